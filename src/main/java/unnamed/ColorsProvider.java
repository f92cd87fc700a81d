/*
 * Makes ColorsViewModel for the colours list screen. The list is read from the database through
 * DatabaseManager, not from saved state.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ColorsProvider extends StateViewModelFactory {
    public ColorsProvider(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs, int mask, ConstructorMarker marker) {
        super(application, owner, defaultArgs, mask, marker);
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on, so nothing of this screen is kept in saved state.
        return new ColorsViewModel(application);
    }
}
