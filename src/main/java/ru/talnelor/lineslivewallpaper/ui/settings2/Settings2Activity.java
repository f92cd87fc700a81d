/*
 * Hosts the second settings screen. onCreate inflates the binding, installs its toolbar as the
 * action bar, and routes the toolbar's navigation button through the navigation host. It also
 * reads the battery status from the sticky battery broadcast. No receiver stays registered, so the
 * values are a snapshot taken once per creation.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.R;

import unnamed.ActivitySettings2Binding;
import unnamed.Checks;
import unnamed.NavigationUtils;
import unnamed.ThemeUtils;

public final class Settings2Activity extends AppCompatActivity {
    public final String tag;
    public ActivitySettings2Binding binding;

    /**
     * tag holds the class's simple name, checked to be non-null once at construction.
     */
    public Settings2Activity() {
        String name = Settings2Activity.class.getSimpleName();
        Checks.checkNotNullExpressionValue(name, "Settings2Activity::class.java.simpleName");
        this.tag = name;
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that its root view can be installed and
        // the toolbar found on it.
        final ActivitySettings2Binding binding = ActivitySettings2Binding.inflate(this.getLayoutInflater());
        Checks.checkNotNullExpressionValue(binding, "ActivitySettings2Binding.inflate(layoutInflater)");
        this.binding = binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(binding.getRoot());
        final ActivitySettings2Binding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        this.setSupportActionBar(binding2.toolbar);
        ThemeUtils.apply(this);
        final ActivitySettings2Binding binding3 = this.binding;
        if (binding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        // navigateUp returns false when the navigation host has nothing to pop, for example on its
        // start destination. The activity then finishes, so the button never does nothing.
        binding3.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                if (!NavigationUtils.getController(Settings2Activity.this, R.id.nav_host_fragment_content_settings2).navigateUp()) {
                    Settings2Activity.this.finish();
                }
            }
        });
        final String action = "android.intent.action.BATTERY_CHANGED";
        final IntentFilter batteryfilter = new IntentFilter(action);
        // With a null receiver, registerReceiver registers nothing and only returns the last
        // sticky battery intent, or null if there is none.
        final Intent batteryStatus = App.Companion.getInstance().registerReceiver(null, batteryfilter);
        final StringBuilder sb = new StringBuilder();
        sb.append("onCreate: ").append(batteryStatus);
        final Bundle bundle = (batteryStatus != null) ? batteryStatus.getExtras() : null;
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("onCreate: ").append(bundle);

        if (bundle != null) {
            final Set keys = bundle.keySet();
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("onCreate: keys.size=").append(keys.size());

            for (final String key : (Set<String>) keys) {
                final StringBuilder sb4 = new StringBuilder();
                sb4.append("onCreate: ").append(key).append(" = ").append(bundle.get(key));
            }
        }

        if (batteryStatus != null) {
            // The cast to float keeps the division from truncating. Level 50 and scale 100 give
            // 0.5 times 100, so 50, where integer division would give 0.
            final float procent = batteryStatus.getIntExtra("level", -1) / (float)batteryStatus.getIntExtra("scale", -1) * 100;


            final StringBuilder sb5 = new StringBuilder();
            sb5.append("onCreate: procent = ").append((int)procent);
        }
    }

}
