/*
 * Room queries on the colors table. Both inserts replace any row that has the same id, and each
 * list read is ordered by id, so a colour keeps its place between reads.
 */
package ru.talnelor.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import unnamed.ColorEntity;

@Dao
public interface ColorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertColors(List<ColorEntity> colors);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertColor(ColorEntity color);

    @Query("SELECT COUNT(*) FROM colors")
    int getCount();

    @Query("SELECT * FROM colors ORDER BY id")
    List<ColorEntity> getAllColors();

    /**
     * Rows in state 0 are the colours the wallpaper draws. Only their colour values are returned.
     */
    @Query("SELECT color FROM colors WHERE state = 0 ORDER BY id")
    List<Integer> getEnabledColors();

    @Query("SELECT color FROM colors WHERE state = 1 ORDER BY id")
    List<Integer> getBackgroundColors();

    @Query("DELETE FROM colors WHERE id = :id")
    void deleteColor(long id);

    /**
     * Changes only the colour and keeps the row's state. An id with no row updates nothing.
     */
    @Query("UPDATE colors SET color = :value WHERE id = :id")
    void updateColorValue(long id, int value);
}
