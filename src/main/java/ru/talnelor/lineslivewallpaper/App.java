/*
 * Sets up process-wide objects when the application starts: the application itself, the settings,
 * a config loader built from those settings, and a database manager given the default colour array
 * resource. The fields are public and static, and other code reads them through the Companion
 * getters. Each getter passes the field's name to Checks while the field is still null, so callers
 * must run after onCreate.
 */
package ru.talnelor.lineslivewallpaper;

import android.app.Application;

import unnamed.Checks;
import unnamed.ConfigLoader;
import unnamed.DatabaseManager;
import unnamed.Settings;

public final class App extends Application {
    public static App INSTANCE;
    public static Settings SETTINGS;
    public static ConfigLoader configLoader;
    public static DatabaseManager databaseManager;
    public static final Companion Companion = new Companion();

    /**
     * Each getter checks for null before returning, so a read made too early is reported with the
     * property's name.
     */
    public static final class Companion {
        public Companion() {
        }

        public final ConfigLoader getConfigLoader() {
            if (App.configLoader == null) {
                Checks.throwUninitializedPropertyAccessException("configLoader");
            }
            return App.configLoader;
        }

        public final DatabaseManager getDatabaseManager() {
            if (App.databaseManager == null) {
                Checks.throwUninitializedPropertyAccessException("databaseManager");
            }
            return App.databaseManager;
        }

        public final App getInstance() {
            if (App.INSTANCE == null) {
                Checks.throwUninitializedPropertyAccessException("INSTANCE");
            }
            return App.INSTANCE;
        }

        public final Settings getSettings() {
            if (App.SETTINGS == null) {
                Checks.throwUninitializedPropertyAccessException("SETTINGS");
            }
            return App.SETTINGS;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        App.INSTANCE = this;
        Settings settings = new Settings(this);
        App.SETTINGS = settings;
        // The loader takes the Settings created just above and is loaded at once, so its values
        // are ready before any engine reads them.
        App.configLoader = new ConfigLoader(settings);
        App.configLoader.load();
        App.databaseManager = new DatabaseManager(this, ru.talnelor.lineslivewallpaper.R.array.default_colors);
    }
}
