/*
 * Tests the colour table through DatabaseManager under Robolectric: the eight seeded defaults with
 * their ids and states, the reseeding of an emptied table, the enabled and background readers, and
 * add, update and delete. Direct DAO calls run on a separate thread through io. The manager's
 * readers deliver to a callback that await drives by idling the main looper. After each test the
 * database singleton is closed and cleared, so the next test opens and seeds a fresh one.
 */
package ru.talnelor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.talnelor.lineslivewallpaper.App;
import unnamed.ColorEntity;
import unnamed.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class ColorDatabaseTest {
    /**
     * Expected colours in id order. The tests treat the first five as enabled, with state 0, and
     * the last three as background, with state 1.
     */
    static final List<Integer> DEFAULTS = Arrays.asList(0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF2196F3, 0xFF9C27B0, 0xFF00BCD4, 0xFFFFFFFF);

    private final DatabaseManager manager = App.Companion.getDatabaseManager();

    @After
    public void closeDatabase() {
        // Nulling the instance as well as closing it makes the next test build a new database that
        // starts from the defaults.
        ColorDatabase.instance.close();
        ColorDatabase.instance = null;
    }

    /** Reads again until the result passes the test; writes and reads run on their own coroutines. */
    static <T> T await(Consumer<Function1<T, Unit>> read, Predicate<T> done) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        // One ten-second budget covers all reads together. On timeout the last answer, possibly
        // null, is returned and the caller's assertion fails on it.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            AtomicReference<T> answer = new AtomicReference<>();
            read.accept(value -> {
                answer.set(value);
                return Unit.INSTANCE;
            });
            // Idling the main looper in 5 ms steps lets a callback posted to it run and set the
            // answer.
            while (answer.get() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            result.set(answer.get());
            // A null answer, or one that fails done, starts a new read, which can see writes that
            // finished after the previous read.
            if (result.get() != null && done.test(result.get())) {
                break;
            }
        }
        return result.get();
    }

    private <T> T io(Callable<T> call) throws Exception {
        // Each call gets a fresh single-thread executor, so DAO work runs off the test thread
        // while the test blocks on the future.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static List<Integer> colors(List<? extends ColorEntity> entities) {
        List<Integer> colors = new ArrayList<>();
        for (ColorEntity entity : entities) {
            colors.add(entity.color);
        }
        return colors;
    }

    @Test
    public void aNewDatabaseHoldsTheDefaultsAndAnEmptyTableIsSeededAgain() throws Exception {
        ColorDao dao = manager.getDatabase().colorDao();
        List<ColorEntity> seeded = io(dao::getAllColors);
        assertEquals(DEFAULTS, colors(seeded));
        // Ids start at 1 and follow the order of DEFAULTS.
        assertEquals(1L, seeded.get(0).id);
        assertEquals(0, seeded.get(4).state);
        assertEquals(1, seeded.get(5).state);
        io(() -> {
            for (ColorEntity entity : seeded) {
                // Deleting every seeded row by id empties the table, and the count below confirms
                // it before the manager lists anything.
                dao.deleteColor((int) entity.id);
            }
            return null;
        });
        assertEquals(0, (int) io(dao::getCount));
        // Listing through the manager after the table was emptied gives the defaults again, so the
        // list call reseeds an empty table.
        List<? extends ColorEntity> listed = await(manager::getColorsListAsync, list -> true);
        assertEquals(DEFAULTS, colors(listed));
    }

    @Test
    public void enabledAndBackgroundReadersReturnTheirStates() throws Exception {
        assertEquals(DEFAULTS.subList(0, 5), await(manager::getEnabledColorsList, list -> true));
        assertEquals(DEFAULTS.subList(5, 8), await(manager::getBackgroundColorsListAsync, list -> true));
    }

    @Test
    public void addUpdateAndDeleteChangeTheTable() throws Exception {
        // The write runs on its own coroutine, so await keeps reading until a ninth row shows up.
        manager.addColorAsync(0xFF123456);
        List<? extends ColorEntity> added = await(manager::getColorsListAsync, list -> list.size() == 9);
        ColorEntity entity = added.get(8);
        assertEquals(0xFF123456, entity.color);
        assertEquals(1, entity.state);
        // The new row's id follows the eight defaults, and state 1 keeps it out of the enabled
        // list for now.
        assertTrue(entity.id > 8);

        // Worked expectation: id 1 is recoloured to 0xFF000001, id 2 is deleted, ids 3 to 5 stay,
        // and the added row moves to state 0, so it joins the enabled list at the end.
        manager.updateColorAsync(1, 0xFF000001);
        manager.updateColorAsync(new ColorEntity(entity.id, entity.color, 0));
        manager.deleteColorAsync(2);
        List<Integer> expected = Arrays.asList(0xFF000001, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF123456);
        // Using expected::equals as the test keeps reading until all three asynchronous writes
        // have landed.
        assertEquals(expected, await(manager::getEnabledColorsList, expected::equals));
    }
}
