package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Sticker_item;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetLists;
import unnamed.DrawableSticker;
import unnamed.StickerEntry;

// SKELETON (helper "stickers" completes it)
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerClicked(DrawableSticker sticker);
    }

    public final List<DrawableSticker> stickers = new ArrayList<>();
    public DrawableSticker currentSticker;
    public boolean locked;
    public boolean constrained;
    public OnStickerOperationListener listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableSticker getCurrentSticker() {
        return this.currentSticker;
    }

    public void addSticker(DrawableSticker sticker) {
        this.stickers.add(sticker);
        this.currentSticker = sticker;
        invalidate();
    }

    public void addImageSticker(DrawableSticker sticker, Bitmap bitmap) {
        addSticker(sticker);
        AssetLists.primaryStickers.add(new StickerEntry(sticker, bitmap));
        AssetLists.secondaryStickers.add(new StickerEntry(sticker, bitmap));
    }

    public void replaceSticker(DrawableSticker sticker, Bitmap bitmap, int index) {
        this.stickers.set(this.stickers.indexOf(this.currentSticker), sticker);
        this.currentSticker = sticker;
        AssetLists.primaryStickers.set(index, new StickerEntry(sticker, bitmap));
        AssetLists.secondaryStickers.set(index, new StickerEntry(sticker, bitmap));
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }
}
