/*
 * View model for the about screen: createState supplies an AboutStateData, and initialize marks
 * that entity as set up and fills its summary from the application instance.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ru.talnelor.lineslivewallpaper.App;

public final class AboutViewModel extends BaseStateViewModel<AboutStateData, AboutState, Object> {
    @Override
    public AboutStateData createState() {
        return new AboutStateData();
    }

    public AboutViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle, "about_entity", AboutState.Initial.INSTANCE);
    }

    @Override
    public void initialize() {
        // The set-up flag is set before the summary; the summary is rebuilt on each call.
        getEntity().setSetuped(true);
        ((AboutStateData) getEntity()).getAboutSummary().set(AboutSummaryBuilder.build(App.Companion.getInstance()));
    }
}
