/*
 * Abstract RecyclerView holder whose subclasses must implement bind; bindWithPayloads ignores
 * payloads and does nothing unless overridden.
 */
package app.bus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);

    }

    public abstract void bind(T item);

    public void bindWithPayloads(T item, List<Object> payloads) {
    }
}
