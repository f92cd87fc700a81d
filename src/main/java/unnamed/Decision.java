/*
 * Holds one shared Symbol named NO_DECISION, exposed through a static field and a getter.
 */
package unnamed;

public final class Decision {
    public static final Object noDecision = new Symbol("NO_DECISION");

    public static final Object getNoDecision() {
        return noDecision;
    }
}
