/*
 * Shows one Details entry as its name, description and formatted amount, in the
 * NamePriceItemBinding that MoneyTakenFromCardDelegate creates.
 */
package app.car.detail;

import com.cytavex.androidside.car.data.model.Details;

import app.binding.NamePriceItemBinding;
import app.ui.base.BaseViewHolder;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class MoneyTakenFromCardViewHolder extends BaseViewHolder {

    private final NamePriceItemBinding moneyTakenFromCardBinding;

    public MoneyTakenFromCardViewHolder(final NamePriceItemBinding binding) {
        super(binding);
        this.moneyTakenFromCardBinding = binding;
    }

    @Override
    public final void bind(final Object data) {
        // The adapter must pass a Details here: any other type fails the cast, and null fails the
        // check on the next line.
        final Details details = (Details) data;
        Intrinsics.checkNotNullParameter(details, "data");

        final NamePriceItemBinding binding = moneyTakenFromCardBinding;
        binding.txtName.setText(details.getName());
        binding.txtInfo.setText(details.getDescription());
        binding.txtPrice.setText(ViewExtensions.formatPrice(details.getAmount()));
    }

}
