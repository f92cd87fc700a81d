/*
 * Checks under Robolectric three things. The application start fills the App singletons that the
 * Companion getters return and copies settings into Config. Each getter throws
 * UninitializedPropertyAccessException once its field is null. The test also shows which Config
 * flags ConfigLoader.reload raises for a given kind of change.
 */
package ru.talnelor.lineslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.UninitializedPropertyAccessException;
import unnamed.Config;
import unnamed.ConfigLoader;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startBuildsTheSingletonsAndLoadsConfig() {
        // Robolectric builds the application before each test, so the singletons are already set
        // when the test body runs.
        assertSame(RuntimeEnvironment.getApplication(), App.Companion.getInstance());
        assertSame(App.SETTINGS, App.Companion.getSettings());
        assertSame(App.configLoader, App.Companion.getConfigLoader());
        assertSame(App.databaseManager, App.Companion.getDatabaseManager());
        assertEquals(App.SETTINGS.getLowBatteryLevel(), Config.lowBatteryLevel);
        assertEquals(App.SETTINGS.getMax(), Config.max);
    }

    @Test
    public void aGetterBeforeTheStartThrows() {
        // Nulling the backing fields brings back the state from before the start; Robolectric
        // builds the application again before the next test.
        App.SETTINGS = null;
        App.INSTANCE = null;
        App.configLoader = null;
        App.databaseManager = null;
        assertThrows(UninitializedPropertyAccessException.class, App.Companion::getSettings);
        assertThrows(UninitializedPropertyAccessException.class, App.Companion::getInstance);
        assertThrows(UninitializedPropertyAccessException.class, App.Companion::getConfigLoader);
        assertThrows(UninitializedPropertyAccessException.class, App.Companion::getDatabaseManager);
    }

    @Test
    public void reloadCopiesTheSettingsAndRaisesWhatAChangeNeeds() {
        Settings settings = App.Companion.getSettings();
        ConfigLoader loader = App.Companion.getConfigLoader();
        Config.loadReset = false;
        Config.lineCountChanged = false;
        // A reload with nothing changed raises neither flag.
        loader.reload();
        assertFalse(Config.loadReset);
        assertFalse(Config.lineCountChanged);

        // A scatter change is copied into Config and raises loadReset only.
        settings.setScatter(settings.getScatter() + 1);
        loader.reload();
        assertEquals(settings.getScatter(), Config.scatter);
        assertTrue(Config.loadReset);
        assertFalse(Config.lineCountChanged);

        // Cleared first, so the last assertion shows that the line-count reload did not raise
        // loadReset.
        Config.loadReset = false;
        // line_count is written straight into the preferences rather than through a setter; the
        // reload still sees it and raises only lineCountChanged.
        settings.preferences.edit().putInt("line_count", settings.getLineCount() + 5).apply();
        loader.reload();
        assertTrue(Config.lineCountChanged);
        assertFalse(Config.loadReset);
    }
}
