package unnamed;

import android.graphics.Canvas;

/**
 * Draws the shown lines, the back layer first.
 */
public final class RenderSystem {
    public void render(Canvas canvas) {
        for (int back = 1; back >= 0; back--) {
            for (ExpiringLine part : EngineSystem.parts) {
                if (part.target.back == (back == 1)) {
                    float y = part.position.y;
                    canvas.drawLine(part.position.x, y, part.position.x + part.config.amount, y, part.target.paint);
                }
            }
        }
    }
}
