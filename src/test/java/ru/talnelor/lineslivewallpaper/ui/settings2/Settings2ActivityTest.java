/*
 * Robolectric tests of Settings2Activity's navigation and its settings screens. Each test instance
 * builds and sets up a fresh activity, clicks views by id, then idles the main looper so posted
 * navigation and listeners finish before asserting. The current screen is read from the nav host's
 * NavController and its primary navigation fragment. Values chosen on a screen are checked in the
 * shared App settings and the static Config fields after leaving through the toolbar's up button.
 * The settings object is shared between tests, so a test sets the values it depends on first.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.R;
import ru.talnelor.lineslivewallpaper.ui.settings2.battery.BatteryFragment;
import ru.talnelor.lineslivewallpaper.ui.settings2.theme.ThemeFragment;
import unnamed.Config;
import unnamed.Settings;
import unnamed.SettingsFragmentBinding;
import unnamed.SettingsState;

@RunWith(RobolectricTestRunner.class)
public class Settings2ActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity,
     * which starts on the settings destination.
     */
    private final ActivityController<Settings2Activity> controller = Robolectric.buildActivity(Settings2Activity.class).setup();
    private final Settings settings = App.Companion.getSettings();

    private static void idle() {
        // Runs everything queued on the main looper, such as navigation and observer callbacks
        // posted by a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment navHost() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_settings2);
    }

    private int destination() {
        NavController controller = NavHostFragment.findNavController(navHost());
        // Returns the id of the NavController's current destination, which the tests compare with
        // destination ids from `R.id`.
        return controller.getCurrentDestination().getId();
    }

    private Fragment screen() {
        // The nav host's primary navigation fragment is the screen currently on display, which
        // tests cast to its fragment type.
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        controller.get().findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    /** The toolbar's navigation button, the up arrow. */
    private void up() {
        Toolbar toolbar = controller.get().binding.toolbar;
        // No getter for the navigation button is used, so the toolbar's children are scanned and
        // every `ImageButton` among them is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    @Test
    public void rowsOpenTheirScreensAndUpComesBack() {
        assertEquals("Version 1.0", text(R.id.line_settings_version_name));
        // Each pair holds a row on the settings screen and the destination it opens, with the ids
        // as they stand: about opens lines, lang opens battery, theme opens theme, translation
        // opens language, and versison opens about.
        int[][] rows = {{R.id.line_settings_about, R.id.lines}, {R.id.line_settings_lang, R.id.battery}, {R.id.line_settings_theme, R.id.theme},
                {R.id.line_settings_translation, R.id.language}, {R.id.line_settings_versison, R.id.about}};
        for (int[] row : rows) {
            click(row[0]);
            assertEquals(row[1], destination());
            up();
            assertEquals(R.id.settings, destination());
        }
        // Up from a child screen returns to settings and leaves the activity running. Up from
        // settings itself finishes it.
        assertFalse(controller.get().isFinishing());
        up();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void enableAllSetsTheFiveFlags() {
        // All five flags are cleared first, so the assertion can only pass if the menu action sets
        // each one.
        Config.aboutEnabled = Config.languageEnabled = Config.themeEnabled = Config.linesEnabled = Config.batteryEnabled = false;
        shadowOf(controller.get()).clickMenuItem(R.id.action_settings_enable_all);
        assertTrue(Config.aboutEnabled && Config.languageEnabled && Config.themeEnabled && Config.linesEnabled && Config.batteryEnabled);
    }

    @Test
    public void aboutShowsNameAndVersionSharesTheAppAndOpensHistory() {
        click(R.id.line_settings_versison);
        assertEquals("Lines live wallpaper, version 1.0", text(R.id.aboutSummary));
        click(R.id.shareView);
        // The share click starts a chooser. The chooser carries the real `ACTION_SEND` intent in
        // `EXTRA_INTENT`.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Lines live wallpaper", send.getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.historyView);
        assertEquals(R.id.history, destination());
        assertEquals(controller.get().getString(R.string.history_text), text(R.id.historyText));
    }

    @Test
    public void themeControlsChangeTheStateAndLeavingSavesAndAppliesIt() {
        // Grey with 0x80 in each channel, so the app bar colour expected at the end can be
        // computed.
        settings.setThemeColor(0xFF808080);
        click(R.id.line_settings_theme);
        SettingsState state = ((ThemeFragment) screen()).viewModel.state;
        SettingsFragmentBinding binding = (SettingsFragmentBinding) screen().requireView().getTag();
        // The black-noise switch stays disabled until white noise is turned on, and the next lines
        // check that dependency.
        assertFalse(binding.mBlackNoiseSwitch.isEnabled());
        binding.mWhiteNoiseSwitch.performClick();
        idle();
        assertTrue(state.whiteNoise.get());
        assertTrue(binding.mBlackNoiseSwitch.isEnabled());
        binding.mBlackNoiseSwitch.performClick();
        assertTrue(state.blackNoise.get());
        // The state is changed directly rather than through the switch, to check that after idling
        // the binding pushes the state back into the view.
        state.shadowTop.set(true);
        idle();
        assertTrue(binding.mShadowTopSwitch.isChecked());
        binding.mBrightnessSlider.setValue(100);
        binding.mFramesSlider.setValue(60);
        // Cleared so that the assertion after `up()` proves that leaving the screen sets it.
        Config.configChanged = false;
        up();
        assertTrue(settings.getWhiteNoise() && settings.getBlackNoise() && settings.getShadowTop());
        assertEquals(100, settings.getBrightness());
        assertEquals(60, settings.getFrames());
        assertTrue(Config.configChanged);
        // Reloading copies the saved settings into the static Config fields.
        App.Companion.getConfigLoader().reload();
        assertEquals(100, Config.brightness);
        // 0x80 at brightness 100 of 255 is 0x32.
        assertEquals(0xFF323232, ((ColorDrawable) controller.get().findViewById(R.id.appBar).getBackground()).getColor());
    }

    @Test
    public void theSwatchOpensTheColourEditorOkSetsTheColourAndCancelKeepsIt() {
        // With grey 0x80 and brightness 128, the app bar colour at the end follows from the colour
        // picked in the dialog.
        settings.setThemeColor(0xFF808080);
        settings.setBrightness(128);
        click(R.id.line_settings_theme);
        SettingsState state = ((ThemeFragment) screen()).viewModel.state;
        SettingsFragmentBinding binding = (SettingsFragmentBinding) screen().requireView().getTag();
        binding.mImageView.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.colorRed)).setValue(0);
        // Cancel after moving the red slider must leave the state's colour at grey.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0xFF808080, state.color.get());
        // The row title opens the colour editor as well, so the newest dialog is fetched again.
        click(R.id.firstLineTitle);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.colorRed)).setValue(255);
        ((Slider) dialog.findViewById(R.id.colorBlue)).setValue(0);
        // Red 255, green left at 0x80 and blue 0 make 0xFFFF8000. OK shows it on the swatch at
        // once, and the saved setting is checked after leaving the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0xFFFF8000, ((ColorDrawable) binding.mImageView.getBackground()).getColor());
        up();
        assertEquals(0xFFFF8000, settings.getThemeColor());
        // Each channel at brightness 128 of 255.
        assertEquals(0xFF804000, ((ColorDrawable) controller.get().findViewById(R.id.appBar).getBackground()).getColor());
    }

    @Test
    public void batterySavesToSettingsAndConfig() {
        click(R.id.line_settings_lang);
        BatteryFragment battery = (BatteryFragment) screen();
        // The click toggles the battery switch from its starting state, and the test expects it
        // off in both places afterwards.
        battery.batterySwitch.performClick();
        battery.lowBatterySlider.setValue(30);
        battery.batteryIntervalSlider.setValue(5);
        // Leaving through up is what writes all three values to both the settings and Config.
        up();
        assertFalse(Config.batteryEnabled || settings.getBatteryEnabled());
        assertEquals(30, Config.lowBatteryLevel);
        assertEquals(30, settings.getLowBatteryLevel());
        assertEquals(5, Config.batteryIntervalMinutes);
        assertEquals(5, settings.getBatteryIntervalMinutes());
    }

    @Test
    public void languageIsSavedAndTheActivityComesBackInIt() {
        click(R.id.line_settings_translation);
        // Choosing Russian saves "ru" and brings the activity back in that locale on the same
        // language destination, so its title and the app's strings resolve from the Russian
        // resources.
        click(R.id.languageRussian);
        assertEquals("ru", settings.getLanguage());
        assertEquals(R.id.language, destination());
        assertEquals("Язык", controller.get().getTitle().toString());
        assertEquals("Живые обои «Линии»", App.Companion.getInstance().getString(R.string.app_name));
    }
}
