package unnamed;

/**
 * How often the lines move: every frame, or in low battery every fourth frame.
 */
public abstract class BatteryMode {
    /**
     * Called once per frame. Whether the lines move on that frame depends on the mode.
     */
    public abstract void update();

    /** One step of every movement system. */
    public static void move() {
        // Visible lines are stepped before half-visible ones on every move.
        for (VisibleLineMovementSystem system : EngineSystem.visibleLineMovementSystems) {
            system.update();
        }
        for (HalfVisibleLineMovementSystem system : EngineSystem.halfVisibleLineMovementSystems) {
            system.update();
        }
    }

    public static final class NormalBatteryMode extends BatteryMode {
        public static final NormalBatteryMode INSTANCE = new NormalBatteryMode();

        @Override
        public void update() {
            move();
        }
    }

    public static final class LowBatteryMode extends BatteryMode {
        public static final LowBatteryMode INSTANCE = new LowBatteryMode();
        /**
         * Counts frames from 0 to 3. The count lives in the singleton, so it carries over when the
         * mode is left and entered again.
         */
        public int frame;

        @Override
        public void update() {
            // Starting from 0, frames 1, 2 and 3 are skipped, and the fourth wraps to 0 and moves
            // the lines.
            frame = (frame + 1) % 4;
            if (frame == 0) {
                move();
            }
        }
    }
}
