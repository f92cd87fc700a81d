/*
 * Robolectric tests of the line-colours screen: each test starts the settings activity, opens the
 * lines screen and then its colours menu item, and waits for the eight stored colours to load.
 * Dialogs and row radios are driven through real views. Results are read from the view model's
 * LiveData, because database writes finish off the main thread. Config.engineReset shows whether a
 * change reached the wallpaper engine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import ru.talnelor.database.ColorDatabase;
import ru.talnelor.lineslivewallpaper.ui.settings2.Settings2Activity;

@RunWith(RobolectricTestRunner.class)
public class LineColorsFragmentTest {
    private final ActivityController<Settings2Activity> controller = Robolectric.buildActivity(Settings2Activity.class).setup();
    private LineColorsFragment screen;

    private static void idle() {
        // Runs the tasks queued on the main looper, such as navigation and LiveData posts, so a
        // click takes effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void openTheLineColours() throws Exception {
        controller.get().findViewById(R.id.line_settings_about).performClick();
        idle();
        shadowOf(controller.get()).clickMenuItem(R.id.toColors);
        idle();
        Fragment navHost = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_settings2);
        // The nav host's primary navigation fragment is the screen being shown; the cast fails if
        // navigation led anywhere else.
        screen = (LineColorsFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(list -> list.size() == 8);
        // Cleared after loading, so a later true value comes from the test's own action.
        Config.engineReset = false;
    }

    /** The database is the process's; the next test opens its own. */
    @After
    public void closeDatabase() throws Exception {
        Field instance = ColorDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((ColorDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    /** The list the screen shows, once it passes; writes and reads run on their own coroutines. */
    private List<? extends ColorEntity> waitFor(Predicate<List<? extends ColorEntity>> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        // Polls until the list is non-null and the predicate accepts it, idling the main looper
        // and sleeping briefly each round; after ten seconds the assert fails the test.
        while (!(screen.getViewModel().colors.getValue() != null && done.test(screen.getViewModel().colors.getValue()))) {
            assertTrue(System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(5);
        }
        return screen.getViewModel().colors.getValue();
    }

    private View item(int position) {
        // View holders exist only for rows that are laid out, so the row is scrolled in and laid
        // out first; otherwise the lookup gives null.
        screen.getBinding().recyclerView.scrollToPosition(position);
        idle();
        return screen.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private AlertDialog dialog() {
        idle();
        // Idling first lets the dialog's show take effect before it is looked up.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void saveWith(AlertDialog dialog, int slider, int value) {
        ((Slider) dialog.findViewById(slider)).setValue(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theListShowsTheDatabasesColours() {
        assertEquals("#FFF44336", ((TextView) item(0).findViewById(R.id.item_color_text)).getText().toString());
        assertTrue(((RadioButton) item(4).findViewById(R.id.item_color_selected)).isChecked());
        assertFalse(((RadioButton) item(5).findViewById(R.id.item_color_selected)).isChecked());
        assertEquals("Line colours", controller.get().getTitle().toString());
    }

    @Test
    public void addEditAndDeleteGoThroughTheirDialogsAndCancelChangesNothing() throws Exception {
        // Menu item 100 opens the dialog whose saving adds a ninth row, as shown further down;
        // before that, each of the three dialogs is dismissed without saving.
        shadowOf(controller.get()).clickMenuItem(100);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        item(0).performClick();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        item(0).performLongClick();
        dialog().cancel();
        // A change that should not happen can't be awaited, so a short sleep and an idle give any
        // stray write time to show.
        Thread.sleep(200);
        idle();
        assertEquals(8, screen.getViewModel().colors.getValue().size());
        assertFalse(Config.engineReset);

        shadowOf(controller.get()).clickMenuItem(100);
        // Setting red to 0 gives 0xFF00FFFF, so the new colour's other channels start full; the
        // new entry lands at index 8.
        saveWith(dialog(), R.id.colorRed, 0);
        assertEquals(0xFF00FFFF, waitFor(list -> list.size() == 9).get(8).color);
        assertTrue(Config.engineReset);
        item(8).performClick();
        saveWith(dialog(), R.id.colorGreen, 0);
        // Setting green to 0 on that entry turns 0xFF00FFFF into 0xFF0000FF.
        waitFor(list -> list.get(8).color == 0xFF0000FF);
        item(8).performLongClick();
        // The long-click dialog's positive button removes index 8, which leaves the original eight
        // colours, the last being 0xFFFFFFFF.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0xFFFFFFFF, waitFor(list -> list.size() == 8).get(7).color);
    }

    @Test
    public void theRadioEnablesOrDisablesItsColour() throws Exception {
        item(0).findViewById(R.id.item_color_selected).performClick();
        item(5).findViewById(R.id.item_color_selected).performClick();
        // A radio click flips that colour's state: row 0 goes to state 1 and its radio unchecks,
        // and row 5 goes to state 0 and its radio checks.
        waitFor(list -> list.get(0).state == 1 && list.get(5).state == 0);
        assertFalse(((RadioButton) item(0).findViewById(R.id.item_color_selected)).isChecked());
        assertTrue(((RadioButton) item(5).findViewById(R.id.item_color_selected)).isChecked());
        assertTrue(Config.engineReset);
    }
}
