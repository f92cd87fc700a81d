package unnamed;

/**
 * Data binding's component: the bindings take one and hand it on, but no adapter here needs an
 * instance, so it is always null.
 */
public interface DataBindingComponent {
}
