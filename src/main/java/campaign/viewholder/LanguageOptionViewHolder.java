/*
 * Binds one language choice: its flag image loaded from a URL, its title, and a check mark shown
 * only for the selected language. Row clicks pass this holder and the item to a shared action
 * listener.
 */
package campaign.viewholder;

import android.view.View;

import app.bus.BaseViewHolder;
import app.campaign.ui.OnItemToggleListener;
import app.currency2.ImageLoader;
import app.hotel.filter.ViewActionListener;
import app.binding.LanguageOptionBinding;

import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageOptionsModel;

public final class LanguageOptionViewHolder extends BaseViewHolder {
    private final LanguageOptionBinding languageOptionsViewBinding;
    public boolean selected;
    public OnItemToggleListener onClickListener;


    public LanguageOptionViewHolder(LanguageOptionBinding binding) {
        super(binding.getRootLayout());
        languageOptionsViewBinding = binding;
    }

    @Override
    public final void bind(Object param) {
        LanguageOptionsModel item = (LanguageOptionsModel) param;

        ImageLoader.loadImageSimple(languageOptionsViewBinding.flagLanguageOptions, item.flagImageUrl);
        languageOptionsViewBinding.titleLanguageOptions.setText(item.languageTitle);
        // Visibility is set in both branches, so a recycled row never keeps the previous
        // language's check mark.
        if (item.isSelectedLanguage) {
            languageOptionsViewBinding.checkSelectedLanguageOptions.setVisibility(View.VISIBLE);
        } else {
            languageOptionsViewBinding.checkSelectedLanguageOptions.setVisibility(View.GONE);
        }

        // The listener is created with the item bound now, so a click reports this language even
        // after the holder is reused.
        languageOptionsViewBinding.languageSelectionLayout.setOnClickListener(new ViewActionListener(this, 23, item));
    }
}
