package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;

import ru.talnelor.lineslivewallpaper.App;

/**
 * Draws the theme's background and keeps lineCount lines on the screen.
 */
public final class LineSystem {
    public int lineCount = App.Companion.getSettings().getLineCount();

    public void draw(Canvas canvas) {
        // The theme's colour at its brightness, with its transparency over black.
        int brightness = Config.brightness;
        int color = Config.themeColor;
        canvas.drawColor(Color.BLACK);
        canvas.drawColor(Color.argb(Config.themeTransparent, Color.red(color) * brightness / 255,
                Color.green(color) * brightness / 255, Color.blue(color) * brightness / 255));
        if (EngineSystem.colorsList.isEmpty()) {
            return;
        }
        // Lines that left the screen come in again at its edge; a larger count adds new ones.
        while (EngineSystem.lines.size() < lineCount) {
            LineEntity line = SystemsReset.recycled.isEmpty()
                    ? LineManager.create(EngineSystem.colorsList)
                    : SystemsReset.recycled.remove(0);
            LineManager.spawn(line, true);
        }
        while (EngineSystem.lines.size() > lineCount) {
            EngineSystem.lines.get(EngineSystem.lines.size() - 1).part.remove();
        }
    }
}
