package unnamed;


// SKELETON (helper "background" completes it)
public class BlurFilter  {
    public final android.graphics.Bitmap bitmap;

    public BlurFilter(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRadius(int radius) {
    }

    public android.graphics.Bitmap apply() {
        return this.bitmap.copy(this.bitmap.getConfig(), true);
    }

}
