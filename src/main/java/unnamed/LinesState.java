package unnamed;

/**
 * The state of the lines screens (lines and movement).
 */
public abstract class LinesState extends BaseState {
    public static final class Initial extends LinesState {
        public static final Initial INSTANCE = new Initial();
    }
}
