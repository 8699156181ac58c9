/*
 * Runs the main photo-editing screen: a StickerView layered over a background ImageView inside
 * mainFrame, with toolbar buttons that each open one tool panel and hide the others. Images become
 * stickers from four sources: the splash bitmap, a gallery pick or camera shot routed through
 * tempFile and a square crop, a text bitmap from TextActivity, and the picture-in-picture editor,
 * whose result replaces the selected sticker. Much of the state is static and shared with listener
 * classes and other screens, notably stickerView, shapeSelected, and the sticker lists, pipMode
 * and saved paths in AssetLists. onCreate must set tempFile before initViews wires the views.
 * Saving captures mainFrame to a PNG on a background task, then hands off to an ad dialog or the
 * share screen.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Sticker_item.StickerView;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.HorizontalListView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AdLoadRequest;
import unnamed.AssetLists;
import unnamed.BackgroundItemClickListener;
import unnamed.BaseActivity;
import unnamed.BlurFilter;
import unnamed.BlurSeekListener;
import unnamed.BrightnessSeekListener;
import unnamed.CloseClickListener;
import unnamed.DefaultUris;
import unnamed.DrawableSticker;
import unnamed.EffectAdapter;
import unnamed.EffectItemClickListener;
import unnamed.FrameTouchListener;
import unnamed.FullScreenAd;
import unnamed.ImageCropper;
import unnamed.InterstitialListener;
import unnamed.MaskClickListener;
import unnamed.PhotoSourceClickListener;
import unnamed.ScanCompletedListener;
import unnamed.SecondCloseClickListener;
import unnamed.ShapeClickListener;
import unnamed.ShareLauncher;
import unnamed.SpeedDialClickListener;
import unnamed.StickerAdapter;
import unnamed.StickerEntry;
import unnamed.StickerItemClickListener;
import unnamed.StickerOperationListener;
import unnamed.TextureAdapter;

/**
 * Implements View.OnClickListener itself, so every toolbar button registered in initViews routes
 * through the single onClick switch.
 */
@SuppressLint("WrongConstant")
public class EditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so listeners and other screens can reach the sticker canvas without holding this
     * activity. It is reassigned in initViews each time the screen is created.
     */
    public static StickerView stickerView;
    /**
     * Static, like the layout below, so BrightnessSeekListener and toggleBrightness share the same
     * brightness controls.
     */
    public static SeekBar brightnessSeek;
    public static LinearLayout brightnessLayout;
    public static int currentPosition;
    public static Bitmap pipBitmap;
    /**
     * Zero means no shape has been applied to the current sticker. The gallery button and each
     * successful crop reset it to 0, and startPipEditor refuses to run while it is 0.
     */
    public static int shapeSelected;
    public static final List<StickerEntry> stickerEntries = new ArrayList<>();
    public static int stickerMode = 0;
    public AlertDialog adDialog;
    public String imagePath;
    public File tempFile;
    public Uri cameraUri;
    public Uri imageUri;
    public ImageView backgroundImage;
    public LinearLayout galleryButton;
    public LinearLayout filterButton;
    public LinearLayout shapeButton;
    public LinearLayout stickerButton;
    public LinearLayout backgroundButton;
    public LinearLayout blurButton;
    public LinearLayout saveButton;
    public LinearLayout textButton;
    public LinearLayout maskButton;
    public LinearLayout abcButton;
    public LinearLayout closeLayout1;
    public FrameLayout mainFrame;
    public int selection;
    public LinearLayout effectLayout;
    public HorizontalListView effectList;
    public EffectAdapter effectAdapter;
    /**
     * One adapter instance at a time serves the shared thumbnail strip. It is rebuilt with shapes
     * in mode 2 or overlays in mode 3 whenever the shape or abc button is tapped.
     */
    public ThumbnailAdapter thumbnailAdapter;
    public PreviewAdapter previewAdapter;
    public RecyclerView thumbnailRecycler;
    public RecyclerView previewRecycler;
    /**
     * Must be set before applyMask or applyMaskWithOverlay runs. Each call replaces it with a copy
     * scaled to the current sticker.
     */
    public Bitmap maskBitmap;
    public Bitmap overlayBitmap;
    public Drawable stickerDrawable;
    public StickerEntry currentEntry;
    public LinearLayout bgLayout;
    public HorizontalListView bgList;
    public TextureAdapter textureAdapter;
    public GridView colorGrid;
    public ColorAdapter colorAdapter;
    /**
     * Index into AssetLists.colors. It starts at 0, so the first swatch shows its tick before any
     * colour is tapped.
     */
    public int selectedColor;
    public LinearLayout blurLayout;
    public SeekBar blurSeek;
    public Bitmap backgroundBitmap;
    public StickerAdapter stickerAdapter;
    public LinearLayout stickerLayout;
    public Animation enterAnim;
    public Animation slideOutAnim;
    public Animation popupExitAnim;
    public LinearLayout colorButton;
    public LinearLayout closeLayout;
    public LinearLayout speedDial;
    public FullScreenAd interstitialAd;
    public ArrayList<Integer> effectIcons = new ArrayList<>();
    /**
     * startPipEditor compares this with 10 to choose primaryStickers; any other value selects
     * secondaryStickers.
     */
    public int maskType = 0;
    /**
     * Reset to -1 before each sticker lookup and set to the matching list position when one is
     * found.
     */
    public int stickerIndex = -1;
    public ArrayList<Integer> stickerIds = new ArrayList<>();

    /**
     * Static pass-throughs give code holding an EditActivity reference access to its fields and to
     * the camera launch. setCurrentSticker returns the entry it stores, so a caller can use it
     * inline.
     */
    public static LinearLayout getEffectLayout(EditActivity editActivity) {
        return editActivity.effectLayout;
    }

    public static void launchCamera(EditActivity editActivity) {
        editActivity.openCamera();
    }

    public static EffectAdapter getEffectAdapter(EditActivity editActivity) {
        return editActivity.effectAdapter;
    }

    public static ArrayList getStickerIds(EditActivity editActivity) {
        return editActivity.stickerIds;
    }

    public static StickerEntry setCurrentSticker(EditActivity editActivity, StickerEntry entry) {
        editActivity.currentEntry = entry;
        return entry;
    }

    /**
     * Horizontal strip of tappable thumbnails used for both shapes (mode 2) and overlays (mode 3).
     * Each tap goes to ShapeClickListener together with its position.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
        public Drawable drawable;
        public int selectedPosition = -1;
        public int[] imageIds;
        public int mode;
        public Context context;

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public LinearLayout borderLayout;

            public ThumbnailHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.ivpip_tiny);
                this.borderLayout = view.findViewById(R.id.ll_border);
            }
        }

        public ThumbnailAdapter(Context context, int[] imageIds, int mode) {
            this.imageIds = imageIds;
            this.mode = mode;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The item count comes from AssetLists.shapes rather than imageIds, so imageIds must
            // hold at least as many entries as shapes. A null shapes array yields an empty strip.
            int[] shapes = AssetLists.shapes;
            return shapes != null ? shapes.length : 0;
        }

        @Override
        public void onBindViewHolder(ThumbnailHolder thumbnailHolder, final int i) {
            thumbnailHolder.imageView.setImageResource(this.imageIds[i]);
            // Mode 3 swaps position 0 for the none drawable and clears its tint. Every other
            // position is tinted colorAccent with SRC_IN, which keeps each icon's alpha but paints
            // its visible pixels one colour. Mode 2 applies no tint here.
            if (mode == 3) {
                if (i == 0) {
                    Log.e("pos", String.valueOf(i));
                    thumbnailHolder.imageView.setImageResource(R.drawable.none);
                    thumbnailHolder.imageView.setColorFilter(null);
                } else {
                    for (int i2 = 1; i2 <= this.imageIds.length; i2++) {
                        Log.e("pos", String.valueOf(i2));
                        thumbnailHolder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
            // A fresh listener on each bind carries the current position, so a recycled holder
            // reports the item it now shows.
            thumbnailHolder.imageView.setOnClickListener(new ShapeClickListener(this, i));
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ThumbnailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_sticker_imge_raw, viewGroup, false));
        }
    }

    /**
     * Strip of mask thumbnails. The constructor keeps only imageIds and ignores its context and
     * mode arguments.
     */
    public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewHolder> {
        public Drawable drawable;
        public int selectedPosition = -1;
        public int[] imageIds;

        public class PreviewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public LinearLayout borderLayout;

            public PreviewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.ivpip_tiny);
                this.borderLayout = view.findViewById(R.id.ll_border);
            }
        }

        public PreviewAdapter(Context context, int[] imageIds, int mode) {
            this.imageIds = imageIds;
        }

        @Override
        public int getItemCount() {
            // As in ThumbnailAdapter, the count follows AssetLists.shapes, so the masks array
            // passed in must be at least that long.
            int[] shapes = AssetLists.shapes;
            return shapes != null ? shapes.length : 0;
        }

        @Override
        public void onBindViewHolder(PreviewHolder previewHolder, int position) {
            previewHolder.imageView.setImageResource(imageIds[position]);
            // MaskClickListener receives the adapter and the tapped position.
            previewHolder.imageView.setOnClickListener(new MaskClickListener(this, position));
        }

        @Override
        public PreviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PreviewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_sticker_imge_raw, viewGroup, false));
        }
    }

    /**
     * The items array is handed to PhotoSourceClickListener so it can map the tapped index back to
     * its label.
     */
    public final void showImageSourceDialog() {
        CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new PhotoSourceClickListener(this, items));
        builder.show();
    }

    /**
     * Appends 25 drawable ids in order without clearing the list first. It is called once, from
     * initViews, before setupStickerGrid hands the list to StickerAdapter.
     */
    public final void loadStickerIds() {
        this.stickerIds.add(R.drawable.stick1);
        this.stickerIds.add(R.drawable.stick2);
        this.stickerIds.add(R.drawable.stick3);
        this.stickerIds.add(R.drawable.stick4);
        this.stickerIds.add(R.drawable.stick5);
        this.stickerIds.add(R.drawable.stick6);
        this.stickerIds.add(R.drawable.stick7);
        this.stickerIds.add(R.drawable.stick8);
        this.stickerIds.add(R.drawable.stick9);
        this.stickerIds.add(R.drawable.stick10);
        this.stickerIds.add(R.drawable.stick11);
        this.stickerIds.add(R.drawable.stick12);
        this.stickerIds.add(R.drawable.stick13);
        this.stickerIds.add(R.drawable.stick14);
        this.stickerIds.add(R.drawable.stick15);
        this.stickerIds.add(R.drawable.stick16);
        this.stickerIds.add(R.drawable.stick17);
        this.stickerIds.add(R.drawable.stick18);
        this.stickerIds.add(R.drawable.stick19);
        this.stickerIds.add(R.drawable.stick20);
        this.stickerIds.add(R.drawable.stick21);
        this.stickerIds.add(R.drawable.stick22);
        this.stickerIds.add(R.drawable.stick23);
        this.stickerIds.add(R.drawable.stick24);
        this.stickerIds.add(R.drawable.stick25);
    }

    public final void setupEffectList() {
        // Adds 18 entries, all the launcher icon, so the effect strip always shows 18 items.
        // EffectItemClickListener interprets the tapped position.
        for (int i = 0; i < 18; i++) {
            this.effectIcons.add(Integer.valueOf(R.mipmap.ic_launcher));
        }
        this.effectAdapter = new EffectAdapter(this, this.effectIcons);
        this.effectList.setAdapter(this.effectAdapter);
        this.effectList.setOnItemClickListener(new EffectItemClickListener(this));
    }

    public void setupBgList() {
        // The background strip draws its textures from AssetLists.backgrounds, and
        // BackgroundItemClickListener handles each tap.
        this.textureAdapter = new TextureAdapter(AssetLists.backgrounds, this);
        this.bgList.setAdapter(this.textureAdapter);
        this.bgList.setOnItemClickListener(new BackgroundItemClickListener(this));
    }

    /**
     * With no selected sticker this only shows a toast. Otherwise the layout ends VISIBLE whatever
     * its earlier state, because the hide in the inner branch is followed at once by the show.
     */
    public void toggleBrightness() {
        if (stickerView.getCurrentSticker() == null) {
            Toast.makeText(getApplicationContext(), "Please Add Sticker..", Toast.LENGTH_SHORT).show();
            return;
        }
        if (brightnessLayout.getVisibility() == View.VISIBLE) {
            brightnessLayout.setVisibility(View.GONE);
        }
        brightnessLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a non-cancellable dialog with a transparent window, so only the gif content is
     * visible. The dialog stays until something dismisses it through adDialog.
     */
    public void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(inflate);
        builder.setCancelable(false);
        ((GifView) inflate.findViewById(R.id.gifView)).setImageResource(R.mipmap.ad);
        this.adDialog = builder.create();
        this.adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.adDialog.setCancelable(false);
        this.adDialog.show();
    }

    public void setupStickerGrid() {
        // Depends on loadStickerIds having filled stickerIds; StickerItemClickListener handles
        // taps on the grid.
        this.stickerAdapter = new StickerAdapter(getApplicationContext(), this.stickerIds);
        GridView stickerGrid = findViewById(R.id.gridStickerList);
        stickerGrid.setAdapter(this.stickerAdapter);
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));
    }

    /**
     * tempFile must already hold the image: the gallery branch copies into it and the camera
     * writes into it. The crop is fixed to a 1:1 aspect ratio, and onActivityResult handles its
     * result under ImageCropper.REQUEST_CODE.
     */
    public final void startCropImage() {
        Log.e("hello", "startCropImage");
        this.imageUri = Uri.fromFile(new File(this.tempFile.getAbsolutePath()));
        Log.e("hello", String.valueOf(this.imageUri));
        ImageCropper.Builder builder = ImageCropper.activity(this.imageUri);
        builder.setAspectRatio(1, 1);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.start(this);
    }

    /**
     * Routes results by request code: 1 is a gallery pick, 3 a camera shot, 105 a text sticker and
     * 204 a picture-in-picture edit. The crop screen's result is then checked separately.
     */
    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == Activity.RESULT_OK) {
            // For a gallery pick, the chosen image is copied into tempFile so the cropper always
            // reads a local file. Any failure in opening, copying or starting the crop is only
            // logged, and no sticker is added.
            if (requestCode == 1) {
                try {
                    Log.e("hello", "try");
                    // Records the picked uri; startCropImage overwrites it with tempFile's uri.
                    this.imageUri = result.getData();
                    try (InputStream openInputStream = getContentResolver().openInputStream(result.getData());
                         FileOutputStream fileOutputStream = new FileOutputStream(this.tempFile)) {
                        copyStream(openInputStream, fileOutputStream);
                    }
                    startCropImage();
                } catch (Exception unused) {
                    Log.e("hello", "catch");
                }
            } else if (requestCode == 3) {
                // The camera wrote to the EXTRA_OUTPUT uri from openCamera, which is tempFile when
                // storage is mounted, so cropping can start straight away.
                startCropImage();
            } else if (requestCode == 105) {
                // TextActivity hands back its bitmap in a static field. When that field is null,
                // nothing is added.
                if (TextActivity.result != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), TextActivity.result);
                    stickerView.addSticker(new DrawableSticker(bitmapDrawable));
                }
            } else if (requestCode == 204) {
                // pipMode picks the list that holds the edited sticker: 100 the primary
                // list, 200 the secondary one. Any other value leaves the sticker untouched.
                if (AssetLists.pipMode == 100) {
                    // Finds the list position of the sticker now selected in stickerView. That
                    // sticker must be in primaryStickers, because stickerIndex is used as the list
                    // index right after the loop.
                    this.stickerIndex = -1;
                    for (int i2 = 0; i2 < AssetLists.primaryStickers.size(); i2++) {
                        if (AssetLists.primaryStickers.get(i2).getSticker().equals(stickerView.getCurrentSticker())) {
                            Log.e("same", "sticker:::" + i2);
                            this.stickerIndex = i2;
                            break;
                        }
                    }
                    // The edited bitmap from PipActivity becomes a new drawable sticker that
                    // replaces the one at stickerIndex. The list entry's stored bitmap is passed
                    // along with it.
                    this.stickerDrawable = new BitmapDrawable(PipActivity.resultBitmap);
                    stickerView.replaceSticker(new DrawableSticker(this.stickerDrawable), AssetLists.primaryStickers.get(this.stickerIndex).getBitmap(), this.stickerIndex);
                } else if (AssetLists.pipMode == 200) {
                    // Same lookup against secondaryStickers, with the same rule that the selected
                    // sticker must be in that list.
                    this.stickerIndex = -1;
                    for (int i3 = 0; i3 < AssetLists.secondaryStickers.size(); i3++) {
                        if (AssetLists.secondaryStickers.get(i3).getSticker().equals(stickerView.getCurrentSticker())) {
                            Log.e("same33333", "sticker3333:::" + i3);
                            this.stickerIndex = i3;
                            break;
                        }
                    }
                    this.stickerDrawable = new BitmapDrawable(PipActivity.resultBitmap);
                    stickerView.replaceSticker(new DrawableSticker(this.stickerDrawable), AssetLists.secondaryStickers.get(this.stickerIndex).getBitmap(), this.stickerIndex);
                }
            }
        }
        // This check sits outside the RESULT_OK block, so crop outcomes are seen whatever the
        // result code. Here ImageCropper.RESULT_ERROR (204) arrives as a result code from the crop
        // screen, unlike the request code 204 handled above.
        if (requestCode == ImageCropper.REQUEST_CODE) {
            // The crop result is extracted before the result code is checked, so both branches
            // below can use it.
            CropImageView.CropResult cropResult = ImageCropper.getActivityResult(result);
            if (resultCode == Activity.RESULT_OK) {
                // getRealPath turns the cropped file's uri into a filesystem path for decoding.
                // shapeSelected is reset so the new image starts with no shape, and the PIP editor
                // stays refused until one is applied.
                Bitmap croppedBitmap = BitmapFactory.decodeFile(getRealPath(cropResult.getUri()));
                BitmapDrawable croppedDrawable = new BitmapDrawable(croppedBitmap);
                shapeSelected = 0;
                stickerView.addImageSticker(new DrawableSticker(croppedDrawable), croppedBitmap);
            } else if (resultCode == ImageCropper.RESULT_ERROR) {
                cropResult.getError();
            }
        }
    }

    /**
     * Each tool button hides the other panels it manages, then shows its own. closeLayout pairs
     * with the background, shape, mask, blur and filter panels; closeLayout1 pairs with the
     * sticker and colour panels.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gallary:
                closeLayout.setVisibility(View.GONE);
                previewRecycler.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                // A new photo starts without a shape, so shapeSelected is cleared before the
                // source dialog opens.
                shapeSelected = 0;
                showImageSourceDialog();
                break;

            case R.id.iv_backg:
                previewRecycler.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                bgLayout.setAnimation(enterAnim);
                bgLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_shape:
                // Rebuilds the shared strip with shapes in mode 2, replacing any overlay adapter
                // the abc button installed.
                thumbnailRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                thumbnailAdapter = new ThumbnailAdapter(this, AssetLists.shapes, 2);
                thumbnailRecycler.setAdapter(thumbnailAdapter);
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                // The animation runs even with no selected sticker, but the strip becomes visible
                // only when a sticker is current.
                thumbnailRecycler.startAnimation(enterAnim);
                if (stickerView.getCurrentSticker() != null) {
                    thumbnailRecycler.setVisibility(View.VISIBLE);
                    closeLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Select Sticker First", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_shape2:
                thumbnailRecycler.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                if (stickerView.getCurrentSticker() != null) {
                    closeLayout.setVisibility(View.VISIBLE);
                    previewRecycler.startAnimation(enterAnim);
                    previewRecycler.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Select Sticker First", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_blur:
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                // Blur and filter need a bitmap background. After a colour swatch is chosen, the
                // ImageView holds no bitmap, so isBackgroundEmpty returns true and these tools
                // only toast until a bitmap background is set again.
                if (isBackgroundEmpty(backgroundImage))
                    Toast.makeText(this, "Set Background First", Toast.LENGTH_SHORT).show();
                else {
                    closeLayout.setVisibility(View.VISIBLE);
                    blurLayout.startAnimation(enterAnim);
                    blurLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_filter:
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                if (isBackgroundEmpty(backgroundImage))
                    Toast.makeText(this, "Set Background First", Toast.LENGTH_SHORT).show();
                else {
                    closeLayout.setVisibility(View.VISIBLE);
                    effectLayout.setAnimation(enterAnim);
                    effectLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_sticker:
                closeLayout.setVisibility(View.GONE);
                previewRecycler.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                stickerLayout.startAnimation(enterAnim);
                stickerLayout.setVisibility(View.VISIBLE);
                closeLayout1.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_color:
                closeLayout.setVisibility(View.GONE);
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                colorGrid.setAnimation(enterAnim);
                colorGrid.setVisibility(View.VISIBLE);
                closeLayout1.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_abc:
                thumbnailRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                // Overlays use mode 3, so the first thumbnail shows as none and the rest are
                // tinted.
                thumbnailAdapter = new ThumbnailAdapter(this, AssetLists.overlays, 3);
                thumbnailRecycler.setAdapter(thumbnailAdapter);
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                thumbnailRecycler.startAnimation(enterAnim);
                if (stickerView.getCurrentSticker() != null) {
                    thumbnailRecycler.setVisibility(View.VISIBLE);
                    closeLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Select Sticker First", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_text:
                closeLayout.setVisibility(View.GONE);
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                // The text screen hands back its bitmap through TextActivity.result, which
                // is read under request code 105.
                Intent i = new Intent(this, TextActivity.class);
                startActivityForResult(i, 105);
                break;

            case R.id.iv_save:
                closeLayout.setVisibility(View.GONE);
                previewRecycler.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                closeLayout1.setVisibility(View.GONE);
                blurLayout.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                thumbnailRecycler.setVisibility(View.GONE);
                // The panels are all hidden before the save starts.
                saveImage();
                break;

            default:
                break;
        }
    }

    /**
     * Order matters: the ad starts loading first so it has time to be ready when a save checks
     * isLoaded, and tempFile is chosen before initViews so the camera and crop paths have a
     * target.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);

        loadInterstitialAd();

        // Uses the external storage root when it is mounted, otherwise the app's private files
        // directory. The fixed name means each new photo overwrites the previous temporary one.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            this.tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            this.tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        initViews();
    }

    /**
     * Locks the sticker view so stickers cannot be moved during capture and writing; onPostExecute
     * unlocks it on both success and failure. The captured bitmap is also published in
     * AssetLists.savedBitmap.
     */
    public final void saveImage() {
        stickerView.setLocked(true);
        AssetLists.savedBitmap = captureLayout(this.mainFrame);
        new SaveImageTask(AssetLists.savedBitmap).execute(new File[0]);
    }

    /**
     * Writes the captured bitmap as a PNG off the UI thread. onPreExecute and onPostExecute run on
     * the UI thread and bracket the work with a non-cancellable progress dialog.
     */
    public class SaveImageTask extends AsyncTask<File, String, File> {

        public ProgressDialog progressDialog;
        public Bitmap bitmap;
        // Lets ShareLauncher and InterstitialListener reach the screen.
        public final EditActivity activity = EditActivity.this;

        public SaveImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onPostExecute(File file) {
            this.progressDialog.dismiss();
            EditActivity.stickerView.setLocked(false);
            if (file == null) {
                Toast.makeText(EditActivity.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                return;
            }
            // The media scan registers the new file so gallery apps can list it.
            // ScanCompletedListener receives the task for its callback.
            MediaScannerConnection.scanFile(EditActivity.this, new String[]{file.toString()}, null, new ScanCompletedListener(this));

            // If the interstitial has loaded, the ad dialog covers the screen and ShareLauncher
            // runs after 2000 ms. Otherwise ShareActivity opens at once. The ad listener is
            // attached in both cases.
            if (EditActivity.this.interstitialAd.isLoaded()) {
                EditActivity.this.showAdDialog();
                new Handler().postDelayed(new ShareLauncher(this), 2000L);
            } else {
                EditActivity.this.startActivityForResult(new Intent(EditActivity.this, ShareActivity.class), 1);
            }
            EditActivity.this.interstitialAd.setAdListener(new InterstitialListener(this));
        }

        @Override
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(EditActivity.this);
            this.progressDialog.setTitle("Please wait...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        public File doInBackground(File... files) {
            // The target is a folder named after the app_name string at the external storage root.
            // If mkdirs cannot create it, opening the output stream below fails and the catch
            // handles it.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File file = new File(externalStorageDirectory.getAbsolutePath() + "/" + EditActivity.this.getResources().getString(R.string.app_name));
            file.mkdirs();
            // The name is the current time in the yyyyMMdd_HHmmss pattern plus .png. Two saves
            // within the same second reuse one name, and the later write replaces the earlier
            // file.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png";
            File imageFile = new File(file, format);
            // Both static paths name the new file. They are set before the write, so they hold
            // that path even when the write fails.
            AssetLists.savedImagePath = externalStorageDirectory.getAbsolutePath() + "/" + EditActivity.this.getResources().getString(R.string.app_name) + "/" + format;
            AssetLists.savedFilePath = imageFile.getAbsolutePath();
            // A failed write deletes the partial file and returns null, so nothing is scanned or
            // shared.
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // The quality value is ignored for lossless PNG. A false return is turned into an
                // exception so it takes the same delete-and-return-null path as an I/O error.
                if (!this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    throw new IOException("PNG not written");
                }
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                imageFile.delete();
                return null;
            }
            return imageFile;
        }
    }

    /**
     * When storage is mounted, the camera writes into tempFile through a FileProvider uri whose
     * authority is the package name plus a fixed suffix, which must match a provider declared for
     * the app. Otherwise the camera is pointed at DefaultUris.output. With no camera app, the
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                this.cameraUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", this.tempFile);
                this.imageUri = this.cameraUri;
            } else {
                this.imageUri = DefaultUris.output;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.imageUri);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 3);
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Any image type may be picked; the result returns under request code 1, where it is copied
     * into tempFile.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Finds the views and wires the listeners. stickerView must be assigned before the splash
     * image is added and before toggleBrightness. blurLayout and blurSeek are found last, so no
     * earlier step here may use them.
     */
    public final void initViews() {
        this.closeLayout = findViewById(R.id.close_lay);
        this.closeLayout1 = findViewById(R.id.close_lay1);
        this.enterAnim = AnimationUtils.loadAnimation(this, R.anim.enter);
        this.slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        this.popupExitAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_popup_exit);

        this.speedDial = findViewById(R.id.speedDial);
        this.speedDial.setOnClickListener(new SpeedDialClickListener(this));

        this.stickerLayout = findViewById(R.id.stick_lay);
        this.mainFrame = findViewById(R.id.farme_main);

        this.mainFrame.setOnTouchListener(new FrameTouchListener(this));

        this.galleryButton = findViewById(R.id.gallary);
        this.galleryButton.setOnClickListener(this);
        this.backgroundButton = findViewById(R.id.iv_backg);
        this.backgroundButton.setOnClickListener(this);
        this.blurButton = findViewById(R.id.iv_blur);
        this.blurButton.setOnClickListener(this);
        this.filterButton = findViewById(R.id.iv_filter);
        this.filterButton.setOnClickListener(this);
        this.shapeButton = findViewById(R.id.iv_shape);
        this.shapeButton.setOnClickListener(this);
        this.stickerButton = findViewById(R.id.iv_sticker);
        this.stickerButton.setOnClickListener(this);
        this.saveButton = findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);
        this.textButton = findViewById(R.id.iv_text);
        this.textButton.setOnClickListener(this);
        this.colorButton = findViewById(R.id.iv_color);
        this.colorButton.setOnClickListener(this);
        this.maskButton = findViewById(R.id.iv_shape2);
        this.maskButton.setOnClickListener(this);
        this.abcButton = findViewById(R.id.iv_abc);
        this.abcButton.setOnClickListener(this);
        this.backgroundImage = findViewById(R.id.imgbg);
        // A bitmap background is present from the start, so blur and filter are available before
        // any background is chosen.
        this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
        this.backgroundImage.setImageBitmap(this.backgroundBitmap);
        stickerView = findViewById(R.id.sticker_view);
        this.effectList = findViewById(R.id.hlv_effect);
        this.effectLayout = findViewById(R.id.ll_effect);
        this.bgList = findViewById(R.id.hlv_bg);
        this.bgLayout = findViewById(R.id.ll_bg);
        this.colorGrid = findViewById(R.id.grid_colors);
        this.colorAdapter = new ColorAdapter(this);
        this.colorGrid.setAdapter(this.colorAdapter);
        brightnessSeek = findViewById(R.id.seek);
        brightnessLayout = findViewById(R.id.ll_brightbg);

        this.thumbnailRecycler = findViewById(R.id.recyclerview);
        this.previewRecycler = findViewById(R.id.recyclerview2);

        thumbnailRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // The strip opens on shapes in mode 2; previewRecycler below holds the masks.
        thumbnailAdapter = new ThumbnailAdapter(this, AssetLists.shapes, 2);
        thumbnailRecycler.setAdapter(thumbnailAdapter);
        previewRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));
        previewAdapter = new PreviewAdapter(this, AssetLists.masks, 2);
        previewRecycler.setAdapter(previewAdapter);

        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        closeLayout.setOnClickListener(new CloseClickListener(this));
        closeLayout1.setOnClickListener(new SecondCloseClickListener(this));
        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
        // An image chosen on the splash screen becomes the first sticker. If building the drawable
        // runs out of memory, a half-size copy is used instead, for example 2000x1500 becomes
        // 1000x750. The full-size bitmap is still passed as the sticker's source bitmap.
        if (Splash.selectedBitmap != null) {
            BitmapDrawable drawable;
            try {
                drawable = new BitmapDrawable(getResources(), Splash.selectedBitmap);
            } catch (OutOfMemoryError e) {
                Bitmap splashBitmap = Splash.selectedBitmap;
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(splashBitmap, splashBitmap.getWidth() / 2, Splash.selectedBitmap.getHeight() / 2, true);
                drawable = new BitmapDrawable(getResources(), createScaledBitmap);
            }
            stickerView.addImageSticker(new DrawableSticker(drawable), Splash.selectedBitmap);
        }
        // Whether this shows the brightness layout or a toast depends on whether stickerView
        // reports a current sticker after the splash image is added.
        toggleBrightness();
        setupEffectList();
        setupBgList();
        loadStickerIds();
        setupStickerGrid();
        brightnessSeek.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        this.blurLayout = findViewById(R.id.ll_blurbg);
        this.blurSeek = findViewById(R.id.seek_blurbg);
        this.blurSeek.setOnSeekBarChangeListener(new BlurSeekListener(this));
    }

    /**
     * The ad unit id comes from a string resource and the load uses a default request. The result
     * is checked later through isLoaded when a save finishes.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new FullScreenAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdLoadRequest request = new AdLoadRequest.Builder().build();
        this.interstitialAd.loadAd(request);
    }

    /**
     * Grid of background colour swatches from AssetLists.colors, with a tick on the swatch at
     * selectedColor.
     */
    public class ColorAdapter extends BaseAdapter {
        public ImageView tickView;
        public Context context;

        public ColorAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return AssetLists.colors.length;
        }

        @Override
        public Object getItem(int i) {
            return Integer.valueOf(AssetLists.colors[i]);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        class ColorClickListener implements View.OnClickListener {
            public ColorClickListener() {
            }

            @Override
            public void onClick(View view) {
                // The swatch's tag holds its position, set in getView, so one listener class
                // serves every swatch.
                int index = Integer.parseInt(view.getTag().toString());
                // Clearing the bitmap lets the background colour show, and it also makes
                // isBackgroundEmpty true, which blocks blur and filter.
                EditActivity.this.backgroundImage.setImageBitmap(null);
                EditActivity.this.backgroundImage.setBackgroundColor(AssetLists.colors[index]);
                EditActivity.this.selectedColor = index;
                // Rebuilding the grid moves the tick to the newly selected swatch.
                ColorAdapter.this.notifyDataSetChanged();
            }
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new item view is inflated on every call, and the recycled view argument is not
            // reused.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = inflater.inflate(R.layout.single_color_item, null);
            ImageView imageView = inflate.findViewById(R.id.img_color_box);
            imageView.setBackgroundColor(AssetLists.colors[i]);
            imageView.setTag(Integer.valueOf(i));
            imageView.setOnClickListener(new ColorClickListener());

            // tickView ends up referring to the most recently built item. Only the item whose
            // position equals selectedColor shows its tick.
            this.tickView = inflate.findViewById(R.id.right);
            if (EditActivity.this.selectedColor == i)
                this.tickView.setVisibility(View.VISIBLE);
            else
                this.tickView.setVisibility(View.GONE);
            return inflate;
        }
    }

    /**
     * Returns true when the ImageView has no drawable, has a drawable that is not a BitmapDrawable
     * (such as a colour), or has a BitmapDrawable without a bitmap.
     */
    public static boolean isBackgroundEmpty(ImageView imageView) {
        BitmapDrawable bitmapDrawable;
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        return bitmapDrawable == null || bitmapDrawable.getBitmap() == null;
    }

    /**
     * Draws the frame and all its children onto a new ARGB_8888 bitmap of the frame's current
     * size. It must run after layout, because Bitmap.createBitmap rejects a zero width or height.
     */
    public final Bitmap captureLayout(FrameLayout frameLayout) {
        Bitmap createBitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        frameLayout.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Static forms of the two masking methods, so code holding an EditActivity can call them.
     */
    public static Drawable applyMask(EditActivity editActivity, Bitmap bitmap) {
        return editActivity.applyMask(bitmap);
    }

    public static Drawable applyMaskWithOverlay(EditActivity editActivity, Bitmap bitmap) {
        return editActivity.applyMaskWithOverlay(bitmap);
    }

    /**
     * Copies in chunks of up to 1024 bytes until read returns -1; for example, 2500 bytes are
     * written as 1024, 1024 and 452. The caller closes both streams, as the gallery branch does
     * with try-with-resources.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * The radius is level divided by 10 in integer arithmetic, so 45 gives 4 and any level from 0
     * to 9 gives 0.
     */
    public Bitmap applyBlur(Bitmap bitmap, int level) {
        BlurFilter blurFilter = new BlurFilter(bitmap);
        blurFilter.setRadius(level / 10);
        return blurFilter.apply();
    }

    /**
     * Queries the DATA column for the uri. When the query returns no cursor, the uri's own path is
     * used. Otherwise the first row is read, so the query must match at least one row.
     */
    public String getRealPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        cursor.moveToFirst();
        String string = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        cursor.close();
        return string;
    }

    /**
     * Needs a shape applied first (shapeSelected non-zero). maskType 10 looks the selected sticker
     * up in primaryStickers and sets pipMode 100; any other maskType uses secondaryStickers and
     * pipMode 200. The entry's bitmap is published in pipBitmap for PipActivity, and the code 204
     * branch of onActivityResult reads pipMode to know which list to update.
     */
    public void startPipEditor(Context context) {
        if (shapeSelected != 0) {
            if (this.maskType == 10) {
                Log.e("sizzze", String.valueOf(AssetLists.primaryStickers.size()));
                this.stickerIndex = -1;
                // The selected sticker must be in primaryStickers, since stickerIndex is used as a
                // list index right after the loop.
                for (int i = 0; i < AssetLists.primaryStickers.size(); i++) {
                    if (AssetLists.primaryStickers.get(i).getSticker().equals(stickerView.getCurrentSticker())) {
                        Log.e("same", "sticker:::" + i);
                        this.stickerIndex = i;
                        break;
                    }
                }
                this.stickerDrawable = new BitmapDrawable(getResources(), AssetLists.primaryStickers.get(this.stickerIndex).getBitmap());
                pipBitmap = ((BitmapDrawable) this.stickerDrawable).getBitmap();
                // A missing bitmap for the found entry only produces a toast, and PipActivity is
                // not opened.
                if (pipBitmap != null) {
                    AssetLists.pipMode = 100;
                    Intent intent = new Intent();
                    intent.setClass(context, PipActivity.class);
                    startActivityForResult(intent, 204);
                    return;
                }
                Toast.makeText(this, "Select Sticker", Toast.LENGTH_SHORT).show();
                return;
            }
            this.stickerIndex = -1;
            for (int i2 = 0; i2 < AssetLists.secondaryStickers.size(); i2++) {
                if (AssetLists.secondaryStickers.get(i2).getSticker().equals(stickerView.getCurrentSticker())) {
                    Log.e("same", "sticker:::" + i2);
                    this.stickerIndex = i2;
                    break;
                }
            }
            this.stickerDrawable = new BitmapDrawable(getResources(), AssetLists.secondaryStickers.get(this.stickerIndex).getBitmap());
            pipBitmap = ((BitmapDrawable) this.stickerDrawable).getBitmap();
            if (pipBitmap != null) {
                AssetLists.pipMode = 200;
                Intent intent = new Intent();
                intent.setClass(context, PipActivity.class);
                startActivityForResult(intent, 204);
                return;
            }
            Toast.makeText(this, "Select Sticker", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "Select Shape First", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cuts the given bitmap to the mask's shape at the selected sticker's size. The photo is drawn
     * first, then the mask with DST_IN, which keeps photo pixels only where the mask is opaque and
     * scales their alpha by the mask's alpha. For example, a 50% opaque mask pixel halves the
     * photo pixel's alpha.
     */
    public final Drawable applyMask(Bitmap bitmap) {
        Drawable drawable;
        // maskBitmap is replaced by its scaled copy, so after each call it has the size of the
        // sticker it was last fitted to.
        this.maskBitmap = Bitmap.createScaledBitmap(this.maskBitmap, stickerView.getCurrentSticker().getWidth(), stickerView.getCurrentSticker().getHeight(), true);
        // resizeBitmap takes the height before the width, which is the order used here.
        Bitmap resizeBitmap = resizeBitmap(bitmap, stickerView.getCurrentSticker().getHeight(), stickerView.getCurrentSticker().getWidth());
        Bitmap createBitmap = Bitmap.createBitmap(stickerView.getCurrentSticker().getWidth(), stickerView.getCurrentSticker().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(resizeBitmap, 0.0f, 0.0f, null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, paint);

        paint.setXfermode(null);
        // If wrapping the result runs out of memory, a half-size copy is used instead, for example
        // 600x400 becomes 300x200.
        try {
            drawable = new BitmapDrawable(getResources(), createBitmap);
        } catch (OutOfMemoryError unused) {
            drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(createBitmap, createBitmap.getWidth() / 2, createBitmap.getHeight() / 2, true));
        }

        return drawable;
    }

    /**
     * Works like applyMask, but overlayBitmap is stretched to the sticker size and drawn over the
     * photo before masking, so the overlay is clipped to the same shape. overlayBitmap must be set
     * before this is called.
     */
    public final Drawable applyMaskWithOverlay(Bitmap bitmap) {
        Drawable drawable;
        this.maskBitmap = Bitmap.createScaledBitmap(this.maskBitmap, stickerView.getCurrentSticker().getWidth(), stickerView.getCurrentSticker().getHeight(), true);
        Bitmap resizeBitmap = resizeBitmap(bitmap, stickerView.getCurrentSticker().getHeight(), stickerView.getCurrentSticker().getWidth());
        Bitmap resizedOverlay = resizeBitmap(this.overlayBitmap, stickerView.getCurrentSticker().getHeight(), stickerView.getCurrentSticker().getWidth());
        Bitmap createBitmap = Bitmap.createBitmap(stickerView.getCurrentSticker().getWidth(), stickerView.getCurrentSticker().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(resizeBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(resizedOverlay, 0.0f, 0.0f, null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, paint);

        paint.setXfermode(null);
        try {
            drawable = new BitmapDrawable(getResources(), createBitmap);
        } catch (OutOfMemoryError unused) {
            drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(createBitmap, createBitmap.getWidth() / 2, createBitmap.getHeight() / 2, true));
        }

        return drawable;
    }

    /**
     * Scales each axis independently, so the aspect ratio is not kept. For example, a 400x200
     * bitmap fitted to width 100 and height 100 is scaled by 0.25 horizontally and 0.5 vertically,
     * with filtering turned off.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int targetHeight, int targetWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) targetWidth) / ((float) width), ((float) targetHeight) / ((float) height));
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

}
