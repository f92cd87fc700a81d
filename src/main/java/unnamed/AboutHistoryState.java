/*
 * The History screen's state, whose one shown variant is the Initial singleton.
 */
package unnamed;

public abstract class AboutHistoryState extends BaseState {
    public static final class Initial extends AboutHistoryState {
        public static final Initial INSTANCE = new Initial();
    }
}
