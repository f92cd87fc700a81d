package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Random;

/**
 * Draws the shown lines, the back layer first, then the theme's noise and top shadow over them.
 */
public final class RenderSystem {
    public final Paint noise = new Paint();
    public final Paint shadow = new Paint();
    public final Random random = new Random();

    public void render(Canvas canvas) {
        for (int back = 1; back >= 0; back--) {
            for (ExpiringLine part : EngineSystem.parts) {
                if (part.target.back == (back == 1)) {
                    float y = part.position.y;
                    canvas.drawLine(part.position.x, y, part.position.x + part.length.amount, y, part.target.paint);
                }
            }
        }
        // Specks over a four-hundredth of the screen: white ones, and black ones beside them.
        if (Config.whiteNoise) {
            float size = Math.max(1f, Screen.dp(1));
            int count = Screen.width * Screen.height / 400;
            for (int i = 0; i < count; i++) {
                noise.setColor(Config.blackNoise && i % 2 == 1 ? Color.BLACK : Color.WHITE);
                float x = random.nextInt(Screen.width + 1);
                float y = random.nextInt(Screen.height + 1);
                canvas.drawRect(x, y, x + size, y + size, noise);
            }
        }
        // Black down to the offset, then fading out over the gradient's height (both in dp).
        if (Config.shadowTop) {
            float offset = Screen.dp(Config.shadowTopOffset);
            float bottom = offset + Screen.dp(Config.shadowTopGradient);
            shadow.setShader(new LinearGradient(0, offset, 0, Math.max(bottom, offset + 1), Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, Screen.width, bottom, shadow);
        }
    }
}
