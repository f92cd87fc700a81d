package unnamed;

public abstract class BaseState {
    public int value;

    public BaseState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public BaseState() {
        this(0);
    }

    // Bit 0 of mask replaces the given value with the default 0.
    public BaseState(int value, int mask, ConstructorMarker marker) {
        // With bit 0 set the value is dropped. Value 5 and mask 1 give 0, and mask 0 keeps 5.
        this((mask & 1) != 0 ? 0 : value);
    }
}
