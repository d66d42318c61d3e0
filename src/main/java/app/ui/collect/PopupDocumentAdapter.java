/*
 * Creates the row holders for a list of document names. Each row is inflated from the
 * popup_document layout, whose root is a single TextView, and is wrapped in a binding and a
 * PopupDocumentViewHolder.
 */
package app.ui.collect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import app.binding.PopupDocumentBinding;
import app.ui.base.BaseRecyclerAdapter;

import app.ui.filter.ViewHelpersKt;

public final class PopupDocumentAdapter extends BaseRecyclerAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false, so the row is not attached to the parent here.
        View itemView = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.popup_document, parent, false);
        if (itemView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root is cast straight to TextView. A different root type would throw
        // ClassCastException. The same view is passed as both the binding root and the name field.
        TextView popupDocumentName = (TextView) itemView;
        PopupDocumentBinding binding = new PopupDocumentBinding(popupDocumentName, popupDocumentName);
        return new PopupDocumentViewHolder(binding);
    }

}
