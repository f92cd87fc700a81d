/*
 * Lists the line colours from the view model in a RecyclerView and turns the user's actions into
 * calls on it. Add, edit and delete come back through the ColorsListFragment hooks, and the radio
 * toggles a colour. Taps and long presses send Edit and Select events to the listener. Each change
 * of the observed list rebinds every row.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The colours the wallpaper's lines are drawn in: a tap edits a colour, a long press asks to
 * delete it, and its radio, checked while the colour is drawn, switches it on or off.
 */
public final class LineColorsFragment extends ColorsListFragment {
    @Override
    public int getDefaultColor() {
        return Color.WHITE;
    }

    @Override
    public void onColorAdded(int color) {
        getViewModel().add(color);
    }

    @Override
    public void onColorEdited(int index, int color) {
        getViewModel().edit(index, color);
    }

    @Override
    public void onColorDeleted(int index) {
        getViewModel().delete(index);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Adapter adapter = new Adapter();
        getBinding().recyclerView.setAdapter(adapter);
        getViewModel().colors.observe(getViewLifecycleOwner(), colors -> {
            adapter.colors = colors;
            adapter.notifyDataSetChanged();
        });
    }

    public final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Empty until the first observed list arrives, so no rows show before it.
         */
        public List<? extends ColorEntity> colors = Collections.emptyList();

        @Override
        public int getItemCount() {
            return colors.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
            // The binding keeps itself in its root's tag, where onBindViewHolder finds it.
            new ItemColorBinding(null, view);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ColorEntity entity = colors.get(position);
            ItemColorBinding binding = (ItemColorBinding) holder.itemView.getTag();
            ImageBindingAdapter.setColor(binding.itemColorImage, entity.color);
            // Prints the whole ARGB int as eight upper-case hex digits, e.g. opaque white,
            // 0xFFFFFFFF, shows as #FFFFFFFF.
            binding.itemColorText.setText(String.format("#%08X", entity.color));
            // State 0 is the drawn state, so only those colours show a checked radio.
            binding.itemColorSelected.setChecked(entity.state == 0);
            // The position is captured when the row is bound; because every change rebinds all
            // rows, it stays in step with colors.
            binding.itemColorSelected.setOnClickListener(v -> getViewModel().toggle(position));
            holder.itemView.setOnClickListener(v -> getListener().onChanged(new ColorEvent.Edit(entity.color, position)));
            holder.itemView.setOnLongClickListener(v -> {
                getListener().onChanged(new ColorEvent.Select(position));
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }
}
