package unnamed;

/**
 * What a tap or a long press on an item of a colours list asks for.
 */
public abstract class ColorEvent {
    /** A tap: edit the colour at index. */
    public static final class Edit extends ColorEvent {
        public final int color;
        public final int index;

        public Edit(int color, int index) {
            this.color = color;
            this.index = index;
        }

        public final int getColor() {
            return color;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * A long press: delete a colour. color is its place in the list, which the delete dialog keeps
     * as its colour index.
     */
    public static final class Select extends ColorEvent {
        public final int color;

        public Select(int color) {
            this.color = color;
        }

        public final int getColor() {
            return color;
        }
    }
}
