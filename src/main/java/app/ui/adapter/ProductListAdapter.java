/*
 * Builds rows for a feature list: each row is inflated from detail_info_item, its image and three
 * text views are wrapped in a DetailInfoItemBinding, and that binding goes with navigator into a
 * BusFeatureViewHolder. Binding, selection and clicks come from BaseListAdapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.DetailInfoItemBinding;
import app.bus.BusFeatureViewHolder;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ProductListAdapter extends BaseListAdapter {

    /**
     * Not set by the constructor; each holder receives the value this field has when
     * onCreateViewHolder runs, so assign it before rows are created.
     */
    public CytavexActivity navigator;

    
    public ProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = ViewHelpersKt.inflate(viewGroup, R.layout.detail_info_item, viewGroup, false);
        // i2 tracks the id being looked up so the throw below can name the first view that turned
        // out missing.
        int i2 = R.id.iv_feature_item_image;
        CytavexImageView view = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.iv_feature_item_image);
        if (view != null) {
            i2 = R.id.tv_feature_item_primary_text;
            CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.tv_feature_item_primary_text);
            if (cytavexTextView != null) {
                i2 = R.id.tv_feature_second_primary_text;
                CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.tv_feature_second_primary_text);
                if (cytavexTextView2 != null) {
                    i2 = R.id.tv_feature_secondary_text;
                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.tv_feature_secondary_text);
                    if (cytavexTextView3 != null) {
                        // The root is cast to LinearLayout, so detail_info_item must have one as
                        // its top element.
                        DetailInfoItemBinding detailInfoItemBinding = new DetailInfoItemBinding((LinearLayout) root, view, cytavexTextView, cytavexTextView2, cytavexTextView3);
                        return new BusFeatureViewHolder(detailInfoItemBinding, this.navigator);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }
}
