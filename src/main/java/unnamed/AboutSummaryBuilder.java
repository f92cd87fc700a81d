package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AboutSummaryBuilder {
    /** The app's name and version, as the About screen shows them. */
    public static String build(Context context) {
        return context.getString(R.string.about_summary, context.getString(R.string.app_name), version(context));
    }

    /** The manifest's versionName. */
    public static String version(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
