/*
 * Checks that AboutViewModel takes its state from an AboutStateData restored under "about_entity"
 * in the SavedStateHandle. The entity is first written to a Parcel and read back, as happens when
 * state is restored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseStateViewModelTest {
    @Test
    public void aRestoredEntityComesBackFromItsParcelAndIsNotLoadedAgain() {
        AboutStateData saved = new AboutStateData();
        // Marked as already set up, so the view model must keep the summary "kept" rather than
        // load a new one.
        saved.setSetuped(true);
        saved.getAboutSummary().set("kept");
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Rewinds the parcel so that `createFromParcel` reads from the start.
        parcel.setDataPosition(0);
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("about_entity", AboutStateData.CREATOR.createFromParcel(parcel));
        AboutViewModel viewModel = new AboutViewModel(RuntimeEnvironment.getApplication(), handle);
        assertEquals("kept", viewModel.getState().getValue().getAboutSummary().get());
    }
}
