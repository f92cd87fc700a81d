/*
 * View model that copies line settings between the app-wide Settings object and an editable entity
 * created by createState. loadSettings fills the entity's observable fields and marks it set up.
 * saveSettings writes the same six values back and raises Config.configChanged. The scatter
 * switch's enabled state copies the shades value only at load time.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ru.talnelor.lineslivewallpaper.App;

public final class LinesViewModel extends BaseStateViewModel<ShadeSettings, LinesState, Object> {
    @Override
    public ShadeSettings createState() {
        return new ShadeSettings();
    }

    @Override
    public void loadSettings() {
        getEntity().setSetuped(true);
        getEntity().getTransparent().set(getSettings().getTransparent());
        getEntity().getMin().set(getSettings().getMin());
        getEntity().getMax().set(getSettings().getMax());
        getEntity().getDistance().set(getSettings().getDistance());
        getEntity().getShades().set(getSettings().getShades());
        getEntity().getScatter().set(getSettings().getScatter());
        // scatterEnabled mirrors shades as just loaded; nothing in this class recomputes it when
        // shades is edited later.
        getEntity().getScatterEnabled().set(getEntity().getShades().get());
    }

    /**
     * Copies the edited values back into the App settings, then sets Config.configChanged so readers can
     * pick up the new values.
     */
    public final void saveSettings() {
        getSettings().setTransparent(getEntity().getTransparent().get());
        getSettings().setMin(getEntity().getMin().get());
        getSettings().setMax(getEntity().getMax().get());
        getSettings().setDistance(getEntity().getDistance().get());
        getSettings().setShades(getEntity().getShades().get());
        getSettings().setScatter(getEntity().getScatter().get());
        Config.configChanged = true;
    }

    /**
     * Fetches the settings through App.Companion on each call, so load and save both work on what
     * it returns.
     */
    public final Settings getSettings() {
        return App.Companion.getSettings();
    }

    public LinesViewModel(Application application, SavedStateHandle stateHandle) {
        // Passes a state key and LinesState.Initial to the base class; the parameter checks run
        // only after this super call.
        super(application, stateHandle, "lines_entity", LinesState.Initial.INSTANCE);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(stateHandle, "stateHandle");
    }
}
