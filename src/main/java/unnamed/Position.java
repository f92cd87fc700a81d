/*
 * A mutable point in floats; MovingEntity shifts it in place on each step.
 */
package unnamed;

public final class Position {
    public float x;
    public float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
