package unnamed;

/**
 * The values the wallpaper runs with, and the flags that tell its engine what to redo. The values
 * are copied from Settings by ConfigLoader.
 */
public final class Config {
    // Sections of the settings, all turned on by the menu's enable-all.
    public static boolean aboutEnabled;
    public static boolean languageEnabled;
    public static boolean themeEnabled;
    public static boolean linesEnabled;
    // Battery saving: the level checked every batteryIntervalMinutes, low at or below lowBatteryLevel.
    public static boolean batteryEnabled;
    public static int batteryIntervalMinutes;
    public static int lowBatteryLevel;

    // The look of the lines.
    public static int transparent;
    public static int min;
    public static int max;
    public static int distance;
    public static boolean shades;
    public static int scatter;
    // Their movement: to the right or left, speed 0..255.
    public static boolean moving;
    public static boolean movingRight;
    public static int speed;

    // The theme of the wallpaper's background, as Settings describes it.
    public static int themeColor;
    public static int brightness;
    public static int themeTransparent;
    public static int frames;
    public static boolean whiteNoise;
    public static boolean blackNoise;
    public static boolean shadowTop;
    public static int shadowTopGradient;
    public static int shadowTopOffset;

    // The settings were saved: reload them on the next frame.
    public static boolean configChanged;
    // The line count changed.
    public static boolean lineCountChanged;
    // Reload the colours and repopulate the lines.
    public static boolean engineReset;
    // Rebuild the systems and repopulate the lines.
    public static boolean loadReset;

    private Config() {
    }
}
