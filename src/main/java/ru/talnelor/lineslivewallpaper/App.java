package ru.talnelor.lineslivewallpaper;

import android.app.Application;

import unnamed.Checks;
import unnamed.ConfigLoader;
import unnamed.DatabaseManager;
import unnamed.Settings;

/**
 * Process-wide singletons filled in by onCreate; each getter passes a null field's name to Checks
 * before returning it.
 */
public final class App extends Application {
    public static App INSTANCE;
    public static Settings SETTINGS;
    public static ConfigLoader configLoader;
    public static DatabaseManager databaseManager;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final ConfigLoader getConfigLoader() {
            ConfigLoader configLoader1 = App.configLoader;
            if (configLoader1 == null) {
                Checks.throwUninitializedPropertyAccessException("configLoader");
            }
            return configLoader1;
        }

        public final DatabaseManager getDatabaseManager() {
            DatabaseManager databaseManager1 = App.databaseManager;
            if (databaseManager1 == null) {
                Checks.throwUninitializedPropertyAccessException("databaseManager");
            }
            return databaseManager1;
        }

        public final App getInstance() {
            App app;
            App app2 = App.INSTANCE;
            if (app2 == null) {
                Checks.throwUninitializedPropertyAccessException("INSTANCE");
                app = null;
            } else {
                app = app2;
            }
            return app;
        }

        public final Settings getSettings() {
            Settings settings;
            Settings settings2 = App.SETTINGS;
            if (settings2 == null) {
                Checks.throwUninitializedPropertyAccessException("SETTINGS");
                settings = null;
            } else {
                settings = settings2;
            }
            return settings;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // INSTANCE is assigned first and Settings is built before ConfigLoader, because
        // ConfigLoader takes the Settings instance.
        App.INSTANCE = this;
        Settings settings = new Settings(this);
        App.SETTINGS = settings;
        ConfigLoader configLoader2 = new ConfigLoader(settings);
        App.configLoader = configLoader2;
        configLoader2.load();
        // LinesWallpaperService copies this manager in its static initializer, so it must be set
        // before that class is first loaded.
        App.databaseManager = new DatabaseManager(this, ru.talnelor.lineslivewallpaper.R.array.default_colors);
    }
}
