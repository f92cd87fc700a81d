package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

/**
 * A screen's view model: its entity E lives in the SavedStateHandle under key, so it outlives the
 * process. S is the screen's state, A its actions.
 */
public abstract class BaseStateViewModel<E extends SetupParcelable, S, A> extends AndroidViewModel {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    // The screens here never leave their initial state.
    public final S initialState;

    public BaseStateViewModel(Application application, SavedStateHandle savedStateHandle, String key, S initialState) {
        super(application);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.initialState = initialState;
        // A restored entity was set up before it was saved.
        if (!getEntity().isSetuped()) {
            initialize();
        }
    }

    public abstract E createState();

    public void initialize() {
        loadSettings();
    }

    public void loadSettings() {
    }

    /** The entity in the handle; a new one from createState the first time. */
    public final E getEntity() {
        E entity = savedStateHandle.get(key);
        if (entity == null) {
            entity = createState();
            savedStateHandle.set(key, entity);
        }
        return entity;
    }

    /** The entity as the layouts bind it. */
    public final LiveData<E> getState() {
        return savedStateHandle.getLiveData(key);
    }
}
