package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import ru.talnelor.lineslivewallpaper.App;

public final class LanguageUtils {
    /**
     * Gives the activity's and the application's resources the stored language, the system's when
     * none is stored. appcompat 1.2.0 has no application locales, so the configuration is updated
     * in place.
     */
    public static void apply(Activity activity) {
        String tag = App.Companion.getSettings().getLanguage();
        Locale locale = tag.isEmpty() ? Resources.getSystem().getConfiguration().locale : new Locale(tag);
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplication().getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
