/*
 * Keeps an ordered list of DrawableSticker items, each placed by its own Matrix, and draws them
 * over the layout's children with a white border around the current one. addSticker and
 * placeSticker centre new stickers, onSizeChanged places those added before the view had a size,
 * and replaceSticker swaps the current sticker in place while updating the shared AssetLists
 * entries. onTouchEvent hit-tests with findSticker, then rebuilds the touched sticker's matrix
 * from downMatrix on every move, using distance and rotation for two fingers and constrain to keep
 * its centre on screen. The static distance and rotation helpers serve PipActivity as well.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Sticker_item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetLists;
import unnamed.DrawableSticker;
import unnamed.StickerEntry;

/**
 * Draws its stickers over the frame, each through its own matrix. One finger drags the touched
 * sticker, two fingers scale and rotate it; the touched sticker becomes current, and a tap
 * (no movement) is reported to the listener.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        /**
         * Called on ACTION_UP when the gesture was a one-finger drag that never passed the touch
         * slop.
         */
        void onStickerClicked(DrawableSticker sticker);
    }

    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_ZOOM = 2;

    /**
     * List order is drawing order: the last sticker is drawn on top and is hit first.
     */
    public final List<DrawableSticker> stickers = new ArrayList<>();
    public DrawableSticker currentSticker;
    public OnStickerOperationListener listener;
    public boolean locked;
    public boolean constrained;
    public Paint borderPaint;
    public int mode = MODE_NONE;
    /**
     * Set once a drag passes the slop or a second finger lands; a lift counts as a tap only while
     * it is false.
     */
    public boolean moved;
    public int touchSlop;
    /**
     * Where the first finger went down; every drag move is measured from this point, not from the
     * previous event.
     */
    public float downX;
    public float downY;
    /**
     * Finger spacing and angle when the second finger landed; the zoom works relative to these.
     */
    public float oldDistance;
    public float oldRotation;
    /**
     * The midpoint between the two fingers when the second landed, used as a fixed pivot for scale
     * and rotation.
     */
    public float midX;
    public float midY;
    /**
     * The current sticker's matrix at the start of the gesture, which every move starts again
     * from.
     */
    public Matrix downMatrix = new Matrix();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setStrokeWidth(2.0f);
        // The platform's scaled touch slop in pixels, the movement below which a touch still
        // counts as a tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DrawableSticker getCurrentSticker() {
        return this.currentSticker;
    }

    /**
     * The new sticker sits centred on top and becomes current.
     */
    public void addSticker(DrawableSticker sticker) {
        // Placed before it is appended; if the view has no size yet, onSizeChanged places it
        // later.
        placeSticker(sticker);
        this.stickers.add(sticker);
        this.currentSticker = sticker;
        invalidate();
    }

    /**
     * Photo stickers also keep their source bitmap in both lists, so either shape set can recut it.
     */
    public void addImageSticker(DrawableSticker sticker, Bitmap bitmap) {
        addSticker(sticker);
        // Both lists gain an entry at the same position.
        AssetLists.primaryStickers.add(new StickerEntry(sticker, bitmap));
        AssetLists.secondaryStickers.add(new StickerEntry(sticker, bitmap));
    }

    /**
     * Puts the sticker where the current one is drawn, at the same size, and makes it current.
     */
    public void replaceSticker(DrawableSticker sticker, Bitmap bitmap, int index) {
        // The new sticker starts from the current one's placement, including any moves and turns.
        sticker.matrix.set(this.currentSticker.matrix);
        // preScale acts in the sticker's own units: replacing a 400x400 sticker with a 200x100 one
        // scales by (2, 4), so it fills the same on-screen box even though its proportions change.
        sticker.matrix.preScale(this.currentSticker.getWidth() / (float) sticker.getWidth(),
                this.currentSticker.getHeight() / (float) sticker.getHeight());
        // Swapping at the same list position keeps the stacking order.
        this.stickers.set(this.stickers.indexOf(this.currentSticker), sticker);
        this.currentSticker = sticker;
        // index is supplied by the caller and used for both AssetLists lists.
        AssetLists.primaryStickers.set(index, new StickerEntry(sticker, bitmap));
        AssetLists.secondaryStickers.set(index, new StickerEntry(sticker, bitmap));
        invalidate();
    }

    /**
     * While locked (saving) touches pass through and no border is drawn.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * Constrained stickers keep their centre inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * A sticker added before layout is placed once the view has a size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first real size places the stickers; later size changes keep the positions the
        // user made.
        if (oldw == 0 || oldh == 0) {
            for (DrawableSticker sticker : this.stickers) {
                placeSticker(sticker);
            }
        }
    }

    /**
     * Centres the sticker, shrunk (never enlarged) to fit half the view.
     */
    public void placeSticker(DrawableSticker sticker) {
        // With no size yet the sticker is left as it is until onSizeChanged.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A 1080x1920 view and an 800x600 sticker give min(1, 540/800, 960/600) = 0.675; a 200x100
        // sticker gives 1, so it is not enlarged.
        float scale = Math.min(1.0f, Math.min(getWidth() / 2.0f / sticker.getWidth(),
                getHeight() / 2.0f / sticker.getHeight()));
        // Resetting throws away any earlier moves, rotation and scale.
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        // With scale 0.675 in the 1080x1920 example, the 540x405 result is moved to (270, 757.5),
        // which centres it.
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2.0f,
                (getHeight() - sticker.getHeight() * scale) / 2.0f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Child views are drawn first, so the stickers always appear above them.
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : this.stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.getDrawable().draw(canvas);
            canvas.restore();
        }
        // The border follows the sticker's matrix, so it turns and scales with the sticker.
        if (this.currentSticker != null && !this.locked) {
            float[] pts = corners(this.currentSticker);
            for (int i = 0; i < 4; i++) {
                // j wraps from 3 back to 0, which closes the outline.
                int j = (i + 1) % 4;
                canvas.drawLine(pts[i * 2], pts[i * 2 + 1], pts[j * 2], pts[j * 2 + 1], this.borderPaint);
            }
        }
    }

    /**
     * The sticker's four corners on screen, clockwise from top-left.
     */
    public float[] corners(DrawableSticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        // Maps the corners from sticker units into view coordinates through the sticker's matrix.
        sticker.matrix.mapPoints(pts);
        return pts;
    }

    /**
     * The topmost sticker under the point, or null.
     */
    public DrawableSticker findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        float[] pt = new float[2];
        // Walks from the end of the list so the sticker drawn on top is hit first.
        for (int i = this.stickers.size() - 1; i >= 0; i--) {
            DrawableSticker sticker = this.stickers.get(i);
            sticker.matrix.invert(inverse);
            pt[0] = x;
            pt[1] = y;
            // The touch point is mapped back into the sticker's own units, so rotated and scaled
            // stickers are tested against their true outline.
            inverse.mapPoints(pt);
            // The edges count as inside.
            if (pt[0] >= 0 && pt[1] >= 0 && pt[0] <= sticker.getWidth() && pt[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    /**
     * A touch that starts outside every sticker is not taken, so the frame under this view gets it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.locked) {
            // While locked, false lets the touches reach the views underneath.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DrawableSticker touched = findSticker(event.getX(), event.getY());
                if (touched == null) {
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered here.
                    return false;
                }
                this.currentSticker = touched;
                this.downMatrix.set(touched.matrix);
                this.downX = event.getX();
                this.downY = event.getY();
                this.moved = false;
                this.mode = MODE_DRAG;
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A zoom needs a sticker under the first finger and exactly two fingers; a third
                // finger is ignored.
                if (this.mode != MODE_NONE && event.getPointerCount() == 2) {
                    this.oldDistance = distance(event);
                    this.oldRotation = rotation(event);
                    this.midX = (event.getX(0) + event.getX(1)) / 2.0f;
                    this.midY = (event.getY(0) + event.getY(1)) / 2.0f;
                    // Taking the snapshot again means the zoom starts from wherever the drag left
                    // the sticker.
                    this.downMatrix.set(this.currentSticker.matrix);
                    // Marked as moved so that lifting the fingers is never taken for a tap.
                    this.moved = true;
                    this.mode = MODE_ZOOM;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (this.mode == MODE_DRAG) {
                    float dx = event.getX() - this.downX;
                    float dy = event.getY() - this.downY;
                    // With a slop of 24 px, a 10 px wobble leaves the sticker in place and the
                    // touch can still be a tap.
                    if (!this.moved && Math.hypot(dx, dy) < this.touchSlop) {
                        break;
                    }
                    this.moved = true;
                    // Starting from the snapshot and applying the total offset keeps rounding
                    // errors from building up over many moves.
                    this.currentSticker.matrix.set(this.downMatrix);
                    this.currentSticker.matrix.postTranslate(dx, dy);
                } else if (this.mode == MODE_ZOOM && event.getPointerCount() >= 2) {
                    // Spacing going from 200 to 300 gives 1.5 times the size at the start of the
                    // zoom.
                    float scale = distance(event) / this.oldDistance;
                    this.currentSticker.matrix.set(this.downMatrix);
                    // Both scale and rotation pivot on the midpoint where the second finger
                    // landed, so the sticker does not slide with the fingers.
                    this.currentSticker.matrix.postScale(scale, scale, this.midX, this.midY);
                    this.currentSticker.matrix.postRotate(rotation(event) - this.oldRotation, this.midX, this.midY);
                }
                // Runs after every move, so the centre cannot leave the view during the gesture.
                if (this.constrained) {
                    constrain(this.currentSticker);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The gesture ends with the second finger, so the sticker does not jump to the
                // finger left down.
                this.mode = MODE_NONE;
                break;

            case MotionEvent.ACTION_UP:
                // Only a one-finger touch that stayed within the slop reaches the listener.
                if (this.mode == MODE_DRAG && !this.moved && this.listener != null) {
                    this.listener.onStickerClicked(this.currentSticker);
                }
                this.mode = MODE_NONE;
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Spacing of the first two fingers; PipActivity measures its pinch the same way.
     */
    public static float distance(MotionEvent event) {
        // Uses pointer indexes 0 and 1 only, so any further fingers are ignored.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Angle of the line between the first two fingers, in degrees.
     */
    public static float rotation(MotionEvent event) {
        // atan2 gives radians between -π and π, so the result lies between -180 and 180 degrees.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    /**
     * Moves the sticker back until its centre lies inside the view.
     */
    public void constrain(DrawableSticker sticker) {
        float[] centre = {sticker.getWidth() / 2.0f, sticker.getHeight() / 2.0f};
        sticker.matrix.mapPoints(centre);
        // Clamps the centre into the view: in a 1080 px wide view, a centre at x = -50 moves by
        // +50 and one at 1200 moves by -120.
        float dx = Math.max(0, Math.min(getWidth(), centre[0])) - centre[0];
        float dy = Math.max(0, Math.min(getHeight(), centre[1])) - centre[1];
        sticker.matrix.postTranslate(dx, dy);
    }
}
