package unnamed;

import android.widget.ImageView;

public final class ImageBindingAdapter {
    /** Shows the colour as the image. */
    public static void setColor(ImageView view, int color) {
        view.setBackgroundColor(color);
    }
}
