/*
 * Adapter whose every row, whatever the view type, is a BrandedFeatureViewHolder over the
 * item_search_sub_menu layout. The text and image children are looked up by ID and wrapped in a
 * BrandedFeatureBinding, and a missing child aborts with an exception naming its ID.
 */
package app.dateoption.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrandedFeatureBinding;
import app.ui.filter.ViewHelpersKt;
import androidx.viewbinding.ViewBindings;
import app.flight.journey2.BrandedFeatureViewHolder;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SearchItemAdapter extends BaseListAdapter {

    public SearchItemAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewHelpersKt.inflate2(parent, R.layout.item_search_sub_menu, parent, false);
        // Id of the view currently looked up, reported if it is missing.
        int id = R.id.text_view_2;
        CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(itemView, R.id.text_view_2);
        if (textView != null) {
            // Moved on only after the text view was found, so the error names the first view that
            // is absent.
            id = R.id.branded_included_img_id;
            CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(itemView, R.id.branded_included_img_id);
            if (imageView != null) {
                // The layout root must be a LinearLayout, or this cast fails.
                BrandedFeatureBinding binding = new BrandedFeatureBinding((LinearLayout) itemView, imageView, textView);
                return new BrandedFeatureViewHolder(binding);
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
