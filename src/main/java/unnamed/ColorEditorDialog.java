/*
 * Fills an AlertDialog builder with an RGB color editor: an inflated view with old and new color
 * swatches and one slider per channel. Channel values and the composed color live in IntHolder
 * cells shared by the slider listener and the OK listener. OK therefore receives the color from
 * the last slider move, or the initial color if no slider moved. Both buttons dismiss through the
 * given fragment, and only OK invokes the action. The builder is only configured here and is not
 * shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;

public final class ColorEditorDialog {
    public static final void setupColorEditor(AlertDialog.Builder builder, FragmentActivity activity, final DialogFragmentBase dialogFragment, String okText, String cancelText, int initialColor, final Function1<? super Integer, Unit> action) {
        Checks.checkNotNullParameter(builder, "$this$setupColorEditor");
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(dialogFragment, "dialogFragment");
        Checks.checkNotNullParameter(okText, "okText");
        Checks.checkNotNullParameter(cancelText, "cancelText");
        Checks.checkNotNullParameter(action, "okListener");
        // A mutable holder lets the anonymous listeners below both update and read the current
        // color. It starts as the initial color unchanged, alpha included.
        final IntHolder selectedColor = new IntHolder();
        selectedColor.element = initialColor;
        // Splits the ARGB int into 0..255 channels and drops alpha; e.g. 0xFF3366CC gives red 0x33
        // = 51, green 0x66 = 102 and blue 0xCC = 204.
        int red = (initialColor >> 16) & 255;
        int green = (initialColor >> 8) & 255;
        int blue = initialColor & 255;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Checks.checkNotNullExpressionValue(layoutInflater, "activity.getLayoutInflater()");
        View view = layoutInflater.inflate(R.layout.dialog_color_editor, null);
        TextView oldRect = (TextView) view.findViewById(R.id.colorOld);
        final TextView newRect = (TextView) view.findViewById(R.id.colorNew);
        oldRect.setBackgroundColor(initialColor);
        newRect.setBackgroundColor(initialColor);
        Slider redSlider = (Slider) view.findViewById(R.id.colorRed);
        Slider greenSlider = (Slider) view.findViewById(R.id.colorGreen);
        Slider blueSlider = (Slider) view.findViewById(R.id.colorBlue);
        final IntHolder redChannel = new IntHolder();
        redChannel.element = red;
        final IntHolder greenChannel = new IntHolder();
        greenChannel.element = green;
        final IntHolder blueChannel = new IntHolder();
        blueChannel.element = blue;
        Checks.checkNotNullExpressionValue(redSlider, "redSlider");
        redSlider.setValue(redChannel.element);
        Checks.checkNotNullExpressionValue(greenSlider, "greenSlider");
        greenSlider.setValue(greenChannel.element);
        Checks.checkNotNullExpressionValue(blueSlider, "blueSlider");
        blueSlider.setValue(blueChannel.element);
        // One listener serves all three sliders, and it is attached only after the setValue calls
        // above.
        Slider.OnChangeListener sliderListener = new Slider.OnChangeListener() {
            @Override
            public final void onValueChange(Slider slider, float value, boolean fromUser) {
                Checks.checkNotNullParameter(slider, "slider");
                // Truncates the slider's float value. The channel to update is chosen by the
                // slider's view id, and an id matching none of the three still recomposes the
                // color unchanged.
                int channel = (int) value;
                switch (slider.getId()) {
                    case R.id.colorRed:
                        redChannel.element = channel;
                        break;
                    case R.id.colorGreen:
                        greenChannel.element = channel;
                        break;
                    case R.id.colorBlue:
                        blueChannel.element = channel;
                        break;
                }
                // Recomposes with alpha forced to 0xFF; e.g. red 51, green 102 and blue 204 give
                // 0xFF3366CC. After any slider change the color is opaque, even if the initial
                // color was not.
                selectedColor.element = (redChannel.element << 16) | 0xff000000 | (greenChannel.element << 8) | blueChannel.element;
                newRect.setBackgroundColor(selectedColor.element);
            }
        };
        redSlider.addOnChangeListener(sliderListener);
        greenSlider.addOnChangeListener(sliderListener);
        blueSlider.addOnChangeListener(sliderListener);
        builder.setView(view);
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Reads the holder at click time, so the action gets the latest slider state.
                action.invoke(Integer.valueOf(selectedColor.element));
                dialogFragment.dismissDialog();
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogFragment.dismissDialog();
            }
        });
    }
}
