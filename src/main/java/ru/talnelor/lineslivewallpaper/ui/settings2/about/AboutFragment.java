/*
 * Shows the About screen from a view model's state through data binding, with two actions: opening
 * the history screen and sharing the app. The view model is created lazily and kept in this
 * fragment's own ViewModelStore, reached through FragmentProvider and ViewModelStoreProvider, and
 * AboutViewModelFactory builds it. onCreateView binds its state to the layout, so the view model
 * exists from then on at the latest. getBaseViewModel hands the same instance to
 * BaseStateFragment.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import java.util.HashMap;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.R;

import unnamed.AboutDirections;
import unnamed.AboutStateData;
import unnamed.AboutState;
import unnamed.AboutViewModel;
import unnamed.AboutViewModelFactory;
import unnamed.BaseStateFragment;
import unnamed.BaseStateViewModel;
import unnamed.Checks;
import unnamed.FragmentAboutBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.navigation.NavDirections;
import unnamed.Navigation;
import kotlin.jvm.internal.Reflection;
import unnamed.ShareUtils;
import androidx.lifecycle.ViewModelProvider;

public final class AboutFragment extends BaseStateFragment<AboutStateData, AboutState, Object> {
    public final Lazy<AboutViewModel> viewModel$delegate;
    public FragmentAboutBinding binding;
    public HashMap _$_findViewCache;

    public AboutFragment() {
        // The producer returns this fragment, so the view model lives in the fragment's own store.
        // It is kept across configuration changes and is not shared with the activity.
        final Function0 fragmentProducer = new FragmentProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class), new ViewModelStoreProvider(fragmentProducer), new Function0() {
            public final ViewModelProvider.Factory invoke() {
                // The factory runs only when the store holds no AboutViewModel yet, so it is
                // invoked at most once per store.
                return new AboutViewModelFactory(App.Companion.getInstance(), AboutFragment.this, (Bundle) null, 4, null);
            }

        });
    }

    public final AboutViewModel getViewModel() {
        // The first call resolves the lazy delegate, creating or fetching the view model. Later
        // calls return the cached instance.
        return this.viewModel$delegate.getValue();
    }

    public void onResume() {
        super.onResume();
        FragmentActivity it = this.getActivity();
        if (it != null) {
            it.setTitle(this.getResources().getString(R.string.about));
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);
        Checks.checkNotNullExpressionValue(binding, "FragmentAboutBinding.inf\u2026flater, container, false)");
        this.binding = binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        // With the view lifecycle owner, bound observable state updates the views only while the
        // view exists and stops after onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        // Reading the state here creates the view model if nothing has accessed it before.
        binding.setState(this.getViewModel().getState());
        binding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        binding.historyView.setOnClickListener(new HistoryClickListener());
        binding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        binding.shareView.setOnClickListener(new ShareClickListener());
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
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public BaseStateViewModel<AboutStateData, AboutState, Object> getBaseViewModel() {
        return this.getViewModel();
    }

    // Opens the history screen
    final class HistoryClickListener implements View.OnClickListener {
        public final void onClick(View view) {
            // The controller that hosts this fragment performs the navigation, so the history
            // screen goes onto the same back stack.
            NavController navController = Navigation.findNavController(AboutFragment.this);
            NavDirections directions = AboutDirections.actions.toHistory();
            navController.navigate(directions);
        }
    }

    // Shares the app
    final class ShareClickListener implements View.OnClickListener {

        public final void onClick(View view) {
            // requireActivity throws if the fragment is not attached. A click can only happen
            // while the view exists, and then the activity is present.
            FragmentActivity activity = AboutFragment.this.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity()");
            ShareUtils.shareApp(activity);
        }
    }

}
