package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

// SKELETON (helper "background" completes it)
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDataChanged(HorizontalListView view, boolean changed) {
    }

    public static void setLayoutRequested(HorizontalListView view, boolean requested) {
    }

    public static void reset(HorizontalListView view) {
    }

    public static void clearStates(HorizontalListView view) {
    }

    @Override
    public ListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
