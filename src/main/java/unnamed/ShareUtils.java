package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ShareUtils {
    /** Lets the user pick an app that sends the app's name on. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
