package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.room.InvalidationTracker;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import ru.talnelor.lineslivewallpaper.App;

/**
 * The line colours as the database holds them. Each change is written through DatabaseManager;
 * once the database has it, the engine is told to reload its colours and the list is read again.
 */
public final class ColorsViewModel extends AndroidViewModel {
    public final MutableLiveData<List<? extends ColorEntity>> colors = new MutableLiveData<>();
    // Called on Room's thread after each write to the table.
    public final InvalidationTracker.Observer observer = new InvalidationTracker.Observer("colors") {
        @Override
        public void onInvalidated(Set<String> tables) {
            Config.engineReset = true;
            load();
        }
    };

    public ColorsViewModel(Application application) {
        super(application);
        getManager().getDatabase().getInvalidationTracker().addObserver(observer);
        load();
    }

    public final DatabaseManager getManager() {
        return App.Companion.getDatabaseManager();
    }

    public final int getTitle() {
        return R.string.line_colors;
    }

    public final void load() {
        getManager().getColorsListAsync(list -> {
            colors.setValue(list);
            return Unit.INSTANCE;
        });
    }

    public final void add(int color) {
        getManager().addColorAsync(color);
    }

    public final void edit(int index, int color) {
        getManager().updateColorAsync(colors.getValue().get(index).id, color);
    }

    public final void delete(int index) {
        getManager().deleteColorAsync(colors.getValue().get(index).id);
    }

    /** Stops drawing an enabled colour, or draws one that was not. */
    public final void toggle(int index) {
        ColorEntity entity = colors.getValue().get(index);
        getManager().updateColorAsync(new ColorEntity(entity.id, entity.color, 1 - entity.state));
    }

    @Override
    protected void onCleared() {
        getManager().getDatabase().getInvalidationTracker().removeObserver(observer);
    }
}
