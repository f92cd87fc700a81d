package unnamed;

/**
 * The wallpaper's surface as the engine last saw it.
 */
public final class Screen {
    public static int width;
    public static int height;
    // The launcher's horizontal scroll offset in pixels.
    public static int offset;
    public static boolean visible;
    public static int densityDpi = 160;
    // Milliseconds between frames.
    public static long frameDelay = 1000 / 30;

    private Screen() {
    }

    /**
     * Lines are laid out for the surface's size, so a new size has them built again.
     */
    public static void setWidth(int width) {
        if (width != Screen.width) {
            Screen.width = width;
            Config.loadReset = true;
        }
    }

    public static void setHeight(int height) {
        if (height != Screen.height) {
            Screen.height = height;
            Config.loadReset = true;
        }
    }

    /** Pixels for a value in density-independent units. */
    public static float dp(float value) {
        return value * densityDpi / 160f;
    }
}
