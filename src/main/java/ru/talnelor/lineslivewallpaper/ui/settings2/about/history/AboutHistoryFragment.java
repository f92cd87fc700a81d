/*
 * Shows the About history screen by binding a view model's state to its layout; it has no click
 * actions of its own. The view model is created lazily through createViewModelLazy and kept in
 * this fragment's own ViewModelStore, reached through FragmentProvider and ViewModelStoreProvider.
 * AboutHistoryViewModelFactory builds it, and getBaseViewModel exposes the same instance to
 * BaseStateFragment.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2.about.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.R;

import unnamed.AboutHistoryState;
import unnamed.AboutHistoryStateData;
import unnamed.AboutHistoryViewModel;
import unnamed.AboutHistoryViewModelFactory;
import unnamed.BaseStateFragment;
import unnamed.BaseStateViewModel;
import unnamed.Checks;
import unnamed.FragmentAboutHistoryBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;

public final class AboutHistoryFragment extends BaseStateFragment<AboutHistoryStateData, AboutHistoryState, Object> {
    public final Lazy<AboutHistoryViewModel> viewModel$delegate;
    public FragmentAboutHistoryBinding binding;
    public HashMap _$_findViewCache;

    public AboutHistoryFragment() {
        // Scoping the store to this fragment keeps the view model across configuration changes and
        // drops it when the fragment is finally destroyed.
        final Function0 fragmentProducer = new FragmentProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutHistoryViewModel.class), new ViewModelStoreProvider(fragmentProducer), new Function0() {
            public final ViewModelProvider.Factory invoke() {
                // The factory runs only when the store has no AboutHistoryViewModel yet.
                return new AboutHistoryViewModelFactory(App.Companion.getInstance(), AboutHistoryFragment.this, (Bundle) null, 4, null);
            }

        });
    }

    public final AboutHistoryViewModel getViewModel() {
        // Resolves the lazy delegate: the first call creates or fetches the view model, and later
        // calls reuse it.
        return this.viewModel$delegate.getValue();
    }

    public void onResume() {
        super.onResume();
        FragmentActivity it = this.getActivity();
        if (it != null) {
            // Uses the same about string as the About screen, so both screens show one title.
            // Skipped while the fragment is detached.
            it.setTitle(this.getResources().getString(R.string.about));
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        FragmentAboutHistoryBinding binding = FragmentAboutHistoryBinding.inflate(inflater, container, false);
        Checks.checkNotNullExpressionValue(binding, "FragmentAboutHistoryBind\u2026flater, container, false)");
        this.binding = binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        // The view lifecycle owner ties bound state updates to the view, so nothing updates the
        // layout after onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        // Reading the state here creates the view model if it does not exist yet.
        binding.setState(this.getViewModel().getState());
        ViewDataBinding dataBinding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        return dataBinding.getRoot();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        // The cache may never have been created, so the null check comes first.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public BaseStateViewModel<AboutHistoryStateData, AboutHistoryState, Object> getBaseViewModel() {
        return this.getViewModel();
    }
}
