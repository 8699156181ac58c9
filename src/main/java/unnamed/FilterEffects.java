package unnamed;


// SKELETON (helper "background" completes it)
public class FilterEffects  {
    public static void applyEffect0(android.widget.ImageView imageView) {
    }

    public static void applyEffect1(android.widget.ImageView imageView) {
    }

    public static void applyEffect2(android.widget.ImageView imageView) {
    }

    public static void applyEffect3(android.widget.ImageView imageView) {
    }

    public static void applyEffect4(android.widget.ImageView imageView) {
    }

    public static void applyEffect5(android.widget.ImageView imageView) {
    }

    public static void applyEffect6(android.widget.ImageView imageView) {
    }

    public static void applyEffect7(android.widget.ImageView imageView) {
    }

    public static void applyEffect8(android.widget.ImageView imageView) {
    }

    public static void applyEffect9(android.widget.ImageView imageView) {
    }

    public static void applyEffect10(android.widget.ImageView imageView) {
    }

    public static void applyEffect11(android.widget.ImageView imageView) {
    }

    public static void applyEffect12(android.widget.ImageView imageView) {
    }

    public static void applyEffect13(android.widget.ImageView imageView) {
    }

    public static void applyEffect14(android.widget.ImageView imageView) {
    }

    public static void applyEffect15(android.widget.ImageView imageView) {
    }

    public static void applyEffect16(android.widget.ImageView imageView) {
    }

    public static void applyEffect17(android.widget.ImageView imageView) {
    }

    public static void applyEffect18(android.widget.ImageView imageView) {
    }


}
