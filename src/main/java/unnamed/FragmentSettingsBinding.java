/*
 * Inflates the settings menu layout and holds its six rows, each found by its id once in the
 * constructor. Only the version row gets content here: its text is filled from the version string
 * resource with the app's version.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The settings menu's rows. Each row's id is the one SettingsFragment's click switch gives its
 * screen; the version row shows the app's version and opens nothing.
 */
public final class FragmentSettingsBinding extends LayoutBinding {
    public final TextView linesLine;
    public final TextView batteryLine;
    public final TextView themeLine;
    public final TextView languageLine;
    public final TextView aboutLine;
    public final TextView versionLine;

    public FragmentSettingsBinding(View root) {
        super(root);
        this.linesLine = root.findViewById(R.id.line_settings_about);
        this.batteryLine = root.findViewById(R.id.line_settings_lang);
        this.themeLine = root.findViewById(R.id.line_settings_theme);
        this.languageLine = root.findViewById(R.id.line_settings_translation);
        this.aboutLine = root.findViewById(R.id.line_settings_versison);
        this.versionLine = root.findViewById(R.id.line_settings_version_name);
        Context context = root.getContext();
        // Set once, when the binding is built, using the context of the inflated root.
        this.versionLine.setText(context.getString(R.string.version, AboutSummaryBuilder.version(context)));
    }

    /**
     * When attachToParent is true the inflater returns parent, so the rows are looked up inside
     * the parent.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSettingsBinding(inflater.inflate(R.layout.fragment_settings, parent, attachToParent));
    }
}
