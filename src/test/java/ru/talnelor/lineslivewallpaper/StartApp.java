package ru.talnelor.lineslivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.talnelor.lineslivewallpaper.service.WallpaperHost;
import ru.talnelor.lineslivewallpaper.ui.settings2.Settings2Activity;

/**
 * Starts the app on its host stand-in, Robolectric, on a phone-sized screen:
 * `mvn -B test -Dtest=StartApp`. The wallpaper draws two seconds of frames and its last frame is
 * saved as target/wallpaper.png; the settings activity's window is saved as target/settings.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    private static void save(Bitmap bitmap, String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + name);
    }

    @Test
    public void wallpaper() throws Exception {
        WallpaperHost host = new WallpaperHost(1080, 1920);
        host.start();
        host.run(60);
        save(host.frame, "wallpaper.png");
    }

    @Test
    public void settings() throws Exception {
        Settings2Activity activity = Robolectric.buildActivity(Settings2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        save(bitmap, "settings.png");
    }
}
