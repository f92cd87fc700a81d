package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * A layout whose text view shows the text of the state's entity. Slot 0 follows that text, so a
 * later set shows too.
 */
public abstract class TextStateBinding<E extends TextStateData> extends ViewDataBinding {
    public final TextView textView;
    public LiveData<E> mState;
    public boolean dirty;

    public TextStateBinding(View root, int textViewId) {
        super(null, root, 1);
        this.textView = root.findViewById(textViewId);
    }

    public final void setState(LiveData<E> state) {
        this.mState = state;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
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

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected synchronized boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
