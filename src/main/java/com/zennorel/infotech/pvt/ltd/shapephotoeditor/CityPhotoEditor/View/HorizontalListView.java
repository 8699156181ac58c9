/*
 * Shows a ListAdapter as a horizontal strip that scrolls by drag and fling. The GestureDetector
 * callbacks only move scrollPos or start the Scroller, then ask for layout. onLayout does the real
 * work: it turns scrollPos into which adapter positions are attached and where they sit. Children
 * stay in adapter order, so child i is position firstPosition + i, and firstPosition, firstLeft
 * and the child list must always change together. Views that leave go to recycled and come back to
 * the adapter as convert views through addChild.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

import unnamed.HorizontalListViewObserver;
import unnamed.LayoutRequestRunnable;

/**
 * Lays the adapter's views left to right and scrolls them by drag and fling. Only the views in
 * sight are attached; the ones that leave are kept for reuse as convert views.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    public DataSetObserver observer;
    public Scroller scroller;
    public GestureDetector gestureDetector;
    /**
     * Used as a queue: recycle offers at the tail and addChild polls the head, and an empty pool
     * gives the adapter null.
     */
    public LinkedList<View> recycled = new LinkedList<>();
    // Offset of the visible window from the left edge of the content, in pixels.
    public int scrollPos;
    // Largest scrollPos; unknown (MAX_VALUE) until the last item has been laid out.
    public int maxScroll = Integer.MAX_VALUE;
    // Adapter position and content left edge of the first attached child.
    public int firstPosition;
    public int firstLeft;
    public boolean dataChanged;
    // True while a LayoutRequestRunnable is queued, so a fling posts one at a time.
    public boolean layoutRequested;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling.
                scroller.forceFinished(true);
                // Returning true claims the gesture; otherwise the moves that follow the down
                // never reach the detector.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current one, so dragging left raises
                // scrollPos and shows later items.
                scrollPos += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a rightward flick must lower scrollPos. While
                // maxScroll is MAX_VALUE the range has no real end, and clampScroll stops the
                // fling once one is found.
                scroller.fling(scrollPos, 0, (int) -velocityX, 0, 0, maxScroll, 0, 0);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        int position = firstPosition + i;
                        performItemClick(child, position, adapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    // The static members below are what HorizontalListViewObserver calls.
    public static boolean setDataChanged(HorizontalListView view, boolean changed) {
        view.dataChanged = changed;
        return changed;
    }

    public static boolean setLayoutRequested(HorizontalListView view, boolean requested) {
        view.layoutRequested = requested;
        return requested;
    }

    /**
     * Stops a fling and forgets where the content ends; children and scroll position stay.
     */
    public static void reset(HorizontalListView view) {
        view.scroller.forceFinished(true);
        // MAX_VALUE leaves scrolling unbounded until onLayout reaches the last item and sets the
        // real bound.
        view.maxScroll = Integer.MAX_VALUE;
    }

    /**
     * Drops every child and reusable view and goes back to the start of the list.
     */
    public static void clearStates(HorizontalListView view) {
        view.removeAllViewsInLayout();
        view.recycled.clear();
        view.scrollPos = 0;
        view.firstPosition = 0;
        view.firstLeft = 0;
    }

    @Override
    public ListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }
        this.adapter = listAdapter;
        this.observer = new HorizontalListViewObserver(this);
        this.adapter.registerDataSetObserver(this.observer);
        // The fling stops and the bound is forgotten before the scroll state goes to zero, so the
        // next layout starts afresh at position 0.
        reset(this);
        clearStates(this);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // No selection is kept; the list only reports clicks.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public void requestLayout() {
        // Any layout request, the queued one included, clears the pending mark.
        this.layoutRequested = false;
        super.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.adapter == null) {
            return;
        }
        int count = this.adapter.getCount();
        // All children go to the pool and are rebuilt below from the adapter, so they show the new
        // data while firstLeft keeps the strip in place.
        if (this.dataChanged) {
            // Rebinds from the same place; a list that got shorter starts over.
            this.dataChanged = false;
            recycleAll();
            if (this.firstPosition >= count) {
                this.firstPosition = 0;
                this.firstLeft = 0;
            }
        }
        if (this.scroller.computeScrollOffset()) {
            // While a fling runs, computeScrollOffset advances the Scroller and its x replaces
            // scrollPos.
            this.scrollPos = this.scroller.getCurrX();
        }
        clampScroll();
        int width = getWidth();
        // Drops children that have left the window on either side.
        while (getChildCount() > 0 && this.firstLeft + getChildAt(0).getMeasuredWidth() <= this.scrollPos) {
            // Take width 300, children 100 wide, firstLeft 0 and scrollPos 150. The first child
            // ends at 100, at or before 150, so it goes, and firstLeft becomes 100 and
            // firstPosition 1. The next child ends at 200 and stays.
            this.firstLeft += getChildAt(0).getMeasuredWidth();
            this.firstPosition++;
            recycle(0);
        }
        int end = this.firstLeft;
        for (int i = 0; i < getChildCount(); i++) {
            end += getChildAt(i).getMeasuredWidth();
        }
        // A last child whose left edge (end minus its width) is at or past the window's right edge
        // is out of sight.
        while (getChildCount() > 0 && end - getChildAt(getChildCount() - 1).getMeasuredWidth() >= this.scrollPos + width) {
            end -= getChildAt(getChildCount() - 1).getMeasuredWidth();
            recycle(getChildCount() - 1);
        }
        // Fills to the right; reaching the last item tells how far the list can scroll.
        int position = this.firstPosition + getChildCount();
        while (position < count && end < this.scrollPos + width) {
            end += addChild(position, -1).getMeasuredWidth();
            position++;
        }
        // Only when positions ran out is end the full content width: 5 items of 100 in a 300 view
        // give maxScroll 200, and 2 items give 0.
        if (position >= count) {
            this.maxScroll = Math.max(0, end - width);
            // Clamped again because scrollPos was accepted before the bound was known and may lie
            // past it.
            clampScroll();
        }
        // Fills to the left.
        while (this.firstPosition > 0 && this.firstLeft > this.scrollPos) {
            this.firstPosition--;
            this.firstLeft -= addChild(this.firstPosition, 0).getMeasuredWidth();
        }
        // Negative when the first child is partly off the left edge: firstLeft 100 with scrollPos
        // 150 puts it at -50.
        int x = this.firstLeft - this.scrollPos;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // requestLayout is not honoured inside a layout pass, so the next fling step is queued.
        if (!this.scroller.isFinished() && !this.layoutRequested) {
            // Set before posting so that later passes in the same fling queue nothing more; the
            // requestLayout override clears it.
            this.layoutRequested = true;
            post(new LayoutRequestRunnable(this));
        }
    }

    /**
     * Keeps scrollPos between 0 and maxScroll and stops a fling that hits either end. That also
     * ends the posted layout requests, since onLayout posts only while the Scroller is unfinished.
     */
    public final void clampScroll() {
        if (this.scrollPos >= this.maxScroll) {
            this.scrollPos = this.maxScroll;
            this.scroller.forceFinished(true);
        }
        if (this.scrollPos <= 0) {
            this.scrollPos = 0;
            this.scroller.forceFinished(true);
        }
    }

    /**
     * Gets the view of the position (reusing a dropped one), attaches it at index and measures
     * it with the list's height.
     */
    public final View addChild(int position, int index) {
        View child = this.adapter.getView(position, this.recycled.poll(), this);
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // With true, no new layout is requested while onLayout is running; index -1 appends.
        addViewInLayout(child, index, params, true);
        // A fixed width is measured exactly. MATCH_PARENT and WRAP_CONTENT are negative, so both
        // fall to UNSPECIFIED and the child takes its own width.
        int widthSpec = params.width >= 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        return child;
    }

    public final void recycle(int index) {
        // Queued before it is detached, so the same view can be handed back to the adapter later.
        this.recycled.offer(getChildAt(index));
        removeViewInLayout(getChildAt(index));
    }

    public final void recycleAll() {
        while (getChildCount() > 0) {
            recycle(0);
        }
    }
}
