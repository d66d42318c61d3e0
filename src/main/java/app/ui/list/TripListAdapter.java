/*
 * Builds installment option rows: each row inflates one installment selection layout, looks up its
 * seven required children in a fixed order and hands the resulting binding, together with the
 * isBus flag, to InstallmentOptionViewHolder. The flag is set only in the constructor and passed
 * unchanged to every holder, so all rows of one adapter share it.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InstallmentSelectionBinding2;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import payment.viewholder.InstallmentOptionViewHolder;

import androidx.viewbinding.ViewBindings;
public final class TripListAdapter extends BaseListAdapter {

    /**
     * Set only by the constructor and read each time a row is created.
     */
    private boolean isBus;

    public TripListAdapter(Context context, boolean isBus) {
        super(context);
        // This null check runs only after super(context) has already received the argument.
        Intrinsics.checkNotNullParameter(context, "context");
        this.isBus = isBus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewHelpersKt.inflateChecked(viewGroup, "parent", R.layout.trip_list_adapter, viewGroup, false);
        // As the lookups advance, missingId tracks the child being sought, so the exception names
        // the first absent one; a layout lacking installment_amount fails with that ID even if
        // later children are also missing.
        int missingId = R.id.installment_count_container;
        CytavexTextView textView1 = ViewBindings.findChildViewById(view, R.id.installment_count_container);
        if (textView1 != null) {
            missingId = R.id.installment_amount;
            CytavexTextView textView2 = ViewBindings.findChildViewById(view, R.id.installment_amount);
            if (textView2 != null) {
                missingId = R.id.installment_count;
                CytavexTextView textView3 = ViewBindings.findChildViewById(view, R.id.installment_count);
                if (textView3 != null) {
                    missingId = R.id.installment_option_detail_view;
                    View plainView = ViewBindings.findChildViewById(view, R.id.installment_option_detail_view);
                    if (plainView != null) {
                        missingId = R.id.main_price_installment_selection_text;
                        CytavexTextView textView4 = ViewBindings.findChildViewById(view, R.id.main_price_installment_selection_text);
                        if (textView4 != null) {
                            missingId = R.id.price_installment_selection_layout;
                            LinearLayout layout = ViewBindings.findChildViewById(view, R.id.price_installment_selection_layout);
                            if (layout != null) {
                                missingId = R.id.symbol_installment_selection_text;
                                CytavexTextView textView5 = ViewBindings.findChildViewById(view, R.id.symbol_installment_selection_text);
                                if (textView5 != null) {
                                    // The root must be a LinearLayout. The arguments follow the
                                    // lookup order, and the binding constructor must expect that
                                    // order, because several are text views and mixing them up
                                    // would bind them to the wrong fields.
                                    InstallmentSelectionBinding2 binding = new InstallmentSelectionBinding2((LinearLayout) view,
                                            textView1, textView2, textView3, plainView, textView4, layout, textView5);
                                    // isBus is passed unchanged, so every row built by this
                                    // adapter gets the same flag.
                                    return new InstallmentOptionViewHolder(binding, isBus);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
