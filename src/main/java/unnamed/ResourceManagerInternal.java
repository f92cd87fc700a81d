package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.LruCache;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables and tints them as the installed hooks say (appcompat's own class is
 * package-private). Colour filters are shared through a small cache.
 */
public final class ResourceManagerInternal {
    /**
     * Chooses the drawables, tints and colour filters for the ids it knows. Each method answers
     * null or false for an id it does not know.
     */
    public interface ResourceManagerHooks {
        Drawable createDrawableFor(ResourceManagerInternal manager, Context context, int resId);

        boolean tintDrawable(Context context, int resId, Drawable drawable);

        ColorStateList getTintListForDrawableRes(Context context, int resId);

        boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable);

        PorterDuff.Mode getTintModeForDrawableRes(int resId);
    }

    public static ResourceManagerInternal INSTANCE;

    /**
     * The last six filters asked for, keyed by mode (high half) and colour (low half). Example:
     * SRC_IN (ordinal 5) with 0xff00ff00 gives the key 0x5ff00ff00.
     */
    public static final LruCache<Long, PorterDuffColorFilter> COLOR_FILTER_CACHE = new LruCache<>(6);

    public ResourceManagerHooks hooks;

    public static synchronized ResourceManagerInternal get() {
        if (INSTANCE == null) {
            INSTANCE = new ResourceManagerInternal();
        }
        return INSTANCE;
    }

    public synchronized void setHooks(ResourceManagerHooks hooks) {
        this.hooks = hooks;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawable(context, resId, false);
    }

    /**
     * A drawable the hooks build comes first, else the resource itself. With failIfNotKnown, an
     * id the hooks do not tint gives null.
     */
    public synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        Drawable drawable = hooks == null ? null : hooks.createDrawableFor(this, context, resId);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resId);
        }
        if (drawable == null) {
            return null;
        }
        final ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // Mutated first so the tint stays off the state other instances share.
            if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
                drawable = drawable.mutate();
            }
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawable, tintList);
            final PorterDuff.Mode tintMode = hooks.getTintModeForDrawableRes(resId);
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (hooks == null || !(hooks.tintDrawable(context, resId, drawable)
                || hooks.tintDrawableUsingColorFilter(context, resId, drawable))) {
            return failIfNotKnown ? null : drawable;
        }
        return drawable;
    }

    public synchronized ColorStateList getTintList(Context context, int resId) {
        return hooks == null ? null : hooks.getTintListForDrawableRes(context, resId);
    }

    public synchronized void onConfigurationChanged(Context context) {
        // Nothing is kept per context: drawables and tint lists are resolved on every call.
    }

    /**
     * Applies a view's tint as a colour filter for the given state, or clears the filter when no
     * tint is set. A list without a colour for the state gives a transparent tint.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        // A drawable whose mutate() gives another instance cannot be tinted in place.
        if (DrawableUtils.canSafelyMutateDrawable(drawable) && drawable.mutate() != drawable) {
            return;
        }
        if (tint.mHasTintList || tint.mHasTintMode) {
            final ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
            final PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : DrawableManager.DEFAULT_MODE;
            drawable.setColorFilter(list == null || mode == null ? null
                    : getPorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
        } else {
            drawable.clearColorFilter();
        }
        // Up to API 23 a new colour filter does not redraw the drawable by itself.
        if (Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
        }
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        final long key = ((long) mode.ordinal() << 32) | (color & 0xffffffffL);
        PorterDuffColorFilter filter = COLOR_FILTER_CACHE.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            COLOR_FILTER_CACHE.put(key, filter);
        }
        return filter;
    }
}
