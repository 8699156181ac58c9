/*
 * Clips its children to the shape of a mask drawable. setMask(int) loads the drawable and, once
 * the view has a size, computeMask renders it into a bitmap of that size, which the static setMask
 * stores before asking for a redraw. dispatchDraw then draws the children into an offscreen layer
 * and paints that bitmap over them with DST_IN, which keeps each child pixel only as far as the
 * mask pixel is opaque. With no mask bitmap the children draw as in any FrameLayout.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import unnamed.MaskLayoutListener;

/**
 * A FrameLayout whose children show only where the mask drawable is opaque: the children are
 * drawn into a layer and the mask, stretched to the view, is drawn over them with DST_IN.
 */
public class MaskableFrameLayout extends FrameLayout {
    public Drawable drawableMask;
    public Bitmap maskBitmap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public static void logWarning(MaskableFrameLayout layout, String message) {
        Log.w("MaskableFrameLayout", message);
    }

    public static void setMask(MaskableFrameLayout layout, Bitmap bitmap) {
        layout.maskBitmap = bitmap;
        layout.invalidate();
    }

    /**
     * Draws the mask drawable into a bitmap of the bounds' size; null when there is no drawable.
     */
    public static Bitmap computeMask(MaskableFrameLayout layout, Rect bounds) {
        if (layout.drawableMask == null) {
            return null;
        }
        // ARGB_8888 keeps the mask's alpha, which is all that DST_IN reads. createBitmap needs a
        // width and height above zero, which setMask(int) checks before calling.
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        layout.drawableMask.setBounds(0, 0, bounds.width(), bounds.height());
        layout.drawableMask.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Rect getLayoutBounds(MaskableFrameLayout layout) {
        return new Rect(0, 0, layout.getWidth(), layout.getHeight());
    }

    /**
     * Before the first layout the size is unknown, so the mask is made once layout is done.
     */
    public void setMask(int drawableRes) {
        this.drawableMask = ContextCompat.getDrawable(getContext(), drawableRes);
        if (getWidth() > 0 && getHeight() > 0) {
            setMask(this, computeMask(this, getLayoutBounds(this)));
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new MaskLayoutListener(this, getViewTreeObserver()));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (this.maskBitmap == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer keeps the DST_IN step to the children alone, so it does not cut whatever the
        // parent drew below.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // The bitmap is drawn at the top-left at its own pixel size, the size the view had when
        // the bitmap was made.
        canvas.drawBitmap(this.maskBitmap, 0, 0, this.paint);
        canvas.restoreToCount(layer);
    }
}
