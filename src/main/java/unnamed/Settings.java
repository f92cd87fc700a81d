package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wallpaper's stored settings. The defaults draw a visible wallpaper on a fresh install.
 */
public final class Settings {
    public final SharedPreferences preferences;

    public Settings(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final int getLineCount() {
        return preferences.getInt("line_count", 40);
    }

    public final int getTransparent() {
        return preferences.getInt("transparent", 255);
    }

    public final void setTransparent(int value) {
        preferences.edit().putInt("transparent", value).apply();
    }

    public final int getMin() {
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
        return preferences.getBoolean("moving", true);
    }

    public final boolean getMovingRight() {
        return preferences.getBoolean("moving_right", false);
    }

    public final int getSpeed() {
        return preferences.getInt("speed", 48);
    }

    public final boolean getBatteryEnabled() {
        return preferences.getBoolean("battery_enabled", true);
    }

    public final int getLowBatteryLevel() {
        return preferences.getInt("low_battery_level", 15);
    }

    public final int getBatteryIntervalMinutes() {
        return preferences.getInt("battery_interval_minutes", 15);
    }
}
