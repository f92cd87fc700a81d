/*
 * Reads and writes the wallpaper's settings in the private SharedPreferences file named settings,
 * one key per value. Each getter returns the stored value, or its default when the key is absent.
 * Each setter writes through apply, which updates the in-memory values at once and saves to disk
 * in the background. Nothing is cached in this class, so a getter sees the latest set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wallpaper's stored settings. The defaults draw a visible wallpaper on a fresh install.
 */
public final class Settings {
    public final SharedPreferences preferences;

    public Settings(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final int getLineCount() {
        // This class has no setter for the line count, so the getter gives 40 unless the key has
        // been written elsewhere.
        return preferences.getInt("line_count", 40);
    }

    public final int getTransparent() {
        return preferences.getInt("transparent", 255);
    }

    public final void setTransparent(int value) {
        // Each setter opens its own editor and applies a single key, so changing several values
        // queues several writes.
        preferences.edit().putInt("transparent", value).apply();
    }

    public final int getMin() {
        // The defaults keep min (2) below max (10); the setters store any value as it is given.
        return preferences.getInt("min", 2);
    }

    public final void setMin(int value) {
        preferences.edit().putInt("min", value).apply();
    }

    public final int getMax() {
        return preferences.getInt("max", 10);
    }

    public final void setMax(int value) {
        preferences.edit().putInt("max", value).apply();
    }

    public final int getDistance() {
        return preferences.getInt("distance", 30);
    }

    public final void setDistance(int value) {
        preferences.edit().putInt("distance", value).apply();
    }

    public final boolean getShades() {
        // Shades are on by default.
        return preferences.getBoolean("shades", true);
    }

    public final void setShades(boolean value) {
        preferences.edit().putBoolean("shades", value).apply();
    }

    public final int getScatter() {
        return preferences.getInt("scatter", 96);
    }

    public final void setScatter(int value) {
        preferences.edit().putInt("scatter", value).apply();
    }

    public final boolean getMoving() {
        // Moving defaults to on and moving right to off.
        return preferences.getBoolean("moving", true);
    }

    public final void setMoving(boolean value) {
        preferences.edit().putBoolean("moving", value).apply();
    }

    public final boolean getMovingRight() {
        return preferences.getBoolean("moving_right", false);
    }

    public final void setMovingRight(boolean value) {
        preferences.edit().putBoolean("moving_right", value).apply();
    }

    public final int getSpeed() {
        // MovementViewModel copies this into the speed slider's state.
        return preferences.getInt("speed", 48);
    }

    public final void setSpeed(int value) {
        preferences.edit().putInt("speed", value).apply();
    }

    public final boolean getBatteryEnabled() {
        // Battery handling defaults to on, with a low level of 15 and an interval of 15 minutes.
        return preferences.getBoolean("battery_enabled", true);
    }

    public final int getLowBatteryLevel() {
        return preferences.getInt("low_battery_level", 15);
    }

    public final int getBatteryIntervalMinutes() {
        return preferences.getInt("battery_interval_minutes", 15);
    }

    public final void setBatteryEnabled(boolean value) {
        preferences.edit().putBoolean("battery_enabled", value).apply();
    }

    public final void setLowBatteryLevel(int value) {
        preferences.edit().putInt("low_battery_level", value).apply();
    }

    public final void setBatteryIntervalMinutes(int value) {
        preferences.edit().putInt("battery_interval_minutes", value).apply();
    }

    // The wallpaper's theme: the background colour (ARGB) at a brightness (255 keeps it, 0 is
    // black) and an alpha, frames per second, white and black noise, and the top shadow with its
    // gradient and offset (0..255 each).
    public final int getThemeColor() {
        // The default is opaque black in ARGB.
        return preferences.getInt("theme_color", 0xFF000000);
    }

    public final void setThemeColor(int value) {
        preferences.edit().putInt("theme_color", value).apply();
    }

    public final int getBrightness() {
        return preferences.getInt("brightness", 255);
    }

    public final void setBrightness(int value) {
        preferences.edit().putInt("brightness", value).apply();
    }

    public final int getThemeTransparent() {
        return preferences.getInt("theme_transparent", 255);
    }

    public final void setThemeTransparent(int value) {
        preferences.edit().putInt("theme_transparent", value).apply();
    }

    public final int getFrames() {
        // The default of 30 frames per second matches Screen's default frame delay of 1000 / 30
        // ms.
        return preferences.getInt("frames", 30);
    }

    public final void setFrames(int value) {
        preferences.edit().putInt("frames", value).apply();
    }

    public final boolean getWhiteNoise() {
        // Both noise settings and the top shadow default to off.
        return preferences.getBoolean("white_noise", false);
    }

    public final void setWhiteNoise(boolean value) {
        preferences.edit().putBoolean("white_noise", value).apply();
    }

    public final boolean getBlackNoise() {
        return preferences.getBoolean("black_noise", false);
    }

    public final void setBlackNoise(boolean value) {
        preferences.edit().putBoolean("black_noise", value).apply();
    }

    public final boolean getShadowTop() {
        return preferences.getBoolean("shadow_top", false);
    }

    public final void setShadowTop(boolean value) {
        preferences.edit().putBoolean("shadow_top", value).apply();
    }

    public final int getShadowTopGradient() {
        // The gradient defaults to 128 and the offset to 0, both inside the 0..255 range given
        // above.
        return preferences.getInt("shadow_top_gradient", 128);
    }

    public final void setShadowTopGradient(int value) {
        preferences.edit().putInt("shadow_top_gradient", value).apply();
    }

    public final int getShadowTopOffset() {
        return preferences.getInt("shadow_top_offset", 0);
    }

    public final void setShadowTopOffset(int value) {
        preferences.edit().putInt("shadow_top_offset", value).apply();
    }

    // The app's language as a tag ("ru"); empty for the system's.
    public final String getLanguage() {
        return preferences.getString("language", "");
    }

    public final void setLanguage(String value) {
        preferences.edit().putString("language", value).apply();
    }
}
