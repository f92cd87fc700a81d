package unnamed;

/**
 * The state of a job with nothing attached yet: new (false) or active (true).
 */
public final class Marker implements Incomplete {
    public final boolean active;

    public Marker(boolean active) {
        this.active = active;
    }
}
