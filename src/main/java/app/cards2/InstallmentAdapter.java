/*
 * Lists the InstallmentOption entries in the inherited dataList as rows, one
 * InstallmentOptionViewHolder per row over a hand-built InstallmentSelectionBinding3. Both
 * listener arguments are InstallmentFragment instances kept under listener interfaces. A row click
 * goes through notifyInstallmentSelected back to the fragment's selectInstallment. The price
 * listener and PelvoVelModel are passed to each holder when it is created. Both bind entry points
 * route to bindInstallment, so a row is bound the same way whichever one is called.
 */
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
import com.cytavex.androidside.R;
import payment.upsell.InstallmentFragment;

import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentAdapter extends BaseListAdapter {

    /**
     * This is always an InstallmentFragment, since the constructor only accepts one;
     * notifyInstallmentSelected relies on that for its cast.
     */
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
     * Static helper called from row click listeners. The adapter is passed in explicitly, and the
     * tapped position is forwarded unchanged to the fragment.
     */
    public static void notifyInstallmentSelected(InstallmentAdapter adapter, int position) {
        ((InstallmentFragment) adapter.listener).selectInstallment(position);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only InstallmentOptionViewHolder
        // instances.
        this.bindInstallment((InstallmentOptionViewHolder) viewHolder, position);
    }

    /**
     * Runs the base binding first, then fills the row from the InstallmentOption at that position,
     * which must be the type dataList holds there. The click listener captures the position at
     * bind time, so after items are inserted or removed above a row, that row must be rebound for
     * its clicks to report the new index.
     */
    public final void bindInstallment(InstallmentOptionViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        holder.bindInstallment((InstallmentOption) dataList.get(position));

        holder.itemView.setOnClickListener(view -> notifyInstallmentSelected(this, position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same path as bindViewHolder, so both base-class and RecyclerView binding end in
        // bindInstallment.
        this.bindInstallment((InstallmentOptionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.installment_selection, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.amount_installment_selection;
        // missingId is advanced before each lookup, so a failure names the first absent child. For
        // example, a layout without check_image_installment_selection reports that resource name.
        CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.amount_installment_selection);
        if (firstTextView != null) {
            missingId = R.id.check_image_installment_selection;
            CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.check_image_installment_selection);
            if (imageView != null) {
                missingId = R.id.installment_count_container;
                CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.installment_count_container);
                if (secondTextView != null) {
                    // The root is cast to LinearLayout only after three children are found. It is
                    // passed to the binding twice: once as the root and once in the container
                    // slot.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.main_price_installment_selection_text;
                    CytavexTextView thirdTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.main_price_installment_selection_text);
                    if (thirdTextView != null) {
                        missingId = R.id.price_installment_selection_layout;
                        LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_installment_selection_layout);
                        if (innerLayout != null) {
                            missingId = R.id.fourth_text_view;
                            CytavexTextView fourthTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.fourth_text_view);
                            if (fourthTextView != null) {
                                missingId = R.id.symbol_installment_selection_text;
                                CytavexTextView fifthTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.symbol_installment_selection_text);
                                if (fifthTextView != null) {
                                    InstallmentSelectionBinding3 binding = new InstallmentSelectionBinding3(rootLayout, firstTextView,
                                            imageView, secondTextView, rootLayout, thirdTextView, innerLayout, fourthTextView,
                                            fifthTextView);
                                    // Every holder gets the same price listener and PelvoVelModel,
                                    // the ones given to the constructor.
                                    return new InstallmentOptionViewHolder(binding, updatePriceListener, pelvoVelModel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
