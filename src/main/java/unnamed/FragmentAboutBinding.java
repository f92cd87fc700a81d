/*
 * Inflates the About layout: TextStateBinding takes the summary text view by its id, and the
 * history and share rows are found here once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The About screen: the app's name and version, the history link and share.
 */
public final class FragmentAboutBinding extends TextStateBinding<AboutStateData> {
    public final TextView historyView;
    public final TextView shareView;

    public FragmentAboutBinding(View root) {
        super(root, R.id.aboutSummary);
        this.historyView = root.findViewById(R.id.historyView);
        this.shareView = root.findViewById(R.id.shareView);
    }

    /**
     * With attachToParent true the inflater returns parent, and the views are looked up inside it.
     */
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAboutBinding(inflater.inflate(R.layout.fragment_about, parent, attachToParent));
    }
}
