/*
 * The About screen's state. Its one shown variant is the Initial singleton.
 */
package unnamed;

public abstract class AboutState extends BaseState {
    public static final class Initial extends AboutState {
        public static final Initial INSTANCE = new Initial();
    }
}
