/*
 * Robolectric test of ThemeUtils against the AppCompat light theme. It reads a colour attribute
 * and wraps it in a ColorStateList. It also derives a disabled colour, either from disabledAlpha
 * or from the list's own disabled state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    // Theme.AppCompat.Light: colorAccent #ff008577, disabledAlpha 0.26
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);

    @Test
    public void themeColoursListsAndDisabledColours() {
        assertEquals(0xff008577, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        ColorStateList accent = ThemeUtils.getColorStateList(context, R.attr.colorAccent);
        // A single colour gives a list with no states.
        assertFalse(accent.isStateful());
        assertEquals(0xff008577, accent.getDefaultColor());
        // A plain colour is disabled by disabledAlpha: round(255 * 0.26) = 66 = 0x42.
        assertEquals(0x42008577, ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorAccent));

        // A stateful list gives its own disabled colour.
        ColorStateList normal = ThemeUtils.getColorStateList(context, R.attr.colorControlNormal);
        assertTrue(normal.isStateful());
        int disabled = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorControlNormal);
        // The result must equal the list's entry for DISABLED_STATE_SET, with 0 as the fallback,
        // and must differ from the default colour, so it is not just the plain colour.
        assertEquals(normal.getColorForState(ThemeUtils.DISABLED_STATE_SET, 0), disabled);
        assertNotEquals(normal.getDefaultColor(), disabled);
    }
}
