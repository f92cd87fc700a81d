/*
 * Builds one Room database of line colours for the process, lazily, with double-checked locking on
 * the class. When the colors.db file is first created, the callback blocks on a coroutine that
 * asks DatabaseManager for the default colours. It then writes them straight through the
 * SupportSQLiteDatabase handed to onCreate, so the table is filled before any DAO read.
 */
package ru.talnelor.database;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.talnelor.lineslivewallpaper.App;
import unnamed.ColorEntity;

@Database(entities = {ColorEntity.class}, version = 1, exportSchema = false)
public abstract class ColorDatabase extends RoomDatabase {
    // volatile lets a thread that skips the lock see a fully built instance and not a
    // half-published one.
    static volatile ColorDatabase instance;

    public abstract ColorDao colorDao();

    /**
     * One database for the process. A new one is seeded with the default colours, so the
     * wallpaper's first read of the enabled colours finds lines to draw.
     */
    public static ColorDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (ColorDatabase.class) {
                // Checked again under the lock, because two threads can both pass the first test.
                // Only the first to enter builds the database.
                if (instance == null) {
                    instance = Room.databaseBuilder(application, ColorDatabase.class, "colors.db")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(SupportSQLiteDatabase db) {
                                    List<? extends ColorEntity> colors;
                                    try {
                                        // runBlocking holds this thread until the defaults are
                                        // made. An interrupt while waiting becomes an
                                        // IllegalStateException.
                                        colors = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                                (scope, continuation) -> App.Companion.getDatabaseManager().createDefaultColors(continuation));
                                    } catch (InterruptedException e) {
                                        throw new IllegalStateException(e);
                                    }
                                    for (ColorEntity entity : colors) {
                                        ContentValues values = new ContentValues();
                                        values.put("id", entity.id);
                                        values.put("color", entity.color);
                                        values.put("state", entity.state);
                                        // CONFLICT_REPLACE means that if two defaults share an id,
                                        // the last one is kept.
                                        db.insert("colors", SQLiteDatabase.CONFLICT_REPLACE, values);
                                    }
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }
}
