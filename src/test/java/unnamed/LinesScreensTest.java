/*
 * Robolectric tests of the lines screen and its movement screen. Each test opens a screen from the
 * settings activity and moves sliders and switches. It then presses back and checks that leaving
 * wrote the values into the app's Settings and set Config.configChanged. One test saves the
 * activity's state through a Parcel and rebuilds the activity from it, as happens after the
 * process is killed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.ui.settings2.Settings2Activity;

@RunWith(RobolectricTestRunner.class)
public class LinesScreensTest {
    /**
     * Not final, because the restore test replaces it with a second activity built from saved
     * state.
     */
    private ActivityController<Settings2Activity> controller = Robolectric.buildActivity(Settings2Activity.class).setup();
    /**
     * The app-wide Settings instance that the screens save into when they are left.
     */
    private final Settings settings = App.Companion.getSettings();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lines screen from the settings' row, then the screen its menu item opens, if any. */
    private Fragment open(int menuItem) {
        controller.get().findViewById(R.id.line_settings_about).performClick();
        idle();
        // Zero means no menu item, so the lines screen itself is returned.
        if (menuItem != 0) {
            shadowOf(controller.get()).clickMenuItem(menuItem);
            idle();
        }
        return screen();
    }

    private Fragment screen() {
        Fragment navHost = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_settings2);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void leave() {
        // Going back leaves the screen, which is when the screens save their values.
        controller.get().onBackPressed();
        idle();
    }

    @Test
    public void linesSlidersChangeTheShadeSettingsAndLeavingSavesThem() {
        LinesFragment lines = (LinesFragment) open(0);
        ShadeSettings shade = lines.viewModel.getEntity();
        // The root view's tag holds its binding, which setRootTag puts there.
        SliderPanelBinding binding = (SliderPanelBinding) lines.requireView().getTag();
        assertEquals(settings.getMax(), (int) binding.maxSlider.getValue());
        assertTrue(binding.shadesSwitch.isChecked() && binding.scatterSlider.isEnabled());
        binding.transparentSlider.setValue(100);
        binding.minSlider.setValue(5);
        binding.maxSlider.setValue(20);
        binding.distanceSlider.setValue(40);
        binding.scatterSlider.setValue(50);
        // Turning shades off also disables the scatter slider, as the assert below checks.
        binding.shadesSwitch.performClick();
        idle();
        assertEquals(5, shade.getMin().get());
        assertFalse(shade.getShades().get() || binding.scatterSlider.isEnabled());
        // Cleared just before leaving, so the later check shows that leaving set it.
        Config.configChanged = false;
        leave();
        assertEquals(100, settings.getTransparent());
        assertEquals(5, settings.getMin());
        assertEquals(20, settings.getMax());
        assertEquals(40, settings.getDistance());
        assertEquals(50, settings.getScatter());
        assertFalse(settings.getShades());
        assertTrue(Config.configChanged);
    }

    @Test
    public void afterTheProcessIsRestoredScatterFollowsShades() {
        open(0);
        assertTrue(settings.getShades());
        // The saved Bundle is written to a real Parcel and read back, so only state that survives
        // parcelling reaches the new activity.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        controller = Robolectric.buildActivity(Settings2Activity.class).setup(Bundle.CREATOR.createFromParcel(parcel));
        idle();
        SliderPanelBinding binding = (SliderPanelBinding) screen().requireView().getTag();
        // After the restore, the scatter slider's enabled flag has to be derived again from shades
        // and not lost.
        assertTrue(binding.shadesSwitch.isChecked() && binding.scatterSlider.isEnabled());
    }

    @Test
    public void movementSwitchesAndSpeedAreSavedForTheWallpaper() {
        View view = open(R.id.toMovement).requireView();
        Switch moving = view.findViewById(R.id.movingSwitch);
        Switch right = view.findViewById(R.id.movingRightSwitch);
        Slider speed = view.findViewById(R.id.speedSlider);
        assertTrue(moving.isChecked() && right.isEnabled() && speed.isEnabled());
        assertEquals(settings.getSpeed(), (int) speed.getValue());
        moving.performClick();
        idle();
        // Turning moving off disables both the direction switch and the speed slider.
        assertFalse(right.isEnabled() || speed.isEnabled());
        moving.performClick();
        right.performClick();
        speed.setValue(100);
        Config.configChanged = false;
        leave();
        assertTrue(settings.getMoving() && settings.getMovingRight());
        assertEquals(100, settings.getSpeed());
        assertTrue(Config.configChanged);
        // Reloading copies the saved settings into Config's static fields, which the last two
        // asserts read.
        App.Companion.getConfigLoader().reload();
        assertTrue(Config.movingRight);
        assertEquals(100, Config.speed);
    }
}
