package unnamed;

/**
 * Pixels per movement step.
 */
public final class Velocity {
    public float x;
    public float y;

    public Velocity(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
