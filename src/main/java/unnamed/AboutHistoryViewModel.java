/*
 * The History screen's view model, which keeps its entity under about_history_entity. Only while
 * that entity is not yet set up does loadSettings fill it with the history text from resources.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

public final class AboutHistoryViewModel extends BaseStateViewModel<AboutHistoryStateData, AboutHistoryState, Object> {
    public AboutHistoryViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle, "about_history_entity", AboutHistoryState.Initial.INSTANCE);
    }

    @Override
    public AboutHistoryStateData createState() {
        return new AboutHistoryStateData();
    }

    @Override
    public void loadSettings() {
        // Marked set up first, so an entity restored from saved state is not loaded again.
        getEntity().setSetuped(true);
        getEntity().getHistory().set(getApplication().getString(R.string.history_text));
    }
}
