package unnamed;

import java.util.ArrayList;

/**
 * Moves the lines of the front layer one step.
 */
public class VisibleLineMovementSystem {
    public void update() {
        // A copy, because a line that leaves the screen removes itself from movers.
        for (ExpiringLine mover : new ArrayList<>(EngineSystem.movers)) {
            if (moves(mover.target)) {
                mover.update();
            }
        }
    }

    public boolean moves(LineEntity line) {
        return !line.back;
    }
}
