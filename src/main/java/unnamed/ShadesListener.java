/*
 * Switch listener that copies the checked state into both shades and scatterEnabled of its
 * ShadeSettings, so turning shades off also turns off scatter.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ShadesListener implements CompoundButton.OnCheckedChangeListener {
 public final ShadeSettings shadeSettings;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        shadeSettings.getShades().set(isChecked);
        shadeSettings.getScatterEnabled().set(isChecked);
    }

    public ShadesListener(ShadeSettings shadeSettings) {
        this.shadeSettings = shadeSettings;
    }
}
