/*
 * Runs a live wallpaper whose engine redraws lines on a Handler loop, gated by three stage
 * counters held in static fields that every engine instance shares. shouldDraw steps through the
 * stages in order: engine (colour loading), load (systems setup) and render (line population). In
 * each stage, 0 or 2 starts the work and 1 waits for it. Flags in Config reset stages between
 * frames. A second Handler runs battery checks while the wallpaper is visible, and the reported
 * level switches between normal and low battery modes, which update the lines every frame. The
 * static initializer takes the database manager from App, so App must be created before this class
 * loads.
 */
package ru.talnelor.lineslivewallpaper.service;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import ru.talnelor.lineslivewallpaper.App;

import unnamed.BatteryMode;
import unnamed.BatterySystem;
import unnamed.Checks;
import unnamed.Config;
import unnamed.DatabaseManager;
import unnamed.EngineSystem;
import unnamed.LineManager;
import unnamed.LineSystem;
import unnamed.RenderSystem;
import unnamed.Screen;
import unnamed.SystemsReset;
import kotlin.Unit;

public final class LinesWallpaperService extends WallpaperService {
    /**
     * Created in the service's onCreate, so engines must not read it before that.
     */
    public static BatterySystem batterySystem;
    public static final DatabaseManager databaseManager;
    /**
     * Colour-loading stage; loadColors sets it to 1 while the list is fetched and to 3 once it
     * arrives.
     */
    public static int engineState;
    /**
     * Starts at 0, so the first updateBattery call always runs a check.
     */
    public static long lastBatteryUpdate;
    public static final LineSystem lineSystem;
    public static int loadState;
    public static int renderState;
    public static final Companion Companion;

    public static final class Companion {
        public Companion() {}

        public LineSystem getLineSystem() {
            return LinesWallpaperService.lineSystem;
        }

        public BatterySystem getBatterySystem() {
            BatterySystem batterySystem = LinesWallpaperService.batterySystem;
            if (batterySystem == null) {
                Checks.throwUninitializedPropertyAccessException("batterySystem");
            }
            return batterySystem;
        }

        public int getRenderState() {
            return LinesWallpaperService.renderState;
        }

        public int getEngineState() {
            return LinesWallpaperService.engineState;
        }

        public DatabaseManager getDatabaseManager() {
            return LinesWallpaperService.databaseManager;
        }

        public int getLoadState() {
            return LinesWallpaperService.loadState;
        }

        public void setRenderState(int state) {
            LinesWallpaperService.renderState = state;
        }

        public void setEngineState(int state) {
            LinesWallpaperService.engineState = state;
        }

        public void setLoadState(int state) {
            LinesWallpaperService.loadState = state;
        }
    }

    public final class WallpaperEngine extends Engine {
        public BatteryMode batteryMode = BatteryMode.NormalBatteryMode.INSTANCE;
        /**
         * Kept as a field so that the same listener object is attached and detached in
         * onVisibilityChanged.
         */
        public final BatterySystem.BatteryListener batteryListener = this::onBatteryLevel;

        public final Handler batteryHandler = new Handler();
        public final Runnable batteryRunnable = this::updateBattery;
        public final Handler drawHandler = new Handler();
        public final Runnable drawRunnable = this::drawFrame;

        /**
         * A check runs only after more than batteryIntervalMinutes has passed since the last one;
         * with 5 minutes that is 300000 ms. When battery use is turned off, the method neither
         * checks nor reschedules, which ends the loop.
         */
        public final void updateBattery() {
            if (Config.batteryEnabled) {
                long now = System.currentTimeMillis();
                if (lastBatteryUpdate + Config.batteryIntervalMinutes * 60000 < now) {
                    lastBatteryUpdate = now;
                    Companion.getBatterySystem().check();
                }
                restartBatteryCheck();
            }
        }

        public final void updateLines() {
            this.batteryMode.update();
        }

        /**
         * The state is set to 1 before the request, so frames wait in shouldDraw until the
         * callback stores the list and sets the state to 3.
         */
        public final void loadColors() {
            if (Companion.getEngineState() == 0 || Companion.getEngineState() == 2) {
                Companion.setEngineState(1);
                // Stores the enabled colours and marks them as loaded.
                Companion.getDatabaseManager().getEnabledColorsList(list -> {
                    EngineSystem.colorsList = list;
                    Companion.setEngineState(3);
                    return Unit.INSTANCE;
                });
            }
        }

        /**
         * The line system draws first, then each render system draws on top, in list order.
         */
        public final void renderLines(Canvas canvas) {
            Companion.getLineSystem().draw(canvas);
            for (RenderSystem it : EngineSystem.renderSystems) {
                it.render(canvas);
            }
        }

        /**
         * Returns true only when every stage has finished. From a fresh start, the first frame
         * starts colour loading, and once the colours arrive one frame runs initSystems and the
         * next runs initLines, so at least three frames return false before a frame is drawn.
         */
        public final boolean shouldDraw() {
            // The new line count goes straight into the line system without resetting any stage.
            if (Config.lineCountChanged) {
                Config.lineCountChanged = false;
                Companion.getLineSystem().lineCount = App.Companion.getSettings().getLineCount();
            }
            // The render stage is reset as well, so the lines are repopulated with the reloaded
            // colours.
            if (Config.engineReset) {
                Config.engineReset = false;
                Companion.setEngineState(2);
                Companion.setRenderState(2);
            }
            if (Config.loadReset) {
                Config.loadReset = false;
                Companion.setLoadState(2);
                Companion.setRenderState(2);
            }

            // Stages run in order; 0 or 2 starts a stage, 1 waits for it, anything else lets the next one run.
            if ((Companion.getEngineState() == 0) || (Companion.getEngineState() == 2)) {
                loadColors();
                return false;
            }
            if (Companion.getEngineState() == 1) {
                return false;
            }
            int state = Companion.getLoadState();
            if (state == 0 || state == 2) {
                App.Companion.getConfigLoader().refresh();
                initSystems();
                return false;
            }
            if (state == 1) {
                return false;
            }
            state = Companion.getRenderState();
            if (state == 0 || state == 2) {
                initLines();
                return false;
            }
            if (state == 1) {
                return false;
            }
            // Config changes are applied only after all stages are done, and a battery check is
            // scheduled so that a new interval takes effect.
            if (Config.configChanged) {
                Config.configChanged = false;
                App.Companion.getConfigLoader().reload();
                scheduleBatteryCheck();
            }
            return true;
        }

        /**
         * The next frame is scheduled even when nothing was drawn or the surface failed, because
         * the stage steps in shouldDraw only advance on later frames.
         */
        public final void drawFrame() {
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    if (shouldDraw()) {
                        updateLines();
                        renderLines(canvas);
                    }
                }
            } catch (IllegalStateException e) {
                // The surface is gone; the next frame is still scheduled below.
            } finally {
                // The canvas is posted only if it was locked, so a failed lock posts nothing.
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            scheduleDraw();
        }

        public final void cancelBatteryCheck() {
            this.batteryHandler.removeCallbacks(this.batteryRunnable);
        }

        public final void cancelDraw() {
            this.drawHandler.removeCallbacks(this.drawRunnable);
        }

        /**
         * The pending check is cancelled first, so at most one check from this path is waiting.
         */
        public final void restartBatteryCheck() {
            cancelBatteryCheck();
            if (Config.batteryEnabled) {
                scheduleBatteryCheck();
            }
        }

        /**
         * drawFrame is also called directly from engine callbacks, so cancelling first keeps a
         * single pending frame. Frames are posted only while visible, which stops the loop when
         * hidden until onVisibilityChanged restarts it.
         */
        public final void scheduleDraw() {
            cancelDraw();
            if (isVisible()) {
                this.drawHandler.postDelayed(this.drawRunnable, Screen.frameDelay);
            }
        }

        /**
         * The listener is cleared before systems are registered again. At the end, renderState is
         * set to 2 so that the next frame repopulates the lines into the fresh systems.
         */
        public final void initSystems() {
            Companion.setLoadState(1);
            EngineSystem.reset();
            SystemsReset.reset();
            LineManager.instance.setListener(null);
            LineManager.register(EngineSystem.lineEntities, EngineSystem.visibleLineMovementSystems,
                    EngineSystem.halfVisibleLineMovementSystems, EngineSystem.renderSystems);
            Companion.setLoadState(3);
            Companion.setRenderState(2);
        }

        public final void initLines() {
            Companion.setRenderState(1);
            LineManager.populate(EngineSystem.lineEntities, EngineSystem.colorsList);
            Companion.setRenderState(3);
        }

        /**
         * The comparison is inclusive: with lowBatteryLevel 15, a level of 15 selects low mode and
         * 16 selects normal.
         */
        public final void onBatteryLevel(int procent) {
            batteryMode = (procent <= Config.lowBatteryLevel) ? BatteryMode.LowBatteryMode.INSTANCE : BatteryMode.NormalBatteryMode.INSTANCE;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            cancelDraw();
            cancelBatteryCheck();
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixels, yPixels);
            // The horizontal pixel offset is stored for drawing, and the frame is redrawn at once
            // to follow the scroll.
            Screen.offset = xPixels;
            drawFrame();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            super.onSurfaceChanged(surfaceHolder, format, width, height);
            // The new size is recorded before drawing, so the frame uses the current dimensions.
            Screen.setWidth(width);
            Screen.setHeight(height);
            drawFrame();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            Screen.visible = false;
            cancelDraw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            Screen.visible = visible;
            // The battery listener is attached only while visible, so level changes reported while
            // hidden do not switch modes.
            if (visible) {
                drawFrame();
                updateBattery();
                Companion.getBatterySystem().listener = this.batteryListener;
            } else {
                cancelDraw();
                cancelBatteryCheck();
                Companion.getBatterySystem().listener = null;
            }
        }

        public final void scheduleBatteryCheck() {
            // For example, 0 minutes gives a delay of 60000 ms, and 90 minutes gives 5400000 ms,
            // which is capped to 3600000.
            long interval = Config.batteryIntervalMinutes * 60000L;
            long minDelay = 60000L;
            long maxDelay = 3600000L;
            // Interval clamped to between one minute and one hour.
            long delay = (interval >= minDelay) ? (interval > maxDelay ? maxDelay : interval) : minDelay;
            this.batteryHandler.postDelayed(this.batteryRunnable, delay);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Resources resources = getResources();
        Screen.densityDpi = resources.getDisplayMetrics().densityDpi;
        // The battery system is built with the application object from App rather than the
        // service.
        batterySystem = new BatterySystem(App.Companion.getInstance());
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    static {
        // Only renderState starts at 2; the engine and load stages start at 0, and both of these
        // values start their stage.
        renderState = 2;
        Companion = new Companion();
        databaseManager = App.Companion.getDatabaseManager();
        lineSystem = new LineSystem();
    }
}
