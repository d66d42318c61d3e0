package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InstallmentSelectionBinding2;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import payment.viewholder.InstallmentOptionViewHolder;

import androidx.viewbinding.ViewBindings;
/**
 * Adapter whose rows are all installment option cells; the bus flag set at construction is passed
 * to every view holder it creates.
 */
public final class TripListAdapter extends BaseListAdapter {

    private boolean isBus;

    public TripListAdapter(Context context, boolean isBus) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isBus = isBus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is ignored. The view is inflated without
        // attaching to the parent; RecyclerView attaches it itself.
        View view = ViewHelpersKt.inflateChecked(viewGroup, "parent", 2131558776, viewGroup, false);
        // missingId always holds the id of the child being looked up, so the exception thrown
        // below names the first child the layout lacks.
        int missingId = 2131363341;
        CytavexTextView textView1 = ViewBindings.findChildViewById(view, 2131363341);
        if (textView1 != null) {
            missingId = 2131363738;
            CytavexTextView textView2 = ViewBindings.findChildViewById(view, 2131363738);
            if (textView2 != null) {
                missingId = 2131363740;
                CytavexTextView textView3 = ViewBindings.findChildViewById(view, 2131363740);
                if (textView3 != null) {
                    missingId = 2131363745;
                    View plainView = ViewBindings.findChildViewById(view, 2131363745);
                    if (plainView != null) {
                        missingId = 2131364318;
                        CytavexTextView textView4 = ViewBindings.findChildViewById(view, 2131364318);
                        if (textView4 != null) {
                            missingId = 2131364901;
                            LinearLayout layout = ViewBindings.findChildViewById(view, 2131364901);
                            if (layout != null) {
                                missingId = 2131365512;
                                CytavexTextView textView5 = ViewBindings.findChildViewById(view, 2131365512);
                                if (textView5 != null) {
                                    // This line is reached only when all seven children were
                                    // found; the root is cast to LinearLayout, so the layout's
                                    // root must be one.
                                    InstallmentSelectionBinding2 binding = new InstallmentSelectionBinding2((LinearLayout) view,
                                            textView1, textView2, textView3, plainView, textView4, layout, textView5);
                                    return new InstallmentOptionViewHolder(binding, isBus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends up here, and the ClassCastException above is the only other way
        // out, so a layout without one of these ids fails at creation, never later during bind.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
