package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

public class ThemeUtils {

    /**
     * Holds one TypedValue per thread, reused across calls. Its contents are overwritten by each
     * resolveAttribute call.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();

    /**
     * A negated state attribute means "state not set", so this set matches a disabled view.
     */
    public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    public static void checkAppCompatTheme(View v, Context context) {
        // The TypedArray is recycled in finally even if hasValue throws.
        final TypedArray a = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        final boolean failed;
        try {
            failed = !a.hasValue(R.styleable.AppCompatTheme_windowActionBar);
        } finally {
            a.recycle();
        }
        if (failed) {
            String message = "View " + String.valueOf(v.getClass()) + " is an AppCompat widget that"
                    + " can only be used with a Theme.AppCompat theme (or descendant).";
            Log.e("ThemeUtils", message);
        }
    }

    /**
     * Returns the disabled color for the {@code attr} in the current theme.
     */
    public static int getDisabledThemeAttrColor(Context context, int attr) {
        final ColorStateList csl = getColorStateList(context, attr);
        // A null or non-stateful list falls back to scaling the theme color's alpha by
        // disabledAlpha.
        if (csl != null && csl.isStateful()) {
            // If the CSL is stateful, use its color for the disabled state
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            // Else, we'll generate the color using disabledAlpha from the theme

            final TypedValue tv = getTypedValue();
            // Now retrieve the disabledAlpha value from the theme
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            // Read as a float. With disabledAlpha 0.5 and an opaque color, alpha becomes round(255
            // * 0.5) = 128.
            final float disabledAlpha = tv.getFloat();
            return modulateColorAlpha(context, attr, disabledAlpha);
        }
    }

    /**
     * Returns the color for the {@code attr} in the current theme.
     */
    public static int getThemeAttrColor(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
        try {
            // Returns 0 when the attribute has no color.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static int modulateColorAlpha(Context context, int attr, float alphaMod) {
        final int color = getThemeAttrColor(context, attr);
        final int originalAlpha = Color.alpha(color);
        // Rounded, not truncated. Alpha 200 with alphaMod 0.3 gives 60.
        final int alpha = Math.round(originalAlpha * alphaMod);
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * Single-slot array shared by getThemeAttrColor and getColorStateList. Each call overwrites
     * slot 0 before obtaining attributes.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    /**
     * Retrieve a {@link ColorStateList} for the attribute at {@code attr} in the current theme.
     */
    public static ColorStateList getColorStateList(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
        try {
            // The result may be null; getDisabledThemeAttrColor treats null like a stateless list.
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static TypedValue getTypedValue() {
        TypedValue tv = TL_TYPED_VALUE.get();
        // Created lazily once per thread, then reused.
        if (tv == null) {
            tv = new TypedValue();
            TL_TYPED_VALUE.set(tv);
        }
        return tv;
    }

    /**
     * Gives the activity the look chosen in the settings: the app's language, and the colour of
     * the wallpaper's theme (the background colour at its brightness) on the app bar and the
     * status bar. Settings2Activity calls this in onCreate, before its screens make their views.
     */
    public static void apply(Activity activity) {
        LanguageUtils.apply(activity);
        Settings settings = ru.talnelor.lineslivewallpaper.App.Companion.getSettings();
        int color = settings.getThemeColor();
        int brightness = settings.getBrightness();
        // Each channel is scaled: brightness 255 keeps the colour, 0 makes it black.
        color = Color.rgb(Color.red(color) * brightness / 255, Color.green(color) * brightness / 255,
                Color.blue(color) * brightness / 255);
        activity.findViewById(R.id.appBar).setBackgroundColor(color);
        activity.getWindow().setStatusBarColor(color);
    }
}
