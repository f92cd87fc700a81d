/*
 * Fills the movement screen's state from the stored Settings in loadSettings and writes it back in
 * saveSettings, holding it in a ViewModel so it outlives configuration changes.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ru.talnelor.lineslivewallpaper.App;

public final class MovementViewModel extends BaseStateViewModel<MovementState, LinesState, Object> {
    public MovementViewModel(Application application, SavedStateHandle savedStateHandle) {
        // Passes the saved-state key and the starting LinesState to the base class.
        super(application, savedStateHandle, "movement_entity", LinesState.Initial.INSTANCE);
    }

    @Override
    public MovementState createState() {
        return new MovementState();
    }

    @Override
    public void loadSettings() {
        Settings settings = App.Companion.getSettings();
        // Marks the entity as filled before its values are set.
        getEntity().setSetuped(true);
        getEntity().moving.set(settings.getMoving());
        getEntity().movingRight.set(settings.getMovingRight());
        getEntity().speed.set(settings.getSpeed());
        // Direction and speed can be changed only while the lines move.
        getEntity().movingRightEnabled.set(settings.getMoving());
        getEntity().speedEnabled.set(settings.getMoving());
    }

    /** The wallpaper reloads the saved movement on its next frame. */
    public final void saveSettings() {
        Settings settings = App.Companion.getSettings();
        // Only the three stored values go back; both enabled flags are rebuilt from moving on
        // load.
        settings.setMoving(getEntity().moving.get());
        settings.setMovingRight(getEntity().movingRight.get());
        settings.setSpeed(getEntity().speed.get());
        // Raised only after the three writes, so the reload it triggers reads the new values.
        Config.configChanged = true;
    }
}
