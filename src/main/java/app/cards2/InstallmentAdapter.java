package app.cards2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import app.ui.installment.InstallmentOptionViewHolder;
import app.bus.BaseViewHolder;
import app.binding.InstallmentSelectionBinding3;
import payment.upsell.InstallmentFragment;

import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Installment options list; a tap on a row selects that installment through the fragment.
 */
public final class InstallmentAdapter extends BaseListAdapter {

    private final InstallmentItemListener listener;
    private final PriceUpdateListener updatePriceListener;
    private final PelvoVelModel pelvoVelModel;

    public InstallmentAdapter(Context context, InstallmentFragment listener, InstallmentFragment updatePriceListener, PelvoVelModel pelvoVelModel) {
        super(context);
        this.listener = listener;
        this.updatePriceListener = updatePriceListener;
        this.pelvoVelModel = pelvoVelModel;
    }

    /**
     * The listener field is declared as ButtonClickListener but is always an InstallmentFragment
     * from the constructor, so the cast holds.
     */
    public static void notifyInstallmentSelected(InstallmentAdapter adapter, int position) {
        ((InstallmentFragment) adapter.listener).selectInstallment(position);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        this.bindInstallment((InstallmentOptionViewHolder) viewHolder, position);
    }

    /**
     * Both bind paths end here, so the row data and click handler are set the same way each time.
     */
    public final void bindInstallment(InstallmentOptionViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        holder.bindInstallment((InstallmentOption) dataList.get(position));

        // The position is captured at bind time; if items move without a rebind, a tap reports the
        // old position.
        holder.itemView.setOnClickListener(view -> notifyInstallmentSelected(this, position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindInstallment((InstallmentOptionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, 2131558779, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = 2131361971;
        // Each required child is looked up in order, with missingId moved forward first so the
        // thrown error names the first absent view.
        CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131361971);
        if (firstTextView != null) {
            missingId = 2131362457;
            CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, 2131362457);
            if (imageView != null) {
                missingId = 2131363341;
                CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131363341);
                if (secondTextView != null) {
                    // The root is cast here and passed twice to the binding, as root and as one of
                    // its child views.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = 2131364318;
                    CytavexTextView thirdTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364318);
                    if (thirdTextView != null) {
                        missingId = 2131364901;
                        LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364901);
                        if (innerLayout != null) {
                            missingId = 2131365344;
                            CytavexTextView fourthTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365344);
                            if (fourthTextView != null) {
                                missingId = 2131365512;
                                CytavexTextView fifthTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365512);
                                if (fifthTextView != null) {
                                    InstallmentSelectionBinding3 binding = new InstallmentSelectionBinding3(rootLayout, firstTextView,
                                            imageView, secondTextView, rootLayout, thirdTextView, innerLayout, fourthTextView,
                                            fifthTextView);
                                    // The holder gets the price listener and checkout model so a
                                    // row can update the total itself.
                                    return new InstallmentOptionViewHolder(binding, updatePriceListener, pelvoVelModel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
