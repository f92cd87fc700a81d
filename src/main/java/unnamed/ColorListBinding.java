/*
 * Binds the fragment_colors layout, whose root view is itself the RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A colours list's layout: the RecyclerView that the list's screen fills.
 */
public final class ColorListBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public ColorListBinding(View root) {
        super(root);
        // If the layout's root were not a RecyclerView, this cast would throw ClassCastException.
        this.recyclerView = (RecyclerView) root;
    }

    public static ColorListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handed straight to the inflater.
        return new ColorListBinding(inflater.inflate(R.layout.fragment_colors, parent, attachToParent));
    }
}
