/*
 * A Function0 that asks the wrapped producer for its owner and returns that owner's ViewModelStore
 * whenever the lazy view model needs a store.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2.about.history;

import unnamed.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(final Function0 provider) {
        super(0);
        this.provider = provider;
    }

    public final ViewModelStore invoke() {
        // The producer's result must be a ViewModelStoreOwner, such as a Fragment, or this cast
        // throws ClassCastException.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Checks.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
