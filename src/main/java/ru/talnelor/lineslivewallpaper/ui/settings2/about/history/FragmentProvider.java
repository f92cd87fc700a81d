/*
 * A Function0 that returns the fragment given at construction; AboutHistoryFragment uses it to
 * supply the owner of its view model's store.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2.about.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return this.fragment;
    }
}
