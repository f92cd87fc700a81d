/*
 * A moving entity that removes itself, and the line it targets, from the engine's collections once
 * it has travelled off screen.
 */
package unnamed;

public class ExpiringLine extends MovingEntity {
    public FloatHolder length;
    public LineEntity target = null;

    public ExpiringLine(Position position, Velocity velocity, FloatHolder length) {
        super(position, velocity);
        this.length = length;
    }

    @Override
    public void update() {
        super.update();
        // With dx of 0 neither test below applies, so a line moving only vertically is never
        // removed by update.
        float dx = this.velocity.x;
        // Gone once the line has fully left the screen in its direction of travel
        boolean dispose = dx > 0.0f ? this.position.x > Screen.width : dx < 0.0f ? this.position.x + this.length.amount < 0.0f : false;
        if (dispose) {
            remove();
        }
    }

    /**
     * Removes this mover, then the target's part and the target itself, and recycles the target.
     * target starts null, so it must be set before this runs.
     */
    public final void remove() {
        EngineSystem.movers.remove(this);
        EngineSystem.parts.remove(this.target.part);
        EngineSystem.lines.remove(this.target);
        SystemsReset.recycle(this.target);
    }
}
