/*
 * Copies the saved theme settings into an observable SettingsState when the view model is built,
 * and writes the state's values back to Settings when saveSettings is called. The screen edits the
 * state in between, and nothing reaches Settings until saveSettings runs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import ru.talnelor.lineslivewallpaper.App;

/**
 * The theme screen's state, loaded from Settings and saved back to them.
 */
public final class ThemeViewModel extends ViewModel {
    /**
     * Final, so the fields are filled in place and whatever holds this state keeps seeing the same
     * object.
     */
    public final SettingsState state = new SettingsState();

    public ThemeViewModel() {
        // Settings comes from the App singleton, whose getter throws before the application has
        // started, as AppTest shows.
        Settings settings = App.Companion.getSettings();
        state.color.set(settings.getThemeColor());
        state.brightness.set(settings.getBrightness());
        state.transparent.set(settings.getThemeTransparent());
        state.frames.set(settings.getFrames());
        state.whiteNoise.set(settings.getWhiteNoise());
        state.blackNoise.set(settings.getBlackNoise());
        state.blackNoiseEnabled.set(settings.getWhiteNoise());
        state.shadowTop.set(settings.getShadowTop());
        state.shadowTopGradient.set(settings.getShadowTopGradient());
        state.shadowTopOffset.set(settings.getShadowTopOffset());
    }

    /** The wallpaper reloads the saved look on its next frame. */
    public final void saveSettings() {
        Settings settings = App.Companion.getSettings();
        settings.setThemeColor(state.color.get());
        settings.setBrightness(state.brightness.get());
        settings.setThemeTransparent(state.transparent.get());
        settings.setFrames(state.frames.get());
        settings.setWhiteNoise(state.whiteNoise.get());
        settings.setBlackNoise(state.blackNoise.get());
        settings.setShadowTop(state.shadowTop.get());
        settings.setShadowTopGradient(state.shadowTopGradient.get());
        settings.setShadowTopOffset(state.shadowTopOffset.get());
        // The wallpaper picks up the new look only because this flag is raised after every write;
        // LinesWallpaperServiceTest raises the same flag after changing Settings directly.
        Config.configChanged = true;
    }
}
