package unnamed;

import java.util.ArrayList;

/**
 * Keeps the lines that left the screen, for LineSystem to send in again.
 */
public final class SystemsReset {
    public static final ArrayList<LineEntity> recycled = new ArrayList<>();

    private SystemsReset() {
    }

    public static void reset() {
        recycled.clear();
    }

    public static void recycle(LineEntity line) {
        recycled.add(line);
    }
}
