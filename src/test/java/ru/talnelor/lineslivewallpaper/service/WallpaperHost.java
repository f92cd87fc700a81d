/*
 * Drives one engine of LinesWallpaperService under Robolectric so that everything it draws lands
 * on an in-memory bitmap. The constructor resets the service's static stage fields, creates the
 * service and its engine, and swaps the engine's private surface holder for one whose canvas wraps
 * `frame` and counts each lock. It then calls `onCreate` and `onSurfaceChanged` with the bitmap's
 * size. After that, `show` toggles visibility, `run` advances the main looper frame by frame, and
 * `start` keeps running frames until all three stage fields reach 3. The constructor must run
 * before any of them, because it installs the holder they draw through.
 */
package ru.talnelor.lineslivewallpaper.service;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

import ru.talnelor.lineslivewallpaper.App;

/**
 * Plays the wallpaper host under Robolectric: a fresh engine of LinesWallpaperService drawing on a
 * bitmap of the given size, shown and hidden as a home screen would.
 */
public final class WallpaperHost {
    public final LinesWallpaperService.WallpaperEngine engine;
    public final Bitmap frame;
    /**
     * Incremented by every `lockCanvas` call, so it counts the frames the engine started drawing.
     */
    public int frames;

    public WallpaperHost(int width, int height) throws Exception {
        // A new process starts every stage over.
        LinesWallpaperService.engineState = 0;
        LinesWallpaperService.loadState = 0;
        LinesWallpaperService.renderState = 2;
        // The line system is reached through the service's companion and is shared across hosts,
        // so its count is reset from the saved settings here rather than carried over from an
        // earlier host.
        LinesWallpaperService.Companion.getLineSystem().lineCount = App.Companion.getSettings().getLineCount();
        LinesWallpaperService service = Robolectric.setupService(LinesWallpaperService.class);
        engine = (LinesWallpaperService.WallpaperEngine) service.onCreateEngine();
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        set("mSurfaceHolder", new BaseSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                frames++;
                return new Canvas(frame);
            }

            @Override
            public Canvas lockCanvas(Rect dirty) {
                // Delegates so that a dirty-rect lock also counts as a frame. The rectangle is
                // ignored, and the whole bitmap is handed out.
                return lockCanvas();
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }

            @Override
            public boolean onAllowLockCanvas() {
                return true;
            }

            @Override
            public void onRelayoutContainer() {
            }

            @Override
            public void onUpdateSurface() {
            }

            @Override
            public boolean isCreating() {
                return false;
            }

            @Override
            public void setFixedSize(int width, int height) {
            }

            @Override
            public void setKeepScreenOn(boolean screenOn) {
            }
        });
        // The lifecycle callbacks are invoked by hand with the replaced holder, and the reported
        // surface size equals the bitmap's size.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 1, width, height);
    }

    private void set(String name, Object value) throws Exception {
        // `getDeclaredField` only searches the exact class named, so the base `Engine` class is
        // used, not the engine subclass.
        Field field = WallpaperService.Engine.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(engine, value);
    }

    public void show(boolean visible) throws Exception {
        set("mReportedVisible", visible);
        engine.onVisibilityChanged(visible);
    }

    /** Lets the frame loop and the database's callbacks run for the given number of frame delays. */
    public void run(int frameDelays) throws InterruptedException {
        for (int i = 0; i < frameDelays; i++) {
            // `idleFor` advances Robolectric's clock by one frame delay and runs the main-looper
            // work that falls due. The short real sleep gives other threads time to post their
            // results before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(unnamed.Screen.frameDelay));
            Thread.sleep(2);
        }
    }

    /** Runs frames until every stage is done, or ten seconds passed. */
    public void start() throws Exception {
        show(true);
        // The loop stops as soon as all three stage fields equal 3, or after ten seconds of
        // wall-clock time. Running out of time does not fail, so callers check the states
        // themselves.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline && (LinesWallpaperService.engineState != 3 || LinesWallpaperService.loadState != 3
                || LinesWallpaperService.renderState != 3)) {
            run(1);
        }
        // Two more frame delays let frames draw with every stage already finished.
        run(2);
    }
}
