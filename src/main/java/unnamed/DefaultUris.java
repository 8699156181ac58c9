package unnamed;


// SKELETON (helper "stickers" completes it)
public class DefaultUris  {
    public static android.net.Uri output;

}
