package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Makes a screen's view model with the application and the SavedStateHandle of its owner.
 */
public abstract class StateViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Application application;

    /** Kotlin's constructor for left-out arguments: bit 2 of mask leaves defaultArgs null. */
    public StateViewModelFactory(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs, int mask, ConstructorMarker marker) {
        super(owner, (mask & 4) != 0 ? null : defaultArgs);
        this.application = application;
    }

    public abstract ViewModel create(SavedStateHandle handle);

    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) create(handle);
    }
}
