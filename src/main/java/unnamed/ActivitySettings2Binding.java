package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Settings2Activity's layout: ToolbarBinding binds its coordinator and app bar; the toolbar is
 * kept here, since AppBarBinding does not keep it.
 */
public final class ActivitySettings2Binding extends ToolbarBinding {
    public final Toolbar toolbar;

    public ActivitySettings2Binding(View root) {
        super(null, root);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static ActivitySettings2Binding inflate(LayoutInflater inflater) {
        return new ActivitySettings2Binding(inflater.inflate(R.layout.activity_settings2, null, false));
    }
}
