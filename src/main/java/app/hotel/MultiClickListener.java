/*
 * Routes clicks from several screens to those screens' own handlers. The constructor used sets
 * threeArgs, which picks the dispatcher, and kind picks the handler within it. Fields are fixed at
 * construction, so every click on one instance goes the same way. Callers must pass the objects in
 * the order and types their kind's handler casts them to, since the casts run only when the view
 * is clicked.
 */
package app.hotel;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

import app.car.detail.ExtraItemViewHolder;
import app.hotel.list.ReportReasonAdapter;
import app.hotel.list.ReportReasonViewHolder;
import app.hotel.roomselection.FavoriteListViewHolder;
import app.hotel.roomselection.FilterViewHolder;
import app.obdevik.FlightCreditCardPaymentFragment;
import app.payment.masterpass.MasterpassCardListFragment;
import app.pricing2.FilterItem;
import com.cytavex.androidside.car.ui.custom.RentCarInstallmentLayout;
import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.ReportReasonsModel;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.mirovia.turkiye.models.account.CardModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Click listener shared by buttons and rows of several screens. The kind, with the constructor
 * used, names the screen; the work is done by that screen's own handler.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * True only from the four-argument constructor; onClick uses it to choose between the two
     * dispatchers.
     */
    private final boolean threeArgs;
    /**
     * Means different things under each constructor: 12 is a report reason row in the three-object
     * form but a favourite list row in the owner-and-model form.
     */
    private final int kind;
    private final Object first;
    private final Object second;
    /**
     * Always null under the owner-and-model constructor, where it is never read.
     */
    private final Object third;

    /** (first, second, third, kind): dialog buttons and rows that need two objects besides the owner. */
    public MultiClickListener(Object first, Object second, Object third, int kind) {
        this.threeArgs = true;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** (owner, kind, model): the favourite list rows. */
    public MultiClickListener(Object owner, int kind, Object model) {
        this.threeArgs = false;
        this.kind = kind;
        this.first = owner;
        // The model goes in second, which is where onFavoriteListClick reads it from.
        this.second = model;
        this.third = null;
    }

    @Override
    public void onClick(View view) {
        if (threeArgs) {
            onThreeArgsClick();
        } else {
            onFavoriteListClick();
        }
    }

    /**
     * Any kind without its own case, such as 0 or 7, falls to default and deletes a flight payment
     * card, so a new kind needs its own case here.
     */
    private void onThreeArgsClick() {
        switch (kind) {
            case 3:
                FilterViewHolder.onFilterClick((FilterItem) first, (FilterItem) second, (FilterViewHolder) third);
                break;
            case 5:
                ObdeVikResultActivity.onRateConfirmed((ObdeVikResultActivity) first, (RatingBar) second, (Dialog) third);
                break;
            case 6:
                MasterpassCardListFragment.onDeleteCardConfirmed((MasterpassCardListFragment) first, (CardModel) second, (Dialog) third);
                break;
            case 9:
                RentCarInstallmentLayout.onOtherInstallmentsClicked((Ref.BooleanRef) first, (RentCarInstallmentLayout) second, (List) third);
                break;
            case 10:
                RentCarInstallmentLayout.onItemClicked((RentCarInstallmentLayout) first, (app.binding.InstallmentSelectionBinding) second,
                        (com.cytavex.androidside.car.data.model.InstallmentModel) third);
                break;
            case 11:
                ExtraItemViewHolder.onAddRemoveExtraClick(first, second, (ExtraItemViewHolder) third);
                break;
            case 12: {
                // A report reason row: it becomes the selected one and the choice is reported.
                ReportReasonAdapter adapter = (ReportReasonAdapter) first;
                ReportReasonViewHolder holder = (ReportReasonViewHolder) second;
                // The new position is stored before notifyDataSetChanged so the redraw of every
                // row shows only this row as selected.
                adapter.setSelectedPosition(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
                Function1 onItemClick = adapter.getMOnItemClickListener();
                // With no listener set, the selection still moves on screen but the chosen reason
                // is reported to nobody.
                if (onItemClick != null) {
                    onItemClick.invoke((ReportReasonsModel) third);
                }
                break;
            }
            case 13:
                FiltersBottomSheetFragment.onApplyFiltersClick(first, second, (FiltersBottomSheetFragment) third);
                break;
            default:
                FlightCreditCardPaymentFragment.onDeleteCardConfirmed((FlightCreditCardPaymentFragment) first, (CardModel) second, (Dialog) third);
                break;
        }
    }

    private void onFavoriteListClick() {
        FavoriteListModel model = (FavoriteListModel) second;
        // Kind 12 opens the list row; any other kind treats first as the share function and passes
        // it the list, so the owner must then be a Function1.
        if (kind == 12) {
            FavoriteListViewHolder.onListItemClick((FavoriteListViewHolder) first, model);
        } else {
            // The share button hands the list to the share function it was given.
            ((Function1) first).invoke(model);
        }
    }
}
