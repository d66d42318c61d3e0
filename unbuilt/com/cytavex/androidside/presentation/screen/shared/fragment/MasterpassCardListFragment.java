/*
 * Lists the user's saved Masterpass cards, followed by an add-card row and an info-text row,
 * inside ZalmeFenActivity or PaymentInfoActivity. loadData subscribes to the host's
 * MasterpassManager streams. Each savedCards emission rebuilds the whole list and marks the card
 * matching session.visibleMasterpassCard as selected, while a lastCardRemoved emission under
 * ZalmeFenActivity calls f() on the parent MasterpassDialogFragment. Adding a card opens
 * MasterpassRegisterCardFragment, either inside that dialog or through PaymentInfoActivity.
 * showDeleteCardDialog asks for confirmation before passing the card's name to the manager's
 * deleteCard consumer.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import pelriren.masterpass.data.MasterPassCard;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import masterpass.MasterpassManager;
import app.ui.cards.MasterpassCardAdapter;
import app.client.core.ui.screen.shared.model.MasterpassCardItem;
import util.StringResources;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MasterpassCardListFragment extends CytavexRegularFragment {

    @BindView(R.id.card_list_recyclerView)
    public CytavexRecyclerView cardListRecyclerView;

    /**
     * Created in loadData; the savedCards callback replaces its items on every emission.
     */
    public MasterpassCardAdapter adapter;

    /**
     * Position of the selected card among the card rows; 0 when there are no cards or no saved
     * card matches.
     */
    public int selectedCardIndex = 0;

    /**
     * Only ZalmeFenActivity and PaymentInfoActivity supply a manager; any other host gets null.
     */
    public MasterpassManager getMasterpassManager() {
        FragmentActivity activity = getActivity();

        if (activity instanceof ZalmeFenActivity)
            return ((ZalmeFenActivity) activity).masterpassManager;

        else if (activity instanceof PaymentInfoActivity)
            return ((PaymentInfoActivity) getActivity()).masterpassManager;

        else
            return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_masterpass_card_list;
    }

    @Override
    public void loadData() {

        // Needs a non-null manager, so loadData only works under the two hosts
        // getMasterpassManager recognises; results are moved to the main thread because they
        // update the adapter.
        addDisposable(getMasterpassManager().savedCards
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(masterPassCardList -> {

                    // Two saved cards give four rows: card 0, card 1, the add-card row and the
                    // info row.
                    List<MasterpassCardItem> adapterItems = new ArrayList<>();

                    // With an empty list no row is marked as selected, and only the two trailing
                    // rows remain.
                    if (!masterPassCardList.isEmpty()) {
                        for (MasterPassCard masterPassCard : masterPassCardList) {
                            adapterItems.add(new MasterpassCardItem(masterPassCard));
                        }

                        //find visible card on adapter
                        selectedCardIndex = findSelectedCardIndex(masterPassCardList);
                        //mark visible card as selected on list
                        adapterItems.get(selectedCardIndex).isSelected = true;
                    }

                    // These two trailing rows are always appended, which showDeleteCardDialog
                    // counts on when it subtracts 2 from the item count.
                    adapterItems.add(new MasterpassCardItem()); //AddCardItem
                    adapterItems.add(new MasterpassCardItem(StringResources.getString("masterpass_card_list_storage_info_message"))); //InfoText

                    adapter.setItems(adapterItems);

                }));

        // The emitted value is ignored, so any emission counts; outside ZalmeFenActivity it has no
        // effect.
        addDisposable(getMasterpassManager().lastCardRemoved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lastItemRemoved -> {

                    if (isZalmeFen()) {
                        getDialogFragment().f();
                    }

                }));

        adapter = new MasterpassCardAdapter(getContext());
        adapter.setOnAddCardListener(new MasterpassCardAdapter.OnAddCardListener() {
            @Override
            public void onAddCard() {
                MasterpassRegisterCardFragment masterpassRegisterCardFragment = new MasterpassRegisterCardFragment();
                // The register screen receives the session's Masterpass phone number before it is
                // shown.
                masterpassRegisterCardFragment.phoneNumber = session.masterpassMsisdn;

                // Under ZalmeFenActivity the screen is pushed inside the parent dialog and the
                // back button is refreshed; any other host is cast to PaymentInfoActivity.
                if (isZalmeFen()) {
                    getDialogFragment().showFragment(masterpassRegisterCardFragment);
                    getDialogFragment().updateBackButton();
                } else
                    ((PaymentInfoActivity) getActivity()).showMasterpassFragment(masterpassRegisterCardFragment);
            }
        });

        cardListRecyclerView.setAdapter(adapter);
    }

    /**
     * Only valid while this fragment is a child of MasterpassDialogFragment; any other parent
     * makes the cast throw ClassCastException.
     */
    public final MasterpassDialogFragment getDialogFragment() {
        return (MasterpassDialogFragment) getParentFragment();
    }

    public boolean isZalmeFen() {
        return getActivity() instanceof ZalmeFenActivity;
    }

    /**
     * Linear search by unique id: if the visible card matches the third saved card, the result is
     * 2. When there is no visible card or no match, the result is 0, so the first card is
     * selected.
     */
    public int findSelectedCardIndex(List<MasterPassCard> savedCardList) {
        if (session.visibleMasterpassCard != null) {
            for (int i = 0; i < savedCardList.size(); i++) {
                if (session.visibleMasterpassCard.getUniqueId()
                        .equals(savedCardList.get(i).getUniqueId())) {
                    return i;
                }
            }
        }

        return 0;
    }

    public void showDeleteCardDialog(MasterPassCard masterPassCard) {

        // Builds the confirmation dialog by hand from the warning layout; it cannot be cancelled,
        // so only the close, no and yes controls end it.
        View view = getLayoutInflater().inflate(R.layout.dialog_masterpass_warning, null, false);
        ImageView closeImageView = (CytavexImageView) view.findViewById(R.id.dialog_close_imageView);
        Button yesButton = (CytavexButton) view.findViewById(R.id.dialog_yes_button);
        Button noButton = (CytavexButton) view.findViewById(R.id.dialog_no_button);
        TextView messageTextView = (CytavexTextView) view.findViewById(R.id.masterpass_otp_message_textView);

        // The count includes the two trailing rows, so three items mean one card is left: 3 - 2 =
        // 1 selects the last-card wording.
        if (adapter.getItemCount() -2 == 1) { //2 boş item var
            messageTextView.setText(String.format(StringResources.getString("masterpass_delete_last_card_text"), masterPassCard.getMaskedPan()));
        }
        else {
            messageTextView.setText(String.format(StringResources.getString("masterpass_delete_card_text"), masterPassCard.getMaskedPan()));
        }

        final Dialog dialog = new Dialog(getContext(), R.style.IndicatorDialogTheme);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        // These layout flags let the dialog's content extend under the system bars.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The platform title divider is looked up by name; if the id is unknown, getIdentifier
        // returns 0 and the lookup gives null, so the null check skips it.
        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        closeImageView.setOnClickListener(v -> dialog.dismiss());
        noButton.setOnClickListener(v -> dialog.dismiss());
        yesButton.setOnClickListener(v -> {
            // The card is identified to deleteCard by its name, not by its unique id.
            getMasterpassManager().deleteCard.accept(masterPassCard.getName());
            dialog.dismiss();
        });
        dialog.show();
    }
}
