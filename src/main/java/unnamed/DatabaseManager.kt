/*
 * Loads, seeds and edits a table of colors in ColorDatabase, starting from an Android
 * integer-array resource of default colors. Read methods query the DAO on Dispatchers.IO and pass
 * the result to a callback on the main thread. getColorsListAsync and getBackgroundColorsListAsync
 * first seed the defaults when the table is empty. Write methods launch and return at once, with
 * no result or completion signal.
 */
package unnamed

import android.app.Application
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.talnelor.database.ColorDatabase

/**
 * defColors is the resource id of a typed array whose entries are read as colors.
 */
class DatabaseManager(val application: Application, val defColors: Int) {
    /**
     * This is a getter, so ColorDatabase.getInstance runs on each access rather than once at
     * construction.
     */
    val database get() = ColorDatabase.getInstance(application)

    suspend fun createDefaultColors(): List<ColorEntity> {
        val context = application
        val typedArray = context.resources.obtainTypedArray(defColors)

        val colorEntityList = mutableListOf<ColorEntity>()
        for (i in 0 until typedArray.length()) {
            // An entry that cannot be read as a color falls back to black.
            val color = typedArray.getColor(i, Color.BLACK)
            // Первые пять цветов по умолчанию получают состояние 0, остальные 1
            val colorEntity = ColorEntity((i + 1).toLong(), color, if (i < 5) 0 else 1)
            colorEntityList.add(colorEntity)
        }
        // This returns the TypedArray to the system, and it must not be used after this call.
        typedArray.recycle()
        return colorEntityList
    }

    suspend fun setupDefaultColors() {
        database.colorDao().insertColors(createDefaultColors())
    }

    fun getEnabledColorsList(body: (List<Int>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val colorList = database.colorDao().getEnabledColors()

            // Вызов колбэка в главном потоке
            withContext(Dispatchers.Main) {
                body.invoke(colorList)
            }
        }
    }
    fun getColorsListAsync(body: (List<ColorEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val colorDao = database.colorDao()
            // Seeding runs whenever the count is zero, so a table that has been emptied is
            // refilled with defaults on the next read.
            if (colorDao.getCount() == 0) {
                setupDefaultColors()
            }

            val colorList = database.colorDao().getAllColors()

            // Вызов колбэка в главном потоке
            withContext(Dispatchers.Main) {
                body.invoke(colorList)
            }
        }
    }

    fun getBackgroundColorsListAsync(body: (List<Int>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val colorDao = database.colorDao()
            if (colorDao.getCount() == 0) {
                setupDefaultColors()
            }

            val colorList = database.colorDao().getBackgroundColors()

            // Вызов колбэка в главном потоке
            withContext(Dispatchers.Main) {
                body.invoke(colorList)
            }
        }
    }

    fun addColorAsync(color: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // The current time in milliseconds serves as the id, which is far above the small ids
            // given to default colors.
            val id = System.currentTimeMillis()
            database.colorDao().insertColor(
                ColorEntity(
                    id,
                    color,
                    1
                )
            )
        }
    }

    fun deleteColorAsync(id: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            database.colorDao().deleteColor(id)
        }
    }

    fun updateColorAsync(id: Long, value: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            database.colorDao().updateColorValue(id, value)
        }
    }

    /**
     * This writes the whole entity through insertColor rather than through updateColorValue.
     */
    fun updateColorAsync(entity: ColorEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            database.colorDao().insertColor(entity)
        }
    }


}
