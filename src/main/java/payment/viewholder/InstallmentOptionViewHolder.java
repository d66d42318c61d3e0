/*
 * Binds one installment option row: the installment count, the per-installment amount, and the
 * total split into whole part, fractional part and currency symbol. The currency symbol comes from
 * the application session, or TL when none is set, and the no-installment-fee flag picks the price
 * color. The total is formatted, cleaned according to the session language, parsed back to a
 * double, then reformatted with a comma decimal separator.
 */
package payment.viewholder;

import android.widget.TextView;

import app.binding.InstallmentSelectionBinding2;
import app.bus.BaseViewHolder;
import com.cytavex.androidside.R;
import compat.ColorUtils;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import text.StringUtils2;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.InstallmentOption;

public final class InstallmentOptionViewHolder extends BaseViewHolder {
   private final InstallmentSelectionBinding2 viewBinding;
   private boolean isBus;
   private double selectedJourneyPrice;

   public InstallmentOptionViewHolder(InstallmentSelectionBinding2 viewBinding, boolean isBus) {
      super(viewBinding.getRootLayout());
      this.viewBinding = viewBinding;
      this.isBus = isBus;
   }

   @Override
   public final void bind(Object data) {
      this.itemView.getContext();
      String currencySymbol;
      if((currencySymbol = CytavexApplication.sInstance.session.currencySymbol) == null) {
         currencySymbol = "TL";
      }

      InstallmentOption option = (InstallmentOption)data;
      // A null option throws here, before any view is touched.
      Intrinsics.checkNotNull(option);
      int installmentCount = option.installmentCount;
      // A count of one is shown as the localized advance-payment title, with a dash in place of an
      // amount.
      if(installmentCount == 1) {
         this.viewBinding.installmentCount.setText(FlightTextUtils.getLocalizedHtml("advance_payment_title"));
         this.viewBinding.installmentAmount.setText("-");
      } else {
         this.viewBinding.installmentCount.setText(String.valueOf(installmentCount));
         // isBus only changes the boolean passed to formatOptionalSymbol for the per-installment
         // amount.
         if(this.isBus) {
            ViewHelpersKt.setConcatenatedText(CurrencyFormatter.formatOptionalSymbol(option.installmentAmount, true), " ", currencySymbol, this.viewBinding.installmentAmount);
         } else {
            ViewHelpersKt.setConcatenatedText(CurrencyFormatter.formatOptionalSymbol(option.installmentAmount, false), " ", currencySymbol, this.viewBinding.installmentAmount);
         }
      }

      int textColor;
      // Both branches recolor all three total-price views, so a recycled row never keeps the
      // previous option's color.
      if(option.isNoInstallmentFee) {
         textColor = ColorUtils.ContextColors.getColor(this.itemView.getContext(), R.color.color_installment_option_view_holder);
         this.viewBinding.mainPriceInstallmentSelectionText.setTextColor(textColor);
         this.viewBinding.fractionInstallmentSelectionText.setTextColor(textColor);
         this.viewBinding.symbolInstallmentSelectionText.setTextColor(textColor);
      } else {
         textColor = ColorUtils.ContextColors.getColor(this.itemView.getContext(), R.color.color_facility);
         this.viewBinding.mainPriceInstallmentSelectionText.setTextColor(textColor);
         this.viewBinding.fractionInstallmentSelectionText.setTextColor(textColor);
         this.viewBinding.symbolInstallmentSelectionText.setTextColor(textColor);
      }

      Number totalAmount = option.totalAmount;
      String formattedTotal = CurrencyFormatter.formatOptionalSymbol(totalAmount.doubleValue(), false);
      String cleanedTotal;
      double parsedTotal;
      // Strip grouping separators and direction marks so the total can be parsed as a plain decimal.
      if(CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
         Intrinsics.checkNotNull(formattedTotal);
         cleanedTotal = StringUtils.replaceText(formattedTotal, "\u200e", "");
         parsedTotal = Double.parseDouble(StringUtils.replaceText(cleanedTotal, ",", ""));
      } else {
         Intrinsics.checkNotNull(formattedTotal);
         cleanedTotal = StringUtils.replaceText(formattedTotal, ".", "");
         cleanedTotal = StringUtils.replaceText(cleanedTotal, ",", ".");
         parsedTotal = Double.parseDouble(StringUtils.replaceText(cleanedTotal, "\u200e", ""));
      }

      double totalValue = parsedTotal;
      // The total is rounded to two decimals and its dot turned into a comma, so 1234.5 becomes
      // 1234,50. Splitting on the comma then gives the whole part 1234 with the comma added back,
      // and the fraction 50.
      String[] formattedValues = new String[]{String.format("%.2f", new Object[]{Double.valueOf(totalValue)})};
      String priceText = StringUtils.replaceChars(formattedValues[0], '.', ',');
      String wholePart = StringUtils2.split(priceText, new String[]{","}, 0, 6).get(0) + ",";
      String fractionPart = StringUtils2.split(priceText, new String[]{","}, 0, 6).get(1);
      this.viewBinding.mainPriceInstallmentSelectionText.setText(wholePart);
      this.viewBinding.fractionInstallmentSelectionText.setText(fractionPart);
      TextView symbolTextView = this.viewBinding.symbolInstallmentSelectionText;
      StringBuilder symbolBuilder = new StringBuilder(" ");
      symbolBuilder.append(currencySymbol);
      symbolTextView.setText(symbolBuilder.toString());
   }
}
