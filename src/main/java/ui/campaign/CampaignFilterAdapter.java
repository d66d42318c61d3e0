/*
 * Shows filter tabs in a RecyclerView and keeps one of them marked as selected. Each view holder
 * is built from a hand-bound tab layout and gets this adapter, for its Context, plus the tab
 * listener. selectItem changes the selected flags on the models held by the base adapter and then
 * redraws every row.
 */
package ui.campaign;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.TabItemBinding;
import app.campaign4.PrivateCampaignsFilterModel;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignFilterAdapter extends BaseRecyclerAdapter {
    private final Context context;
    private final TabClickListener itemClickListener;

    public CampaignFilterAdapter(Context context, TabClickListener tabClickListener) {
        this.context = context;
        this.itemClickListener = tabClickListener;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Clears only the first selected model it finds and then marks the given one, so the rule of
     * at most one selected tab holds only if it already held before the call. Passing the model
     * that is already selected clears it and sets it again.
     */
    public final void selectItem(PrivateCampaignsFilterModel privateCampaignsFilterModel) {
        int size = getItems().size();
        for (int index = 0; index < size; index++) {
            if (((PrivateCampaignsFilterModel) getItems().get(index)).isSelected()) {
                ((PrivateCampaignsFilterModel) getItems().get(index)).setSelected(false);
                break;
            }
        }
        privateCampaignsFilterModel.setSelected(true);
        // A full redraw is used because two rows change look, the old selection and the new one.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ViewHelpersKt.inflateChecked(viewGroup, "parent", R.layout.tab_item_for_private_campaigns, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.tabItemTextViewId);
        if (cytavexTextView != null) {
            // The root RelativeLayout is passed twice, as both the binding root and its item view.
            return new TabItemViewHolder(this, new TabItemBinding(relativeLayout, relativeLayout, cytavexTextView), this.itemClickListener);
        }
        // Reached only when the tab layout lacks the text view; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tabItemTextViewId)));
    }
}
