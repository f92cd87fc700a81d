/*
 * Inflates the History layout and gives its single text view, found by id, to TextStateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The History screen: the text of the app's history.
 */
public final class FragmentAboutHistoryBinding extends TextStateBinding<AboutHistoryStateData> {
    public FragmentAboutHistoryBinding(View root) {
        super(root, R.id.historyText);
    }

    /**
     * With attachToParent true the root passed on is parent itself.
     */
    public static FragmentAboutHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAboutHistoryBinding(inflater.inflate(R.layout.fragment_about_history, parent, attachToParent));
    }
}
