package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

// SKELETON (helper "creations" completes it)
public class MyCreationActivity extends Activity {
    public int itemId;
    public String itemName;
    public Uri savedUri;
    public HistoryDb historyDb;

    public static class HistoryDb {
        public void insert(String id, String name) {
        }
    }

    public class CreationAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> items = new ArrayList<>();

        public static void removeItem(CreationAdapter owner, Uri uri) {
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int position) {
            return this.items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            return view;
        }
    }

    public static void shareCreation(MyCreationActivity activity) {
    }

    public void updateCount(int count) {
    }

    public void showEmptyView() {
    }

    public void openImage(Uri uri, String path, int position, String title) {
    }

    public void onOptionSelected(int option) {
    }

    public void discardImage() {
    }

    public void finishActivity() {
    }
}
