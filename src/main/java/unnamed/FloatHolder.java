/*
 * Mutable holder of a single public float that starts at zero.
 */
package unnamed;

public class FloatHolder {
    public float amount = 0.0F;
}
