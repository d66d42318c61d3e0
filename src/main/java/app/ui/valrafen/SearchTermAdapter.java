/*
 * Creates title card rows for search terms. It inflates the title_card layout, looks up its title
 * text view by id and wraps both in a TitleCardBinding handed to SearchTermViewHolder. A missing
 * title view fails at once with a NullPointerException that names the resource id.
 */
package app.ui.valrafen;

import androidx.viewbinding.ViewBindings;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleCardBinding;
import app.ui.filter.ViewHelpersKt;
import app.ui.valrafen.holder.SearchTermViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SearchTermAdapter extends BaseListAdapter {
    public SearchTermAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.title_card, parent, false);
        CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.title_text_view);
        if (titleTextView == null) {
            String resourceName = view.getResources().getResourceName(R.id.title_text_view);
            // Failing here surfaces a layout that lacks the id at creation time instead of at bind
            // time.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is cast to MaterialCardView, so the layout's root must be one.
        return new SearchTermViewHolder(new TitleCardBinding((MaterialCardView) view, titleTextView));
    }
}
