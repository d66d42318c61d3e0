/*
 * Binds an account-settings row that is either a language entry or a currency entry. Language rows
 * show an image icon and hide the symbol text. Currency rows show a fixed currency icon with the
 * symbol text visible. The symbol's text size shrinks for long symbols and is restored otherwise,
 * using the size captured from the layout when the holder is created. Clicks report the row's
 * adapter position to the option listener, if one is set.
 */
package campaign.viewholder;

import android.util.TypedValue;
import android.view.View;

import app.bus.BaseViewHolder;
import app.campaign.ui.CardAdapter;
import app.currency2.ImageLoader;
import app.binding.MainAccountOptionBinding;


import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageAndCurrencyListMainModel;

public final class MainAccountOptionViewHolder extends BaseViewHolder {
    private final MainAccountOptionBinding mainAccountOptionsViewBinding;
    private final float defaultSymbolTextSize;
    public CardAdapter.OptionClickListener onClickListener;

    public MainAccountOptionViewHolder(MainAccountOptionBinding binding) {
        super(binding.getRoot());
        mainAccountOptionsViewBinding = binding;
        // The size is captured once, before any bind changes it, so a row reused after showing a
        // long symbol can return to the layout's size.
        defaultSymbolTextSize = binding.iconSymbolMainAccountOptions.getTextSize();
    }

    @Override
    public final void bind(Object param) {
        LanguageAndCurrencyListMainModel item = (LanguageAndCurrencyListMainModel) param;
        if (item.isLanguage) {
            mainAccountOptionsViewBinding.iconSymbolMainAccountOptions.setVisibility(View.GONE);
            // An icon of 0 means no drawable resource, so the image is loaded from iconUrl
            // instead. Android never assigns 0 as a resource id.
            if (item.icon == 0) {
                ImageLoader.loadImageSimple(mainAccountOptionsViewBinding.iconMainAccountOption, item.iconUrl);
            } else {
                mainAccountOptionsViewBinding.iconMainAccountOption.setImageResource(item.icon);
            }
        } else {
            mainAccountOptionsViewBinding.iconSymbolMainAccountOptions.setVisibility(View.VISIBLE);
            mainAccountOptionsViewBinding.iconMainAccountOption.setImageResource(R.drawable.ic_currency_icon);
            // For currency rows iconUrl holds the symbol text. A symbol of 3 or more characters,
            // e.g. "RON", gets the smaller textSize11 dimension, while "$" keeps the default size.
            // iconUrl must be non-null here.
            if (item.iconUrl.length() >= 3) {
                // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
                mainAccountOptionsViewBinding.iconSymbolMainAccountOptions.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimension(R.dimen.textSize11));
            } else {
                mainAccountOptionsViewBinding.iconSymbolMainAccountOptions.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSymbolTextSize);
            }
            mainAccountOptionsViewBinding.iconSymbolMainAccountOptions.setText(item.iconUrl);
        }

        mainAccountOptionsViewBinding.titleMainAccountOption.setText(item.title);
        // A null content clears the text, so a recycled view shows no stale text.
        if (item.content != null) {
            mainAccountOptionsViewBinding.contentMainAccountOption.setText(item.content);
        } else {
            mainAccountOptionsViewBinding.contentMainAccountOption.setText("");
        }
        // The lambda reads the listener and the position at click time, so a listener set after
        // bind still receives clicks.
        mainAccountOptionsViewBinding.languageCurrencyLayout.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onOptionClicked(getAdapterPosition());
            }
        });
    }
}
