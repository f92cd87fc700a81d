/*
 * Stand-in for data binding's runtime (androidx.databinding:databinding-runtime): told when a
 * view's bound attribute changed, so the binding can write it back to the model.
 */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
