package unnamed;

import android.graphics.Paint;

/**
 * A line of the wallpaper: part is the moving piece that is drawn, paint its colour, alpha and
 * width. A line of the back layer is half visible: drawn at half the alpha and moved half as often.
 */
public final class LineEntity {
    public final Paint paint = new Paint();
    public final boolean back;
    public ExpiringLine part;

    public LineEntity(boolean back) {
        this.back = back;
    }
}
