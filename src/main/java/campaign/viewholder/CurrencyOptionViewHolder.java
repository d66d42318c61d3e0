/*
 * Binds one currency choice. It shows the symbol and a localized HTML title filled with the
 * currency's name and short name. A check mark appears only for the selected currency. Row clicks
 * pass this holder and the item to a shared action listener.
 */
package campaign.viewholder;

import app.bus.BaseViewHolder;
import app.campaign.ui.OnItemCheckedListener;
import app.currency2.FlightTextUtils;
import app.hotel.filter.ViewActionListener;
import app.binding.CurrencyOptionBinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;

public final class CurrencyOptionViewHolder extends BaseViewHolder {
    private final CurrencyOptionBinding currencyOptionViewBinding;
    public boolean selected;
    public OnItemCheckedListener onClickListener;

    public CurrencyOptionViewHolder(CurrencyOptionBinding binding) {
        super(binding.getRootView());
        currencyOptionViewBinding = binding;
    }

    @Override
    public final void bind(Object param) {
        CurrencyOptionsModel item = (CurrencyOptionsModel) param;
        currencyOptionViewBinding.iconSymbolCurrencyOptions.setText(item.selectedCurrencySymbol);

        String currencyCode = item.nameCurrency;
        String currencySymbol = item.shortNameCurrency;

        // String.format fills the localized template's placeholders with nameCurrency first and
        // shortNameCurrency second. The result is then parsed as HTML, so markup in the template
        // styles the title.
        String formattedText = String.format(FlightTextUtils.getLocalizedHtml("title_currency_options"), currencyCode, currencySymbol);
        Spanned spannedText = Html.fromHtml(formattedText);
        currencyOptionViewBinding.titleCurrencyOptions.setText(spannedText);

        // Both branches set visibility, so a recycled row never keeps the previous item's check
        // mark.
        if (item.isSelectedCurrrency) {
            currencyOptionViewBinding.checkSelectedCurrencyOptions.setVisibility(View.VISIBLE);
        } else {
            currencyOptionViewBinding.checkSelectedCurrencyOptions.setVisibility(View.GONE);
        }
        currencyOptionViewBinding.currencyMainLayout.setOnClickListener(new ViewActionListener(this, 22, item));
    }
}
