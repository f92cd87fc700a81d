package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of an item of a colours list: the colour, its radio (checked while it is drawn) and
 * its text.
 */
public abstract class ItemColorBindingBase extends ViewDataBinding {
    public final ImageView itemColorImage;
    public final RadioButton itemColorSelected;
    public final TextView itemColorText;
    public final RelativeLayout rootLayout;

    public ItemColorBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView itemColorImage,
                                RadioButton itemColorSelected, TextView itemColorText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemColorImage = itemColorImage;
        this.itemColorSelected = itemColorSelected;
        this.itemColorText = itemColorText;
        this.rootLayout = rootLayout;
    }
}
