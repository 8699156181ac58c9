/*
 * Places the editor's photo inside a shape mask over a frame before it goes back to the editor.
 * onCreate shows EditActivity.pipBitmap with the first pip frame and first pip mask and fills two
 * horizontal lists, one of frames and one of shape masks, each with its own select listener.
 * Touches on the mask view reach onTouch, which moves, scales and turns the photo view by the
 * change since the last recorded event. The static getters expose the three views to code outside
 * the class. onClick renders the mask view into the static resultBitmap before returning
 * RESULT_OK.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Sticker_item.StickerView;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.MaskableFrameLayout;

import unnamed.AssetLists;
import unnamed.FilterAdapter;
import unnamed.ImageListAdapter;
import unnamed.PipMaskSelectListener;
import unnamed.PipTextureSelectListener;

/**
 * Picture in shape: the editor's photo (EditActivity.pipBitmap) sits in a mask over a frame. One
 * finger drags it, two fingers pinch and turn it. Done hands the masked photo back in
 * resultBitmap with RESULT_OK.
 */
public class PipActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static so that it outlives this activity; the caller reads it after receiving RESULT_OK.
     */
    public static Bitmap resultBitmap;
    public View frameView;
    public MaskableFrameLayout maskView;
    public ImageView photoView;
    public RecyclerView frameRecycler;
    public RecyclerView maskRecycler;
    public FilterAdapter frameAdapter;
    public ImageListAdapter maskAdapter;
    // Touch state: the last point of a drag, and the last spacing and angle of a two-finger turn.
    public float lastX, lastY, lastDistance, lastAngle;

    public static View getFrameView(PipActivity activity) {
        return activity.frameView;
    }

    public static MaskableFrameLayout getMaskView(PipActivity activity) {
        return activity.maskView;
    }

    public static ImageView getPhotoView(PipActivity activity) {
        return activity.photoView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pip);
        this.frameView = findViewById(R.id.pip_frame);
        this.maskView = findViewById(R.id.pip_mask);
        this.photoView = findViewById(R.id.pip_photo);
        // EditActivity.pipBitmap must be set before this activity starts.
        this.photoView.setImageBitmap(EditActivity.pipBitmap);
        this.frameView.setBackgroundResource(AssetLists.pipFrames[0]);
        this.maskView.setMask(AssetLists.pipMasks[0]);
        // The mask view does not move, so its touch points are steady for the photo's moves.
        this.maskView.setOnTouchListener(this);

        this.frameRecycler = findViewById(R.id.pip_frames);
        this.frameRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.frameAdapter = new FilterAdapter(this, AssetLists.pipFrames, null);
        this.frameAdapter.setListener(new PipTextureSelectListener(this));
        this.frameRecycler.setAdapter(this.frameAdapter);

        this.maskRecycler = findViewById(R.id.pip_masks);
        this.maskRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Unlike the initial mask, which comes from pipMasks, this list offers
        // AssetLists.shapeMasks.
        this.maskAdapter = new ImageListAdapter(this, AssetLists.shapeMasks, null);
        this.maskAdapter.setListener(new PipMaskSelectListener(this));
        this.maskRecycler.setAdapter(this.maskAdapter);

        findViewById(R.id.pip_done).setOnClickListener(this);
    }

    /**
     * Done: the mask view (the photo as the mask cuts it) drawn into a bitmap of its size.
     */
    @Override
    public void onClick(View view) {
        // The size is read at click time; ARGB_8888 keeps the transparency around the cut-out.
        resultBitmap = Bitmap.createBitmap(this.maskView.getWidth(), this.maskView.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the mask view with its children, so the photo appears where the user left
        // it.
        this.maskView.draw(new Canvas(resultBitmap));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A first finger sets the origin from which the next move is measured.
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Takes the spacing and angle when a second finger lands, so the first move's
                // scale and turn are measured from that moment.
                this.lastDistance = StickerView.distance(event);
                this.lastAngle = StickerView.rotation(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays carries on the drag from where it is.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                this.lastX = event.getX(stay);
                this.lastY = event.getY(stay);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = StickerView.distance(event);
                    float angle = StickerView.rotation(event);
                    // The ratio is measured against the previous event only: spacing going from
                    // 200 to 220 multiplies the current scale by 1.1, and the steps build up to
                    // the total.
                    float scale = distance / this.lastDistance;
                    this.photoView.setScaleX(this.photoView.getScaleX() * scale);
                    this.photoView.setScaleY(this.photoView.getScaleY() * scale);
                    // The change in finger angle since the last event is added to the photo's
                    // current rotation.
                    this.photoView.setRotation(this.photoView.getRotation() + angle - this.lastAngle);
                    this.lastDistance = distance;
                    this.lastAngle = angle;
                } else {
                    // Adds the finger's movement since the last event to the photo's position,
                    // then stores the new point as the next baseline.
                    this.photoView.setX(this.photoView.getX() + event.getX() - this.lastX);
                    this.photoView.setY(this.photoView.getY() + event.getY() - this.lastY);
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                }
                break;
            default:
                break;
        }
        // Always true, so the mask view keeps receiving the rest of the gesture.
        return true;
    }
}
