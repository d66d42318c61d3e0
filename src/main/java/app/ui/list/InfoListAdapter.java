/*
 * Supplies view holders for a list with only one kind of row: a price layout with a title and a
 * value text view, wrapped in a PriceBinding and handed to PaymentPricingViewHolder. Every
 * position reports view type 0, so onCreateViewHolder only ever takes its first branch.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PriceBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import payment.viewholder.PaymentPricingViewHolder;

import text.StringBuilderUtils;

import androidx.viewbinding.ViewBindings;
public final class InfoListAdapter extends BaseListAdapter {

    public InfoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent fails here at once, with the parameter name parent in the message.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (viewType) {
            case 0: {
                View view = ViewHelpersKt.inflate(viewGroup, R.layout.price, viewGroup, false);
                // missingId is moved forward before each lookup, so when a lookup returns null it
                // still holds that view's ID; if price_title_textview is absent, the thrown
                // message ends with that ID's resource name.
                int missingId = R.id.price_text_view;
                CytavexTextView textView1 = ViewBindings.findChildViewById(view, R.id.price_text_view);
                if (textView1 != null) {
                    missingId = R.id.price_title_textview;
                    CytavexTextView textView2 = ViewBindings.findChildViewById(view, R.id.price_title_textview);
                    if (textView2 != null) {
                        // The layout root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        PriceBinding binding = new PriceBinding((RelativeLayout) view, textView1, textView2);
                        return new PaymentPricingViewHolder(binding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Unreachable while getItemViewType returns only 0; the message is built from the
                // rejected viewType.
                throw new IllegalArgumentException(StringBuilderUtils.concat(viewType, "Invalid viewType: "));
        }
    }
}
