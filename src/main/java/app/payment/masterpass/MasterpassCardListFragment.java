/*
 * Shows the session's Masterpass saved cards in a recycler list and lets the user delete a card or
 * open the form for a new one. loadData subscribes CardListObserver to the Masterpass manager's
 * savedCards and lastCardRemoved streams on the main thread, then creates the adapter; the
 * observer fills the adapter's rows and writes lastSelectedCardPos through the static accessors.
 * The manager comes from whichever host activity is present, ZalmeFenActivity or
 * PaymentInfoActivity, and is null under any other host, in which case no subscriptions are made.
 * Deleting first shows a confirm dialog that names the card by its masked number.
 */
package app.payment.masterpass;

import app.hotel.MultiClickListener;

import app.currency2.FlightTextUtils;

import app.insurance.BaseMvpFragment;

import app.binding.MasterpassCardListBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.payment.DialogDismissClickListener;

import app.ui.cards.MasterpassCardAdapter;

import app.ui.adapter.BaseListAdapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import masterpass.MasterpassManager;

import io.reactivex.disposables.Disposable;
import compat.ColorUtils.ContextColors;
public final class MasterpassCardListFragment extends BaseMvpFragment<MasterpassCardListBinding> {
    /**
     * Created in loadData; code that reads it before then throws an uninitialized-property
     * exception.
     */
    private MasterpassCardAdapter adapter;
    /**
     * Row index of the selected card, written by CardListObserver after each card list update; 0
     * when no card matches the session's visible card.
     */
    private int lastSelectedCardPos;

    /**
     * The static accessors below let CardListObserver, a separate class, read and write the
     * private adapter and selection fields.
     */
    public static final MasterpassCardAdapter getAdapter(MasterpassCardListFragment masterpassCardListFragment) {
        return masterpassCardListFragment.adapter;
    }

    public static final int getLastSelectedCardPos(MasterpassCardListFragment masterpassCardListFragment) {
        return masterpassCardListFragment.lastSelectedCardPos;
    }

    /**
     * Builds and shows a non-cancelable confirm dialog for deleting cardModel, with localized yes
     * and no labels and a message naming the card's masked number.
     */
    public static final void showDeleteCardDialog(MasterpassCardListFragment masterpassCardListFragment, CardModel cardModel) {
        View inflate = masterpassCardListFragment.getLayoutInflater().inflate(R.layout.flight_credit_card_payment_fragment, null, false);
        View closeView = (CytavexImageView) inflate.findViewById(R.id.dialog_close_image_view);
        CytavexButton yesButton = (CytavexButton) inflate.findViewById(R.id.ok_button);
        CytavexButton noButton = (CytavexButton) inflate.findViewById(R.id.cancel_button);
        TextView messageTextView = (CytavexTextView) inflate.findViewById(R.id.message_text_view);
        BaseListAdapter listAdapter = masterpassCardListFragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        String message;
        // The list also holds two extra rows besides the cards
        if (listAdapter.getItemCount() - 2 == 1) {
            // Example: 3 adapter rows leave one card, so the last-card text is used; 4 rows leave
            // two cards and the general text is used.
            String format = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_delete_last_card_text", false);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            // A null cardModel throws here, before the message is formatted.
            Intrinsics.checkNotNull(cardModel);
            // The localized text is a format string whose single placeholder takes the masked card
            // number.
            message = String.format(format, Arrays.copyOf(new Object[]{cardModel.getMaskedCardNumber()}, 1));
        } else {
            String format = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_delete_card_text", false);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            Intrinsics.checkNotNull(cardModel);
            message = String.format(format, Arrays.copyOf(new Object[]{cardModel.getMaskedCardNumber()}, 1));
        }
        messageTextView.setText(message);
        noButton.setText(FlightTextUtils.getLocalizedHtml("no"));
        yesButton.setText(FlightTextUtils.getLocalizedHtml("yes"));
        Dialog dialog = new Dialog(masterpassCardListFragment.requireContext(), R.style.dialog_theme_dialog);
        // Back presses and outside taps do not close the dialog, so it reacts only to its own
        // close, no and yes views.
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        View decorView;
        // getWindow can return null, so the layout flags are applied only when a window and its
        // decor view exist.
        if (window != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The platform title divider is looked up by resource name; when the dialog's theme has
        // one, it is made transparent.
        View titleDivider = dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(ContextColors.Resolver.getColor(dialog.getContext(), android.R.color.transparent));
        }
        closeView.setOnClickListener(new DialogDismissClickListener(dialog, 6));
        noButton.setOnClickListener(new DialogDismissClickListener(dialog, 7));
        yesButton.setOnClickListener(new MultiClickListener(masterpassCardListFragment, cardModel, dialog, 6));
        dialog.show();
    }

    /** Yes on the delete dialog: asks the Masterpass manager to delete the card, then closes the dialog. */
    public static void onDeleteCardConfirmed(MasterpassCardListFragment masterpassCardListFragment, CardModel cardModel, Dialog dialog) {
        // getMasterpassManager returns null outside the two host activities; the card is
        // identified to the manager by its alias, not by its number.
        masterpassCardListFragment.getMasterpassManager().deleteCard.accept(cardModel.getCardAlias());
        dialog.dismiss();
    }

    /**
     * The "add a different card" row: the card form for the account's number, opened where the
     * phone step opens it (over the list on the saved cards screen, in the register dialog on the bus checkout).
     */
    public final void openRegisterCard() {
        MasterpassRegisterCardFragment form = new MasterpassRegisterCardFragment();
        // The form is pre-filled with the session's Masterpass number; with neither host below, it
        // is created but never shown.
        form.phoneNumber = session.masterpassMsisdn;
        if (getActivity() instanceof PaymentInfoActivity) {
            ((PaymentInfoActivity) getActivity()).showRegisterCard(form);
        } else if (getParentFragment() instanceof MasterpassRegisterFragment) {
            ((MasterpassRegisterFragment) getParentFragment()).replaceChildFragment(form);
            ((MasterpassRegisterFragment) getParentFragment()).updateBackButton();
        }
    }

    public static final void setLastSelectedCardPos(MasterpassCardListFragment masterpassCardListFragment, int i) {
        masterpassCardListFragment.lastSelectedCardPos = i;
    }

    @Override // app.insurance.BaseMvpFragment
    public final MasterpassCardListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.masterpass_card_list_2, viewGroup, false);
        // i holds the id being checked, so the exception at the end names the first required view
        // missing from the layout.
        int i = R.id.card_list_recycler_view;
        CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.card_list_recycler_view);
        if (cytavexRecyclerView != null) {
            i = R.id.masterpaass_logo_image_view;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.masterpaass_logo_image_view);
            if (cytavexImageView != null) {
                i = R.id.masterpass_logo_text_view;
                CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.masterpass_logo_text_view);
                if (cytavexTextView != null) {
                    return new MasterpassCardListBinding((ConstraintLayout) inflate, cytavexRecyclerView, cytavexImageView, cytavexTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the manager held by the host activity, or null under any other host; a detached
     * fragment also gets null, since a null activity fails both instanceof checks.
     */
    public final MasterpassManager getMasterpassManager() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ZalmeFenActivity)) {
            if (!(activity instanceof PaymentInfoActivity)) {
                return null;
            }
            return ((PaymentInfoActivity) activity).masterpassManager;
        }
        return ((ZalmeFenActivity) activity).getMasterpassManager();
    }

    @Override // app.insurance.BaseMvpFragment
    public final void loadData() {
        // The header text is set before the streams are subscribed, so it shows even when no
        // manager is available.
        this.binding.masterpassLogoTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_card_list_info_message"));
        MasterpassManager masterpassManager = getMasterpassManager();
        Observable savedCards;
        Observable savedCardsOnMain;
        // A null manager, stream or observed stream anywhere in the chain gives a null disposable
        // and no subscription; results are observed on the main thread because the observer
        // updates the adapter's rows.
        Disposable subscribe = (masterpassManager == null || (savedCards = masterpassManager.savedCards) == null || (savedCardsOnMain = savedCards.observeOn(AndroidSchedulers.mainThread())) == null) ? null : savedCardsOnMain.subscribe(new MultiCallbackDispatcher(8, new CardListObserver(this, 0)));
        addDisposable(subscribe);
        MasterpassManager masterpassManager2 = getMasterpassManager();
        Observable lastCardRemoved;
        Observable lastCardRemovedOnMain;
        Disposable disposable = null;
        if (masterpassManager2 != null && (lastCardRemoved = masterpassManager2.lastCardRemoved) != null && (lastCardRemovedOnMain = lastCardRemoved.observeOn(AndroidSchedulers.mainThread())) != null) {
            // The type 1 observer dismisses the parent register dialog when this signal arrives.
            disposable = lastCardRemovedOnMain.subscribe(new MultiCallbackDispatcher(9, new CardListObserver(this, 1)));
        }
        addDisposable(disposable);
        // Emissions are posted to the main thread, so when loadData runs there they arrive after
        // this method has created the adapter.
        MasterpassCardAdapter masterpassCardAdapter = new MasterpassCardAdapter(getContext());
        // Card rows and the info row use separate view types, 1 and 2.
        masterpassCardAdapter.defaultViewType = 1;
        masterpassCardAdapter.infoViewType = 2;
        this.adapter = masterpassCardAdapter;
        masterpassCardAdapter.setMasterpassCardListener(new android.support.v4.media.b_2(17, this));
        RecyclerView recyclerView = this.binding.cardListRecyclerView;
        MasterpassCardAdapter masterpassCardAdapter2 = this.adapter;
        // The adapter was assigned just above, so the exception branch is reached only if that
        // assignment is removed.
        if (masterpassCardAdapter2 != null) {
            recyclerView.setAdapter(masterpassCardAdapter2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
