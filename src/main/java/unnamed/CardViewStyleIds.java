/*
 * Constant integer IDs; three are assigned inline and CardView is assigned once in the static
 * initializer block.
 */
package unnamed;

public final class CardViewStyleIds {
    public static final int Base_CardView = 2131951633;
    public static final int CardView;
    public static final int CardView_Dark = 2131951845;
    public static final int CardView_Light = 2131951846;

    static {
        CardView = 2131951844;
    }
}
