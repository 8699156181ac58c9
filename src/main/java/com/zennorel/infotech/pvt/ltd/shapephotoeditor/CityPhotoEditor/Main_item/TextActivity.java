/*
 * Lets the user type text in a dialog, style it on a TextView, and return the rendered text as a
 * trimmed bitmap. onCreate wires the views and opens the entry dialog. Confirming the dialog
 * copies its text onto textView, which every later control then edits. A shared color grid sets
 * either the text color or the stored shadow color, depending on colorMode. Seekbars change size,
 * opacity and shadow radius, and grids of asset fonts and textures change the typeface or paint
 * shader; Done renders textView, crops its transparent border into the static result and finishes
 * with RESULT_OK.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AssetLists;
import unnamed.BaseActivity;
import unnamed.FontAdapter;
import unnamed.TextureListAdapter;

@SuppressLint({"WrongConstant"})
public class TextActivity extends BaseActivity implements View.OnClickListener {
    // Output bitmap read by the caller from this static field, since setResult carries no data
    // Intent; it is set only when Done succeeds, so it keeps its previous value if the user backs
    // out.
    public static Bitmap result;
    // Entry animation loaded in initViews and reused each time the color grid or the font grid is
    // shown.
    public Animation animation;
    // 100: the color grid sets the shadow color, otherwise the text color
    public int colorMode = 0;
    // Shadow color chosen from the grid; it is only stored here and reaches the text on the next
    // shadow seekbar change. Black until one is chosen.
    public int shadowColor = Color.BLACK;
    public Dialog dialog;
    public GridView hlIconList;
    public GridView hlvTexture;
    public EditText editText;
    public boolean isColor = false;
    public FontAdapter fontAdapter;
    public ArrayList<String> fontAssetList;
    public GridView gvFontList;
    public SeekBar sbOpacity;
    public SeekBar sbShadow;
    public SeekBar sbSize;
    public TextureListAdapter textureAdapter;
    public ArrayList<String> textureAssetList;
    public TextView textView;
    public ColorAdapter adapter;
    // Position in AssetLists.colors of the last tapped swatch. It starts at 0, so the first swatch
    // is marked before any pick, and it is shared by text and shadow modes, so the mark shows the
    // latest pick of either.
    public int selectedIndex;

    public ImageView ivShadowColor, ivDoneForEnterText;
    public LinearLayout ivDone, ivClearText, ivFont, ivShadow, ivInternalTexture, ivTextColor, llShadowContainer;

    // Static accessors used by the inner listeners; the setters return the value they store.
    public static TextView getTextView(TextActivity activity) {
        return activity.textView;
    }

    public static ArrayList getTexturePaths(TextActivity activity) {
        return activity.textureAssetList;
    }

    public static int getShadowColor(TextActivity activity) {
        return activity.shadowColor;
    }

    public static ArrayList getFontPaths(TextActivity activity) {
        return activity.fontAssetList;
    }

    public static int setShadowColor(TextActivity activity, int color) {
        activity.shadowColor = color;
        return color;
    }

    public static boolean setIsColor(TextActivity activity, boolean isColor) {
        activity.isColor = isColor;
        return isColor;
    }


    // Feeds the color grid one swatch per entry of AssetLists.colors; each swatch's tag is its
    // position, which the click listener turns back into a color index.
    public class ColorAdapter extends BaseAdapter {
        public Context context;
        public ImageView right;

        class ColorClickListener implements View.OnClickListener {
            public ColorClickListener() {
            }

            public void onClick(View view) {
                // getView set the tag to the Integer position, so parsing its string form recovers
                // the index into AssetLists.colors.
                int id = Integer.parseInt(view.getTag().toString());
                TextActivity activity = TextActivity.this;
                // The Shadow Color button sets colorMode to 100 and the Text Color button sets it
                // to 0 just before showing the grid, so one grid serves both targets.
                if (activity.colorMode == 100) {
                    TextActivity.setShadowColor(activity, AssetLists.colors[id]);
                } else {
                    TextActivity.getTextView(activity).setTextColor(AssetLists.colors[id]);
                    TextActivity.setIsColor(TextActivity.this, false);
                }
                selectedIndex = id;
                // Redraws the swatches so the check mark moves to the newly selected position.
                notifyDataSetChanged();
            }
        }

        public ColorAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            return AssetLists.colors.length;
        }

        public Object getItem(int i) {
            return Integer.valueOf(AssetLists.colors[i]);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new item view is inflated on every call, and a new click listener is attached to
            // it.
            View inflate = layoutInflater.inflate(R.layout.single_color_item, null);
            ImageView imageView = inflate.findViewById(R.id.img_color_box);
            imageView.setBackgroundColor(AssetLists.colors[i]);
            imageView.setTag(Integer.valueOf(i));
            imageView.setOnClickListener(new ColorClickListener());
            // right is the check-mark view, shown only on the swatch whose position equals
            // selectedIndex.
            this.right = inflate.findViewById(R.id.right);
            if (selectedIndex == i) {
                this.right.setVisibility(View.VISIBLE);
            } else {
                this.right.setVisibility(View.GONE);
            }
            return inflate;
        }
    }

    class FontClickListener implements AdapterView.OnItemClickListener {
        public FontClickListener() {
        }

        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // Position i indexes fontAssetList, which showFonts loaded just before building the
            // adapter from the same list, so positions line up; each tap creates a Typeface from a
            // path such as fonts/<name>.
            TextActivity.getTextView(TextActivity.this).setTypeface(Typeface.createFromAsset(TextActivity.this.getAssets(), (String) TextActivity.getFontPaths(TextActivity.this).get(i)));
        }
    }

    class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
        public OpacitySeekListener() {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Maps progress to view alpha: 255 gives 1.0 (opaque), 128 about 0.5, and 0 fully
            // transparent.
            TextActivity.getTextView(TextActivity.this).setAlpha(progress / 255.0f);
        }
    }

    class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
        public ShadowSeekListener() {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is the shadow blur radius, with the shadow offset one pixel left and one
            // pixel down; shadowColor is read at each change, and a radius of 0 removes the shadow
            // layer.
            TextActivity.getTextView(TextActivity.this).setShadowLayer(progress, -1.0f, 1.0f, TextActivity.getShadowColor(TextActivity.this));
        }
    }

    class TextureClickListener implements AdapterView.OnItemClickListener {
        public TextureClickListener() {
        }

        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // Position 0 of the texture list, the first name listed in the asset folder, acts as
            // the no-texture choice.
            if (i == 0) {
                TextActivity.getTextView(TextActivity.this).getPaint().setShader(null);
                // Setting the same text again makes the view lay out and redraw, since changing
                // the paint directly does not by itself trigger a redraw.
                TextActivity.getTextView(TextActivity.this).setText(TextActivity.getTextView(TextActivity.this).getText().toString());
                return;
            }
            try {
                // try-with-resources closes the asset stream after decoding; on an IOException the
                // stack trace is printed and the text keeps its current look.
                try (InputStream in = TextActivity.this.getAssets().open((String) TextActivity.getTexturePaths(TextActivity.this).get(i))) {
                    TextActivity.applyTexture(TextActivity.this, BitmapFactory.decodeStream(in));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public SizeSeekListener() {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The one-argument setTextSize uses scaled pixels, so progress 24 gives 24sp text.
            TextActivity.getTextView(TextActivity.this).setTextSize(progress);
        }
    }

    public void onBackPressed() {
        // Leaving by back sets no result, so the caller receives RESULT_CANCELED and result is
        // left as it was.
        super.onBackPressed();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClearText:
                // Clear opens a fresh entry dialog; textView keeps its current text until new
                // input is confirmed.
                showDialog();
                return;
            case R.id.ivDone:
                if (this.textView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // result must be set before finish so the caller can read it when it handles
                // RESULT_OK.
                result = getBitmapFromView();
                setResult(RESULT_OK);
                finish();
                return;
            case R.id.ivDoneForEnterText:
                this.hlIconList.setVisibility(View.GONE);
                this.gvFontList.setVisibility(View.GONE);
                // Empty input marks an error on the field and leaves the dialog open; otherwise
                // the input replaces textView's content and the dialog closes.
                if (this.editText.getText().toString().equals("")) {
                    this.editText.setError("Please Add Text First");
                    return;
                } else {
                    this.textView.setText(this.editText.getText().toString());
                    this.dialog.dismiss();
                    return;
                }
            case R.id.ivFont:

                // Each tool first hides the other panels so that one shows at a time; the
                // empty-text check comes after, so the panels close even when the tool then
                // refuses.
                hlIconList.setVisibility(View.GONE);
                llShadowContainer.setVisibility(View.GONE);
                sbOpacity.setVisibility(View.GONE);
                sbSize.setVisibility(View.GONE);
                hlvTexture.setVisibility(View.GONE);

                if (textView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                showFonts();
                return;
            case R.id.ivInnerTexture:

                hlIconList.setVisibility(View.GONE);
                gvFontList.setVisibility(View.GONE);
                sbSize.setVisibility(View.GONE);
                sbOpacity.setVisibility(View.GONE);
                llShadowContainer.setVisibility(View.GONE);

                if (this.textView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Tapping the texture tool while its grid is visible closes it; otherwise the list
                // is reread from the textture asset folder and a new adapter is built on it.
                if (hlvTexture.getVisibility() == View.VISIBLE) {
                    hlvTexture.setVisibility(View.GONE);
                    return;
                }
                loadTextureList("textture");
                this.textureAdapter = new TextureListAdapter(this.textureAssetList, this);
                this.hlvTexture.setAdapter(this.textureAdapter);
                this.hlvTexture.setVisibility(View.VISIBLE);
                return;
            case R.id.ivShadow:

                hlIconList.setVisibility(View.GONE);
                gvFontList.setVisibility(View.GONE);
                sbSize.setVisibility(View.GONE);
                sbOpacity.setVisibility(View.GONE);
                hlvTexture.setVisibility(View.GONE);
                // The shadow panel is toggled: a tap opens it if hidden and closes it if visible.
                if (textView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                } else if (llShadowContainer.getVisibility() == View.VISIBLE) {
                    llShadowContainer.setVisibility(View.GONE);
                    return;
                } else {
                    llShadowContainer.setVisibility(View.VISIBLE);
                    return;
                }

            case R.id.ivShadowColor:

                // Only the font grid is hidden here, and the color grid is shown rather than
                // toggled.
                gvFontList.setVisibility(View.GONE);
                if (textView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                } else {
                    // Switches the grid into shadow mode before it is shown.
                    colorMode = 100;
                    this.hlIconList.setAnimation(this.animation);
                    this.hlIconList.setVisibility(View.VISIBLE);
                }
                return;
            case R.id.ivTextColor:

                gvFontList.setVisibility(View.GONE);
                hlIconList.setVisibility(View.GONE);
                sbOpacity.setVisibility(View.GONE);
                sbSize.setVisibility(View.GONE);
                hlvTexture.setVisibility(View.GONE);
                llShadowContainer.setVisibility(View.GONE);
                // isColor is set before the empty-text check, so it becomes true even when the
                // tool then refuses; a pick in text mode sets it back to false.
                isColor = true;

                if (this.textView.getText().toString().equals("")) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }

                // colorMode 0 sends the next grid tap to the text color.
                this.colorMode = 0;
                this.hlIconList.setAnimation(this.animation);
                this.hlIconList.setVisibility(View.VISIBLE);

                return;
            default:
                return;
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text);
        // initViews must run before showDialog, because the dialog's confirm button is handled by
        // onClick, which touches hlIconList and gvFontList.
        initViews();
        this.isColor = false;
        // The entry dialog opens at start, so the user types text before styling it.
        showDialog();
        this.sbSize.setOnSeekBarChangeListener(new SizeSeekListener());
        this.sbOpacity.setOnSeekBarChangeListener(new OpacitySeekListener());
        this.hlvTexture.setOnItemClickListener(new TextureClickListener());
        this.sbShadow.setOnSeekBarChangeListener(new ShadowSeekListener());
    }

    public final void initViews() {
        this.animation = AnimationUtils.loadAnimation(this, R.anim.enter);
        this.hlIconList = findViewById(R.id.grid_colors);
        // The color adapter inflates its swatches with the application context.
        this.adapter = new ColorAdapter(getApplicationContext());
        this.hlIconList.setAdapter(this.adapter);
        this.gvFontList = findViewById(R.id.gvFontList);
        ivDone = findViewById(R.id.ivDone);
        ivDone.setOnClickListener(this);
        this.textView = findViewById(R.id.tvEnterText);

        ivClearText = findViewById(R.id.ivClearText);
        ivClearText.setOnClickListener(this);

        this.ivFont = findViewById(R.id.ivFont);
        ivFont.setOnClickListener(this);

        sbSize = findViewById(R.id.sbSize);
        sbOpacity = findViewById(R.id.sbOpacity);
        this.ivInternalTexture = findViewById(R.id.ivInnerTexture);
        ivInternalTexture.setOnClickListener(this);

        this.hlvTexture = findViewById(R.id.hlvTexture);
        this.ivShadow = findViewById(R.id.ivShadow);
        ivShadow.setOnClickListener(this);
        llShadowContainer = findViewById(R.id.llShadowContainer);
        this.ivShadowColor = findViewById(R.id.ivShadowColor);
        this.ivShadowColor.setOnClickListener(this);
        this.sbShadow = findViewById(R.id.sbTextShadow);
        this.ivTextColor = findViewById(R.id.ivTextColor);
        this.ivTextColor.setOnClickListener(this);
    }

    // Renders the text view and crops the transparent margins around the text.
    public final Bitmap getBitmapFromView() {
        // The cache is copied with Bitmap.createBitmap before the cache is disabled, so the copy
        // survives the cache being released.
        this.textView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.textView.getDrawingCache());
        if (Build.VERSION.SDK_INT >= 19) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        this.textView.setDrawingCacheEnabled(false);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Bounds start at the bitmap size, meaning no visible pixel found yet; left and top become
        // the first visible column and row, while right and bottom are the empty margins counted
        // from the far edges.
        int top = height;
        int bottom = top;
        int left = width;
        int right = left;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Any pixel whose packed color value is not 0 counts as content.
                if (bitmap.getPixel(x, y) != 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (width - x - 1 < right) {
                        right = width - x - 1;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (height - y - 1 < bottom) {
                        bottom = height - y - 1;
                    }
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        if (left >= width || top >= height) {
            // nothing visible to trim around
            return bitmap;
        }
        // Example: a 10x4 bitmap with content in columns 2 to 7 and rows 1 to 2 gives left 2,
        // right 10-7-1=2, top 1 and bottom 4-2-1=1, so the crop starts at (2,1) and is 10-2-2=6
        // wide and 4-1-1=2 high.
        return Bitmap.createBitmap(bitmap, left, top, (width - left) - right, (height - top) - bottom);
    }

    public final void showFonts() {
        this.hlIconList.setVisibility(View.GONE);
        this.gvFontList.startAnimation(this.animation);
        this.gvFontList.setVisibility(View.VISIBLE);
        this.gvFontList.setOnItemClickListener(new FontClickListener());
        // Font paths are reread and a fresh adapter is built on every call, so the listener's
        // positions match the list just loaded.
        loadFontList("fonts");
        this.fontAdapter = new FontAdapter(this.fontAssetList, this);
        this.gvFontList.setAdapter(this.fontAdapter);
    }

    public final void showDialog() {
        // Each call builds a new Dialog and rebinds editText and ivDoneForEnterText to it, so
        // onClick reads the most recent dialog.
        this.dialog = new Dialog(this);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.dialog_for_add_text);
        this.editText = this.dialog.findViewById(R.id.etForEnterText);
        this.ivDoneForEnterText = this.dialog.findViewById(R.id.ivDoneForEnterText);
        this.ivDoneForEnterText.setOnClickListener(this);
        this.dialog.show();
    }

    // Static bridge that lets the texture listener reach applyTextureShader.
    public static void applyTexture(TextActivity textActivity, Bitmap bitmap) {
        textActivity.applyTextureShader(bitmap);
    }

    public final void loadFontList(String folder) {
        // Each call replaces the list with a new one, so entries do not pile up across calls;
        // paths are folder-relative, such as fonts/<name>, which is the form AssetManager.open and
        // Typeface.createFromAsset take. If listing throws, the list stays empty.
        this.fontAssetList = new ArrayList<>();
        this.fontAssetList.clear();
        try {
            String[] list = getResources().getAssets().list(folder);
            if (list != null) {
                for (String name : list) {
                    this.fontAssetList.add(folder + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void loadTextureList(String folder) {
        // Same scheme for the textture folder, whose position 0 the click listener treats as no
        // texture.
        this.textureAssetList = new ArrayList<>();
        this.textureAssetList.clear();
        try {
            String[] list = getResources().getAssets().list(folder);
            if (list != null) {
                for (String name : list) {
                    this.textureAssetList.add(folder + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void applyTextureShader(Bitmap bitmap) {
        // REPEAT tiling on both axes lets a small texture fill text of any size.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The shader is set on the view's paint, so it applies to all of its text.
        this.textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.textView.getPaint().setShader(bitmapShader);
    }
}
