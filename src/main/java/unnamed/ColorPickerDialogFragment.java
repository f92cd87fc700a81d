package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A colours list's dialog: the list builds it for the type it was given.
 */
public final class ColorPickerDialogFragment extends DialogFragmentBase {
    public interface DialogListener {
        Dialog onCreateDialog(int requestCode, ColorPickerDialogFragment dialogFragment);
    }

    public final void setDialogType(int dialogType) {
        getArgs().putInt("dialog_type", dialogType);
    }

    /** The colour the dialog is about, by its place in the list. */
    public final void setColor(int colorIndex) {
        getArgs().putInt("color_index", colorIndex);
    }

    public final int getColorIndex() {
        return getArgs().getInt("color_index");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return ((DialogListener) getScreen()).onCreateDialog(getArgs().getInt("dialog_type"), this);
    }
}
