/*
 * Moves a position by its velocity once per update call; for example, (10, 5) with velocity (2,
 * -1) becomes (12, 4).
 */
package unnamed;

public class MovingEntity {
    public final Position position;
    public final Velocity velocity;

    public MovingEntity(Position position, Velocity velocity) {
        this.position = position;
        this.velocity = velocity;
    }

    /** One movement step. */
    public void update() {
        this.position.x += this.velocity.x;
        this.position.y += this.velocity.y;
    }
}
