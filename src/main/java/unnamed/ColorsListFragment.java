/*
 * Abstract fragment that lists colours and leaves it to subclasses to decide what adding, editing
 * and deleting a colour do. Colour events reach the listener observer and open a picker dialog of
 * the edit or select kind, and the app bar's add item opens an add dialog. Each picker is a
 * ColorPickerDialogFragment tagged with a request code. onCreateDialog turns that code and
 * fragment into an AlertDialog and sends the confirmed result to onColorAdded, onColorEdited or
 * onColorDeleted. The view model lives in the activity's ViewModelStore and gives the activity its
 * title on each resume. The binding is only valid from onCreateView onward.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import ru.talnelor.lineslivewallpaper.App;

public abstract class ColorsListFragment extends Fragment implements ColorPickerDialogFragment.DialogListener {

    public ColorListBinding binding;
    public HashMap _$_findViewCache;

    /**
     * Sends each colour event to a dialog: Edit opens the editor with the event's colour and
     * index, and Select opens the delete confirmation. Any other event subtype is ignored.
     */
    public final EventObserver<ColorEvent> listener = new EventObserver<ColorEvent>() {
        @Override
        public void onChanged(ColorEvent value) {
           Checks.checkNotNull(value, "value");
           if (value instanceof ColorEvent.Edit) {
              ColorsListFragment.this.showEditDialog((ColorEvent.Edit)value);
           } else if (value instanceof ColorEvent.Select) {
              ColorsListFragment.this.showSelectDialog((ColorEvent.Select)value);
           }

        }
    };

    /**
     * MENU_ADD_ID ties the menu item built in onCreateOptionsMenu to onOptionsItemSelected. Codes
     * 200 to 202 tell onCreateDialog which dialog to build. The two keys carry the edited colour
     * and its index through the dialog fragment's arguments.
     */
    public final int MENU_ADD_ID = 100;
    public final int DIALOG_ADD = 200;
    public final int DIALOG_EDIT = 201;
    public final int DIALOG_SELECT = 202;
    public final String ARG_COLOR_KEY = "arg_color";
    public final String ARG_INDEX_KEY = "arg_index";

    /**
     * The store comes from ViewModelStoreProvider, which is the activity's store, so this
     * ColorsViewModel is scoped to the activity rather than to this fragment. The factory below is
     * only built on first access.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ColorsViewModel.class), new ViewModelStoreProvider(this), new Function0<ViewModelProvider.Factory>() {

         @Override
         public final ViewModelProvider.Factory invoke() {
            return new ColorsProvider(App.Companion.getInstance(), ColorsListFragment.this, null, 4, null);
         }
      });
        public final EventObserver<ColorEvent> getListener() {
           return listener;
        }

    public abstract int getDefaultColor();

    public abstract void onColorAdded(int color);

    public abstract void onColorEdited(int index, int color);

    public abstract void onColorDeleted(int index);

    /**
     * Returns the binding assigned in onCreateView. If it is unset, it calls throwUninitialized,
     * and the following throw null makes sure the method still cannot return normally.
     */
    public final ColorListBinding getBinding() {
        ColorListBinding current = this.binding;
        if (current != null) {
           return current;
        } else {
           Checks.throwUninitialized("binding");
           throw null;
        }
    }

    public final ColorsViewModel getViewModel() {
        return (ColorsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Gets the title again on every resume, so coming back to this screen puts its title back. The
     * step is skipped while the fragment has no activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setTitle(getViewModel().getTitle());
        }

    }

    /**
     * The add dialog gets no colour; onCreateDialog starts its editor at getDefaultColor().
     */
    public final void showAddDialog() {
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        dialog.setDialogType(this.DIALOG_ADD);
        dialog.attachTo(R.id.nav_host_fragment_content_settings2, this.getChildFragmentManager());
        FragmentActivity activity = this.requireActivity();
        Checks.checkNotNullExpressionValue(activity, "requireActivity()");
        dialog.showIn(activity, "SelectColorFragment");
    }

    /**
     * Only the event's colour is handed to the select dialog. The delete button built in
     * onCreateDialog later asks the dialog fragment for the index through getColorIndex().
     */
    public final void showSelectDialog(ColorEvent.Select event) {
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        dialog.setDialogType(this.DIALOG_SELECT);
        dialog.attachTo(R.id.nav_host_fragment_content_settings2, this.getChildFragmentManager());
        dialog.setColor(event.getColor());
        FragmentActivity activity = this.requireActivity();
        Checks.checkNotNullExpressionValue(activity, "requireActivity()");
        dialog.showIn(activity, "SelectColorFragment");
    }

    /**
     * Colour and index go into the dialog fragment's arguments under ARG_COLOR_KEY and
     * ARG_INDEX_KEY. onCreateDialog reads them back to start the editor and to tell onColorEdited
     * which entry changed. All three dialogs are shown under the same tag.
     */
    public final void showEditDialog(ColorEvent.Edit event) {
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        dialog.setDialogType(this.DIALOG_EDIT);
        dialog.attachTo(R.id.nav_host_fragment_content_settings2, this.getChildFragmentManager());
        Bundle args = dialog.getArgs();
        args.putInt(this.ARG_COLOR_KEY, event.getColor());
        args.putInt(this.ARG_INDEX_KEY, event.getIndex());
        FragmentActivity activity = this.requireActivity();
        Checks.checkNotNullExpressionValue(activity, "requireActivity()");
        dialog.showIn(activity, "SelectColorFragment");
    }

    /**
     * Builds the dialog that a request code asks for. Add and edit both go through
     * ColorEditorDialog.setupColorEditor with save and cancel labels, a starting colour and a
     * callback for the chosen colour. Select builds a delete confirmation. Any other code gets
     * whatever the bare builder creates, with no title, message or buttons.
     */
    @Override
 public Dialog onCreateDialog(int requestCode, ColorPickerDialogFragment dialogFragment) {
        Checks.checkNotNull(dialogFragment, "dialogFragment");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        String saveText;
        String cancelText;
        if (requestCode == this.DIALOG_ADD) {
            FragmentActivity activity = this.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity()");
            saveText = this.getString(R.string.add);
            Checks.checkNotNullExpressionValue(saveText, "getString(R.string.add)");
            cancelText = this.getString(R.string.cancel);
            Checks.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
            ColorEditorDialog.setupColorEditor(builder, activity, dialogFragment, saveText, cancelText, this.getDefaultColor(), new Function1() {
               @Override
               public Object invoke(Object value) {
                  // The editor passes the colour back boxed as a Number; intValue unboxes it
                  // before the subclass hook runs.
                  this.addColor(((Number)value).intValue());
                  return Unit.INSTANCE;
               }

               public final void addColor(int color) {
                  ColorsListFragment.this.onColorAdded(color);
               }
            });
        } else if (requestCode == this.DIALOG_EDIT) {
            // index is final because the callback below captures it. A key that is missing from
            // the arguments makes getInt return 0, so the edit would apply to index 0.
            final int index = dialogFragment.getArgs().getInt(this.ARG_INDEX_KEY);
            int color = dialogFragment.getArgs().getInt(this.ARG_COLOR_KEY);
            FragmentActivity activity = this.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity()");
            saveText = this.getString(R.string.save);
            Checks.checkNotNullExpressionValue(saveText, "getString(R.string.save)");
            cancelText = this.getString(R.string.cancel);
            Checks.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
            ColorEditorDialog.setupColorEditor(builder, activity, dialogFragment, saveText, cancelText, color, new Function1() {
               @Override
               public Object invoke(Object value) {
                  this.editColor(((Number)value).intValue());
                  return Unit.INSTANCE;
               }

               public final void editColor(int color) {
                  ColorsListFragment.this.onColorEdited(index, color);
               }
            });
        } else if (requestCode == this.DIALOG_SELECT) {
            // Only a positive button is set: confirming passes the dialog fragment's
            // getColorIndex() to onColorDeleted.
            builder.setTitle(R.string.delete_color_title);
            builder.setMessage(R.string.delete_color_message);
            builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  ColorsListFragment.this.onColorDeleted(dialogFragment.getColorIndex());
               }
            });
        }

        AlertDialog alertDialog = builder.create();
        Checks.checkNotNullExpressionValue(alertDialog, "builder.create()");
        return alertDialog;
    }

    /**
     * Adds a single add action under MENU_ADD_ID, always shown in the app bar with the ic_add
     * icon. Android only calls this because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Checks.checkNotNull(menu, "menu");
        Checks.checkNotNull(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.add(0, this.MENU_ADD_ID, 0, R.string.add);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        Checks.checkNotNullExpressionValue(item, "item");
        item.setIcon(ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_add));
    }

    /**
     * Inflates the list layout without attaching it to container and stores the binding before
     * anything reads it through getBinding. It also turns on the options menu, so
     * onCreateOptionsMenu gets called.
     */
    @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNull(inflater, "inflater");
        ColorListBinding inflated = ColorListBinding.inflate(inflater, container, false);
        Checks.checkNotNullExpressionValue(inflated, "FragmentListColorsBindin\u2026flater, container, false)");
        this.binding = inflated;
        this.setHasOptionsMenu(true);
        ViewDataBinding view = this.binding;
        if (view != null) {
           return view.getRoot();
        } else {
           Checks.throwUninitialized("binding");
           throw null;
        }
    }

    /**
     * Clears the view cache along with the view, so no cached view outlives the view it came from.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * The cache map may never have been created, which is why it is checked for null before it is
     * cleared.
     */
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
           this._$_findViewCache.clear();
        }

    }

    /**
     * Handles only the add item and reports it as consumed. Every other item goes to the
     * superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNull(item, "item");
        boolean handled;
        if (item.getItemId() == this.MENU_ADD_ID) {
            this.showAddDialog();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
