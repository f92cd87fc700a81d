package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.talnelor.lineslivewallpaper.service.LinesWallpaperService;

/**
 * Makes the lines as the settings in Config say, and the systems that move and draw them.
 */
public final class LineManager {
    public static final LineManager instance = new LineManager();

    public interface LineListener {
        void onLine(LineEntity line);
    }

    public LineListener listener;
    public final Random random = new Random();
    // One length for every line, a third of the screen's width.
    public final FloatHolder length = new FloatHolder();
    public int created;

    public void setListener(LineListener listener) {
        this.listener = listener;
    }

    /**
     * Registers one system of each kind on the given lists; every line made from now on is added
     * to lines.
     */
    public static void register(ArrayList<LineEntity> lines, ArrayList<VisibleLineMovementSystem> visible,
                                ArrayList<HalfVisibleLineMovementSystem> halfVisible, ArrayList<RenderSystem> render) {
        visible.add(new VisibleLineMovementSystem());
        halfVisible.add(new HalfVisibleLineMovementSystem());
        render.add(new RenderSystem());
        instance.setListener(lines::add);
    }

    /**
     * Replaces the shown lines with the line system's count of new ones, spread over the screen,
     * in the given colours taken in turn.
     */
    public static void populate(ArrayList<LineEntity> lines, List<Integer> colors) {
        lines.clear();
        EngineSystem.movers.clear();
        EngineSystem.parts.clear();
        EngineSystem.lines.clear();
        SystemsReset.reset();
        instance.created = 0;
        instance.length.amount = Screen.width / 3f;
        int count = colors.isEmpty() ? 0 : LinesWallpaperService.Companion.getLineSystem().lineCount;
        for (int i = 0; i < count; i++) {
            spawn(create(colors), false);
        }
    }

    /**
     * A new line in the next colour: darkened by up to the scatter when shades are on, with the
     * transparency as its alpha (half of it in the back layer, every second line) and a width
     * between min and max.
     */
    public static LineEntity create(List<Integer> colors) {
        LineManager manager = instance;
        int index = manager.created++;
        LineEntity line = new LineEntity(index % 2 == 1);
        int color = colors.get(index % colors.size());
        if (Config.shades) {
            float shade = 1f - manager.random.nextInt(Math.max(0, Config.scatter) + 1) / 255f;
            color = Color.rgb((int) (Color.red(color) * shade), (int) (Color.green(color) * shade), (int) (Color.blue(color) * shade));
        }
        line.paint.setColor(color);
        line.paint.setAlpha(line.back ? Config.transparent / 2 : Config.transparent);
        int min = Math.min(Config.min, Config.max);
        line.paint.setStrokeWidth(Screen.dp(min + manager.random.nextInt(Config.max - min + 1)));
        line.paint.setStrokeCap(Paint.Cap.ROUND);
        if (manager.listener != null) {
            manager.listener.onLine(line);
        }
        return line;
    }

    /**
     * Shows the line on a lane (lanes are distance apart): anywhere along it, or at the edge it
     * enters by when it moves. It moves as the movement settings say.
     */
    public static void spawn(LineEntity line, boolean atEdge) {
        Random random = instance.random;
        float length = instance.length.amount;
        float speed = Config.moving ? Screen.dp(Config.speed / 16f) * (0.5f + random.nextFloat()) : 0f;
        if (!Config.movingRight) {
            speed = -speed;
        }
        float x = !atEdge || speed == 0f ? random.nextFloat() * Screen.width - length / 2 : speed > 0f ? -length : Screen.width;
        float step = Math.max(1f, Screen.dp(Config.distance));
        float y = random.nextInt((int) (Screen.height / step) + 1) * step;
        ExpiringLine part = new ExpiringLine(new Position(x, y), new Velocity(speed, 0f), instance.length);
        part.target = line;
        line.part = part;
        EngineSystem.movers.add(part);
        EngineSystem.parts.add(part);
        EngineSystem.lines.add(line);
    }
}
