/*
 * Robolectric test of DrawableManager handing out AppCompat drawables tinted for a light AppCompat
 * theme. The checkbox and the edit text get ACCENT in their checked or focused states and
 * colorControlNormal otherwise, read through the current child's private blend filter. The seek
 * bar track's layers use colour filters from a cache keyed on colour and mode, and
 * `getDrawableIfKnown` is checked for an id with no tint hook.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrawableManagerTest {
    private static final int ACCENT = 0xff008577;
    /**
     * Wrapping the application in this theme lets theme attributes such as `colorControlNormal`
     * resolve.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
    private final DrawableManager manager = DrawableManager.get();

    // The tint a drawable's current bitmap or nine-patch draws with, for the given state.
    private static int tintIn(Drawable drawable, int... state) {
        drawable.setState(state);
        // `setState` selects the child drawable for that state, and its private blend filter holds
        // the colour.
        return ((BlendModeColorFilter) ReflectionHelpers.getField(drawable.getCurrent(), "mBlendModeFilter")).getColor();
    }

    // The colour filter a nine-patch, or a selector's current one, draws with
    private static ColorFilter filterOf(Drawable drawable) {
        return ((NinePatchDrawable) drawable.getCurrent()).getPaint().getColorFilter();
    }

    @Test
    public void handsOutDrawablesTintedByItsHooks() {
        int normal = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlNormal);
        Drawable check = manager.getDrawable(context, R.drawable.abc_btn_check_material);
        assertEquals(ACCENT, tintIn(check, android.R.attr.state_enabled, android.R.attr.state_checked));
        assertEquals(normal, tintIn(check, android.R.attr.state_enabled));

        // The edit-text background comes wrapped in an InsetDrawable, so the inner drawable is
        // unwrapped.
        Drawable edit = ((InsetDrawable) manager.getDrawable(context, R.drawable.abc_edit_text_material)).getDrawable();
        assertEquals(ACCENT, tintIn(edit, android.R.attr.state_enabled, android.R.attr.state_focused));
        assertEquals(normal, tintIn(edit, android.R.attr.state_enabled));

        // The seek bar's layers share the cached filters.
        LayerDrawable track = (LayerDrawable) manager.getDrawable(context, R.drawable.abc_seekbar_track_material);
        track.setState(new int[] {android.R.attr.state_enabled});
        PorterDuff.Mode mode = DrawableManager.getDefaultMode();
        // `assertSame` shows the layer uses the very filter instance the cache returns for that
        // colour and mode.
        assertSame(DrawableManager.getPorterDuffColorFilter(normal, mode),
                filterOf(track.findDrawableByLayerId(android.R.id.background)));
        assertSame(DrawableManager.getPorterDuffColorFilter(ACCENT, mode),
                filterOf(((ScaleDrawable) track.findDrawableByLayerId(android.R.id.progress)).getDrawable()));
        // Same colour with a different mode gives a different instance, so the cache key includes
        // the mode.
        assertNotSame(DrawableManager.getPorterDuffColorFilter(ACCENT, mode),
                DrawableManager.getPorterDuffColorFilter(ACCENT, PorterDuff.Mode.MULTIPLY));

        // An id no hook knows gives null only when asked to fail.
        assertNull(manager.getDrawableIfKnown(context, R.drawable.abc_ic_ab_back_material, true));
    }
}
