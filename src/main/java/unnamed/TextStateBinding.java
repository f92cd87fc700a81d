package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

/**
 * A layout whose text view shows the text of the state's entity. Slot 0 follows that text, so a
 * later set shows too.
 */
public abstract class TextStateBinding<E extends TextStateData> extends DirtyFlagBinding {
    public final TextView textView;
    public LiveData<E> mState;

    public TextStateBinding(View root, int textViewId) {
        super(root, 1);
        this.textView = root.findViewById(textViewId);
    }

    public final void setState(LiveData<E> state) {
        this.mState = state;
        rebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ObservableField<String> text = mState.getValue().text;
        updateRegistration(0, text);
        textView.setText(text.get());
    }
}
