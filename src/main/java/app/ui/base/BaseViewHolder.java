/*
 * Row holder whose item view is a view binding's root; bind receives the row's item from the
 * adapter.
 */
package app.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public abstract void bind(Object args);
}
