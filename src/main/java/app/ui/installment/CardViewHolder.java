/*
 * Binds a saved card payment option row. Selection sets both the background drawable and the radio
 * button. The bank logo is loaded from a URL template in the session's image parameters. Taps on
 * the card name or number check the radio through RadioCheckClickListener, and the
 * add-different-card link goes through ClickDispatcher with the model.
 */
package app.ui.installment;

import app.currency2.ImageLoader;

import android.content.Context;

import app.binding.CardItemBinding;
import app.bus.BaseViewHolder;
import app.cards2.CardPositionListener;
import app.cards2.CardSelectListener;
import com.cytavex.androidside.R;
import app.dateoption.adapter.ClickDispatcher;
import app.payment.ui.CardPaymentOptionViewModel;
import app.settings.RemoteConfigKeys;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import payment.viewholder.CheckedChangeListener;

public final class CardViewHolder extends BaseViewHolder {
    public CardPositionListener listener;
    public CardSelectListener newCardListener;
    private final CardItemBinding masterpassBinding;
    /**
     * This context is used only to resolve the background drawables in bind.
     */
    private Context _context;

    public CardViewHolder(CardItemBinding masterpassBinding, Context context) {
        super(masterpassBinding.getRoot());
        this.masterpassBinding = masterpassBinding;
        this._context = context;
    }

    @Override
    public void bind(Object viewModel) {
        CardPaymentOptionViewModel cardPaymentViewModel = (CardPaymentOptionViewModel) viewModel;
        // Selected rows get the stroked background and other rows the light grey one; both
        // branches set it, so a recycled row never keeps a stale background.
        if (((CardPaymentOptionViewModel) viewModel).isSelected) {
            masterpassBinding.cardBackgroundLayoutId.setBackground(_context.getResources().getDrawable(R.drawable.backrnd_radius_black_white_stroke));
        } else {
            masterpassBinding.cardBackgroundLayoutId.setBackground(_context.getResources().getDrawable(R.drawable.bg_radius_eight_light_grey));
        }
        // The listener is removed while the bound selection is restored, so the old listener is
        // not fired for this model; it is attached again right after.
        masterpassBinding.itemSelectRadioButton.setOnCheckedChangeListener(null);
        masterpassBinding.itemSelectRadioButton.setChecked(cardPaymentViewModel.isSelected);
        masterpassBinding.itemSelectRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(this, 5, cardPaymentViewModel));

        // Assumes the item view was inflated with an CytavexActivity context; any other context
        // throws ClassCastException here.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
        // The URL template is read on every bind from the session's image parameters under the
        // bank key.
        String imageBaseUrl = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.BANK);

        // String.replace swaps every {code} for the issuer number; for example, a template ending
        // in /{code}.png with issuer 1234 gives a URL ending in /1234.png.
        String url = imageBaseUrl.replace("{code}", cardPaymentViewModel.masterPassCard.getCardIssuerIcaNumber());

        ImageLoader.loadImageAppContext(masterpassBinding.masterpaassBankLogoImageView, url);

        // Action 0 is used for the card name and action 1 for the card number; both check the
        // radio.
        masterpassBinding.itemCardNameTextView.setOnClickListener(new RadioCheckClickListener(this, 0));
        masterpassBinding.itemCardNumberTextView.setOnClickListener(new RadioCheckClickListener(this, 1));
        masterpassBinding.addDifferentCardTextView.setOnClickListener(new ClickDispatcher(this, 15, cardPaymentViewModel));


        masterpassBinding.itemCardNameTextView.setText(cardPaymentViewModel.masterPassCard.getCardAlias());
        masterpassBinding.itemCardNumberTextView.setText(cardPaymentViewModel.masterPassCard.getMaskedCardNumber());
    }

    /**
     * Both helpers check the radio; if it was unchecked, the listener attached in bind then fires.
     */
    public static void selectCardRadio(CardViewHolder holder) {
        holder.masterpassBinding.itemSelectRadioButton.setChecked(true);
    }
    public static void selectCardRadioOnClick(CardViewHolder holder) {
        holder.masterpassBinding.itemSelectRadioButton.setChecked(true);
    }
}
