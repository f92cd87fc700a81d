/*
 * Copies the stored settings into the static Config fields, keeping only the line count on the
 * loader, and derives Screen.frameDelay from the frame rate. load does the copy and refresh
 * repeats it. reload takes snapshots of the line count and of look before and after the copy, and
 * raises Config's lineCountChanged or loadReset when they differ.
 */
package unnamed;

import java.util.Arrays;

/**
 * Copies Settings into Config.
 */
public final class ConfigLoader {
    public final Settings settings;
    /**
     * Kept here, not in Config, so that reload can compare the count from the previous load with
     * the new one.
     */
    public int lineCount;

    public ConfigLoader(Settings settings) {
        this.settings = settings;
    }

    /** At start. */
    public final void load() {
        Config.batteryEnabled = settings.getBatteryEnabled();
        Config.batteryIntervalMinutes = settings.getBatteryIntervalMinutes();
        Config.lowBatteryLevel = settings.getLowBatteryLevel();
        this.lineCount = settings.getLineCount();
        Config.transparent = settings.getTransparent();
        Config.min = settings.getMin();
        Config.max = settings.getMax();
        Config.distance = settings.getDistance();
        Config.shades = settings.getShades();
        Config.scatter = settings.getScatter();
        Config.moving = settings.getMoving();
        Config.movingRight = settings.getMovingRight();
        Config.speed = settings.getSpeed();
        Config.themeColor = settings.getThemeColor();
        Config.brightness = settings.getBrightness();
        Config.themeTransparent = settings.getThemeTransparent();
        Config.frames = settings.getFrames();
        Config.whiteNoise = settings.getWhiteNoise();
        Config.blackNoise = settings.getBlackNoise();
        Config.shadowTop = settings.getShadowTop();
        Config.shadowTopGradient = settings.getShadowTopGradient();
        Config.shadowTopOffset = settings.getShadowTopOffset();
        // Turns frames per second into milliseconds between frames, e.g. 30 gives about 33; the
        // floor of 1 keeps a zero or negative rate from dividing by zero.
        Screen.frameDelay = 1000 / Math.max(1, Config.frames);
    }

    /** Before the systems are built from Config. */
    public final void refresh() {
        load();
    }

    /**
     * After the settings were saved: a new line count raises lineCountChanged, a new look or
     * movement loadReset, so that the lines are built again with it.
     */
    public final void reload() {
        int lineCount = this.lineCount;
        Object[] look = look();
        load();
        if (this.lineCount != lineCount) {
            Config.lineCountChanged = true;
        }
        // Arrays.equals compares the boxed values with equals, so a speed going from 5 to 6 counts
        // as a change; the flags are only set here, never cleared.
        if (!Arrays.equals(look(), look)) {
            Config.loadReset = true;
        }
    }

    public final Object[] look() {
        return new Object[]{Config.transparent, Config.min, Config.max, Config.distance, Config.shades, Config.scatter,
                Config.moving, Config.movingRight, Config.speed};
    }
}
