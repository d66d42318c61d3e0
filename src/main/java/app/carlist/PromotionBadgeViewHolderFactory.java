/*
 * Recycler adapter that inflates the text_item layout for each new row, wraps the root
 * LinearLayout and its textView in a TextItemBinding, and returns a PromotionBadgeViewHolder.
 */
package app.carlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.PromotionDiscounts;

import app.binding.TextItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

public final class PromotionBadgeViewHolderFactory extends BaseRecyclerAdapter {
    @Override
    public PromotionBadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the row get the right layout params, while false leaves
        // attaching the row to the RecyclerView.
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.text_item, parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
        // The layout must contain the textView, or this throws with the resource name. The root
        // must also be a LinearLayout, or the cast below throws.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextItemBinding binding = new TextItemBinding((LinearLayout) view, textView);
        return new PromotionBadgeViewHolder(binding);
    }
}
