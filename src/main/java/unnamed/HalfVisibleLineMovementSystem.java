package unnamed;

/**
 * Moves the half-visible lines of the back layer, on every second update, so they drift at half
 * the speed.
 */
public final class HalfVisibleLineMovementSystem extends VisibleLineMovementSystem {
    public boolean skip;

    @Override
    public void update() {
        skip = !skip;
        if (!skip) {
            super.update();
        }
    }

    @Override
    public boolean moves(LineEntity line) {
        return line.back;
    }
}
