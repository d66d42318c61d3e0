/*
 * Fills one price breakdown row from an Extra: its name, its description as the calculation line,
 * and its formatted price.
 */
package app.car.detail;

import kotlin.jvm.internal.Intrinsics;

import com.cytavex.androidside.car.data.model.Extra;

import app.binding.ExtraPriceItemBinding;
import app.ui.base.BaseViewHolder;
import extensions.ViewExtensions;

public final class ExtraPriceViewHolder extends BaseViewHolder {
    private final ExtraPriceItemBinding extraPackagesBinding;

    public ExtraPriceViewHolder(ExtraPriceItemBinding extraPriceItemBinding) {
        super(extraPriceItemBinding);
        this.extraPackagesBinding = extraPriceItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        Extra extra = (Extra) obj;
        // Throws at once if the bound item is null.
        Intrinsics.checkNotNullParameter(extra, "data");
        ExtraPriceItemBinding extraPriceItemBinding = this.extraPackagesBinding;
        extraPriceItemBinding.txtExtraName.setText(extra.getName());
        extraPriceItemBinding.txtExtraPriceCalculation.setText(extra.getDescription());
        // Uses getPrice, whereas the selection rows show getUnitPrice.
        extraPriceItemBinding.txtExtraTotalPrice.setText(ViewExtensions.formatPrice(extra.getPrice()));
    }
}
