/*
 * Drives the wallpaper engine through WallpaperHost under Robolectric with native graphics. It
 * checks what the frames and the engine's static state show: only enabled colours drawn, change
 * flags taken up within a few frames, theme and shadow pixels, a line recycled after leaving the
 * screen, battery mode from a sticky broadcast, bounds on the battery-check interval, and the
 * frame loop stopping while hidden. Before each test, shades are turned off, lines are made fully
 * opaque and Config is reloaded, so frame pixels equal line colours exactly. The change flags are
 * cleared as well.
 */
package ru.talnelor.lineslivewallpaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.talnelor.lineslivewallpaper.App;
import unnamed.BatteryMode;
import unnamed.Config;
import unnamed.ColorEntity;
import unnamed.EngineSystem;
import unnamed.ExpiringLine;
import unnamed.LineEntity;
import unnamed.Screen;
import unnamed.Settings;
import unnamed.SystemsReset;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinesWallpaperServiceTest {
    /**
     * The database's default colours split by state: the first five are drawn and the last three
     * are not.
     */
    static final List<Integer> ENABLED = Arrays.asList(0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3);
    static final List<Integer> DISABLED = Arrays.asList(0xFF9C27B0, 0xFF00BCD4, 0xFFFFFFFF);

    private final Settings settings = App.Companion.getSettings();

    @Before
    public void plainLines() {
        // Lines in their own colours, fully opaque: the frame then shows the colours themselves.
        settings.setShades(false);
        settings.setTransparent(255);
        App.Companion.getConfigLoader().load();
        // The flags are cleared after the load, so the first frames run no reset or reload that
        // the test did not ask for.
        Config.engineReset = Config.loadReset = Config.lineCountChanged = Config.configChanged = false;
    }

    private static Set<Integer> colours(WallpaperHost host) {
        Set<Integer> found = new HashSet<>();
        // Reads every pixel of the last frame into a set of distinct ARGB values, so the checks
        // need not know where the lines lie.
        int[] pixels = new int[host.frame.getWidth() * host.frame.getHeight()];
        host.frame.getPixels(pixels, 0, host.frame.getWidth(), 0, 0, host.frame.getWidth(), host.frame.getHeight());
        for (int pixel : pixels) {
            found.add(pixel);
        }
        return found;
    }

    @Test
    public void afterItsStagesAFrameShowsLinesInTheEnabledColours() throws Exception {
        WallpaperHost host = new WallpaperHost(360, 640);
        host.start();
        Set<Integer> found = colours(host);
        // Every enabled colour must appear somewhere, no disabled colour may appear, and the line
        // count must match the setting.
        assertTrue(found.containsAll(ENABLED));
        for (int disabled : DISABLED) {
            assertFalse(found.contains(disabled));
        }
        assertEquals(settings.getLineCount(), EngineSystem.lines.size());
    }

    @Test
    public void theChangeFlagsAreAppliedWithinTheNextFrames() throws Exception {
        WallpaperHost host = new WallpaperHost(360, 640);
        host.start();

        settings.setTransparent(100);
        Config.configChanged = true;
        host.run(6);
        // configChanged reapplies the paint, so after six frames the first line draws at alpha
        // 100.
        assertEquals(100, EngineSystem.lines.get(0).paint.getAlpha());

        LineEntity first = EngineSystem.lines.get(0);
        // loadReset rebuilds the lines, so the first entry becomes a new object.
        Config.loadReset = true;
        host.run(4);
        assertNotSame(first, EngineSystem.lines.get(0));

        // Giving colour id 1 state 1 moves it out of the enabled list, leaving the four later
        // enabled colours, ENABLED.subList(1, 5).
        App.Companion.getDatabaseManager().updateColorAsync(new ColorEntity(1, 0xFFF44336, 1));
        long deadline = System.currentTimeMillis() + 10000;
        while (EngineSystem.colorsList.size() != 4 && System.currentTimeMillis() < deadline) {
            // Again until the reload comes after the write, which runs on its own coroutine.
            Config.engineReset |= LinesWallpaperService.engineState == 3;
            // Frames keep running, and the reset is requested again whenever engineState is 3.
            // This goes on until the list holds four colours or ten seconds pass.
            host.run(1);
        }
        assertEquals(ENABLED.subList(1, 5), EngineSystem.colorsList);

        settings.preferences.edit().putInt("line_count", 7).apply();
        Config.lineCountChanged = true;
        host.run(3);
        // With line_count set to 7 and lineCountChanged raised, three frames resize the line list
        // to seven.
        assertEquals(7, EngineSystem.lines.size());
    }

    @Test
    public void theThemeChangesWhatAFrameShows() throws Exception {
        // With zero lines, the sampled pixels show only the background, which is black before the
        // theme changes.
        settings.preferences.edit().putInt("line_count", 0).apply();
        WallpaperHost host = new WallpaperHost(360, 640);
        host.start();
        assertEquals(0xFF000000, host.frame.getPixel(180, 600));
        settings.setThemeColor(0xFF4080C0);
        settings.setBrightness(128);
        settings.setShadowTop(true);
        settings.setShadowTopOffset(10);
        settings.setShadowTopGradient(20);
        settings.setFrames(10);
        Config.configChanged = true;
        host.run(3);
        // The test expects 10 frames to give a frameDelay of 100. For the pixel below, each
        // channel of 0xFF4080C0 is halved: 0x40 to 0x20, 0x80 to 0x40, 0xC0 to 0x60, giving
        // 0xFF204060.
        assertEquals(100, Screen.frameDelay);
        // The colour at half brightness; black down to the shadow's offset.
        assertEquals(0xFF204060, host.frame.getPixel(180, 600));
        // Row 5 lies above the shadow offset of 10, so it stays black.
        assertEquals(0xFF000000, host.frame.getPixel(180, 5));

        // Pure white is absent until white noise is switched on, so its appearance after three
        // frames shows that the noise is drawn.
        assertFalse(colours(host).contains(0xFFFFFFFF));
        settings.setWhiteNoise(true);
        Config.configChanged = true;
        host.run(3);
        assertTrue(colours(host).contains(0xFFFFFFFF));
    }

    @Test
    public void aLineThatLeftTheScreenIsRemovedAndSentInAgainAtItsEdge() throws Exception {
        WallpaperHost host = new WallpaperHost(360, 640);
        host.start();
        ExpiringLine part = EngineSystem.lines.get(0).part;
        LineEntity line = part.target;
        // Moving left by default: one more step takes its right end past the left edge.
        part.position.x = -part.length.amount;
        part.update();
        assertFalse(EngineSystem.movers.contains(part) || EngineSystem.parts.contains(part) || EngineSystem.lines.contains(line));
        assertTrue(SystemsReset.recycled.contains(line));
        // One frame sends the recycled line in again with a new part that starts at the right
        // edge, x 360 on this 360-pixel-wide screen.
        host.run(1);
        assertTrue(EngineSystem.lines.contains(line));
        assertNotSame(part, line.part);
        assertEquals(360f, line.part.position.x, 0f);
    }

    @Test
    public void showingTheEngineReadsTheBatteryLowAtOrBelowTheThresholdAndNormalAbove() throws Exception {
        WallpaperHost host = new WallpaperHost(36, 64);
        Config.batteryEnabled = true;
        Config.lowBatteryLevel = 15;
        // Levels 15, 16 and 3 at scale 100 test the threshold from both sides: 15 and 3 give low
        // mode, and 16 gives normal.
        for (int level : new int[]{15, 16, 3}) {
            RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
            // Zeroed before each show, because the test relies on this for every new level to be
            // read.
            LinesWallpaperService.lastBatteryUpdate = 0;
            host.show(true);
            // Idling the main looper lets the posted battery work run before the mode is asserted.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(level <= 15 ? BatteryMode.LowBatteryMode.INSTANCE : BatteryMode.NormalBatteryMode.INSTANCE,
                    host.engine.batteryMode);
            // Hidden again so each show in the loop starts from a hidden engine.
            host.show(false);
        }
    }

    @Test
    public void theBatteryCheckIntervalIsKeptWithinOneMinuteToOneHour() throws Exception {
        WallpaperHost host = new WallpaperHost(36, 64);
        // Disabled, so that the check runs once and is not armed again.
        Config.batteryEnabled = false;
        // Each pair gives the configured minutes and the expected delay: 0 is raised to 1 minute,
        // 120 is lowered to 60, and 30 is kept.
        for (int[] minutesAndDelay : new int[][]{{0, 1}, {120, 60}, {30, 30}}) {
            Config.batteryIntervalMinutes = minutesAndDelay[0];
            host.engine.scheduleBatteryCheck();
            // One millisecond short of the delay, the check is still pending; one more millisecond
            // runs it, and with battery disabled it is not armed again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minutesAndDelay[1] * 60000L - 1));
            assertTrue(host.engine.batteryHandler.hasCallbacks(host.engine.batteryRunnable));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(host.engine.batteryHandler.hasCallbacks(host.engine.batteryRunnable));
        }
    }

    @Test
    public void hidingStopsTheFrameLoopAndShowingStartsItAgain() throws Exception {
        WallpaperHost host = new WallpaperHost(36, 64);
        host.start();
        // While hidden, five run calls add no frames and no draw callback stays queued.
        host.show(false);
        int frames = host.frames;
        host.run(5);
        assertEquals(frames, host.frames);
        assertFalse(host.engine.drawHandler.hasCallbacks(host.engine.drawRunnable));
        host.show(true);
        host.run(5);
        // Showing again yields at least five new frames over five run calls.
        assertTrue(host.frames > frames + 4);
    }
}
