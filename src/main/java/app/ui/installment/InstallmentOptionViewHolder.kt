/*
 * Fills one installment row: it highlights the row if selected, titles it with the installment
 * count and per-installment amount, and shows the option's total as a whole part, a two-digit
 * fraction and the session currency symbol. bind only checks the item type, so callers must call
 * bindInstallment to fill the views. Prices and settings come from the session of the hosting
 * activity.
 */
package app.ui.installment

import app.bus.BaseViewHolder
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.InstallmentOption
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import app.binding.InstallmentSelectionBinding3
import app.runtime.tasks.ListUtils
import app.cards2.PriceUpdateListener
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils

class InstallmentOptionViewHolder(
    private val viewBinding: InstallmentSelectionBinding3,
    private val updatePriceListener: PriceUpdateListener,
    private val pelvoVelModel: PelvoVelModel?
) : BaseViewHolder<Any>(viewBinding.root) {
    private var selectedJourneyPrice: Double = 0.0
    override fun bind(item: Any) {
        // Only checks the item type; the views are filled by bindInstallment.
        item as InstallmentOption
    }

    @SuppressLint("ResourceAsColor")
    fun bindInstallment(installmentOption: InstallmentOption?) {
        val activity = itemView.context as? CytavexActivity<*>
        // The nullable option is force-unwrapped here, so a null option throws before anything
        // else is set.
        viewBinding.priceInstallmentSelectionLayout.visibility =
            if (installmentOption!!.isVisibilityTotalPrice) View.VISIBLE else View.GONE
        // Throws if the row's context is not a CytavexActivity, which also makes activity non-null
        // from here on.
        activity as CytavexActivity<*>
        // Price source order: selectedGaldaVik, then flightAllocateData, then the hotel offer; a
        // missing hotel amount gives 0.0.
        if (activity.session.selectedGaldaVik != null) {
            selectedJourneyPrice = activity.session.selectedGaldaVik!!.journey.internetPrice.toDouble()
        } else if (activity.session.flightAllocateData != null) {
            selectedJourneyPrice = activity.session.flightAllocateData!!.journey.price.base!!.toDouble()
        } else {
            // The let block's last statement is an assignment, so it yields Unit and the run
            // fallback runs only when pelvoVelModel is null.
            pelvoVelModel?.let {
                selectedJourneyPrice = it.selectedHotelOffer?.price?.amount?.toDouble() ?: 0.0
            } ?: run {
                selectedJourneyPrice = activity.session.selectedHotelOffer.price?.amount?.toDouble() ?: 0.0
            }
        }
        val currencySymbol = activity.session.currencySymbol
        viewBinding.checkImageInstallmentSelection.visibility = View.INVISIBLE
        var installmentCount = installmentOption.installmentCount
        viewBinding.checkImageInstallmentSelection.visibility = View.INVISIBLE
        viewBinding.installmentCountContainer.setBackgroundResource(R.drawable.installment_box_background)
        // Both branches set the check mark and background, so a recycled row never keeps the
        // previous item's selection look.
        if (installmentOption.isSelectedInstallment) {
            viewBinding.checkImageInstallmentSelection.visibility = View.VISIBLE
            viewBinding.installmentCountContainer.setBackgroundResource(R.drawable.installment_box_background_selected)
        } else {
            viewBinding.checkImageInstallmentSelection.visibility = View.INVISIBLE
            viewBinding.installmentCountContainer.setBackgroundResource(R.drawable.installment_box_background)
        }
        // A single installment shows only a label and hides the per-installment amount text.
        if (installmentCount == 1) {
            viewBinding.selectedTitleInstallmentSelection.text =
                FlightTextUtils.getLocalizedHtml("one_installment_label")
            viewBinding.amountInstallmentSelection.visibility = View.GONE
        } else {

            viewBinding.selectedTitleInstallmentSelection.text =
                "$installmentCount ${FlightTextUtils.getLocalizedHtml("installment_label")}"
            viewBinding.amountInstallmentSelection.visibility = View.VISIBLE
            // The two branches differ only in the boolean passed to formatOptionalSymbol.
            if (installmentOption.isBus) {
                viewBinding.amountInstallmentSelection.text =
                    "$installmentCount x ${CurrencyFormatter.formatOptionalSymbol(installmentOption.installmentAmount, true)} $currencySymbol"
            } else {
                viewBinding.amountInstallmentSelection.text =
                    "$installmentCount x ${CurrencyFormatter.formatOptionalSymbol(installmentOption.installmentAmount, false)} $currencySymbol"
            }
        }
        val formattedNumberString = CurrencyFormatter.formatOptionalSymbol(installmentOption.totalAmount.toDouble(), false)
        // Parses the formatted total back into a Double per locale. en-US "1,234.50" drops commas,
        // giving 1234.50; the default branch turns "1.234,50" into "1234,50", then 1234.50; bg-BG
        // with RSD only swaps commas for dots. Whitespace and the U+200E mark are removed in every
        // branch.
        val numberString = if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {

            val cleanedString = formattedNumberString!!.replace("\u200E", "").replace("\\s+".toRegex(), "")
            val valueString = cleanedString.replace(",", "")
            valueString.toDouble()

        } else if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("bg-BG") &&
            CytavexApplication.sInstance.session.currencySymbol.equals("RSD")
        ) {
            val cleanedString =
                formattedNumberString!!.replace("\\s+".toRegex(), "").replace(",", ".")
                    .replace("\u200E", "")
            cleanedString.toDouble()
        } else {
            val cleanedString =
                formattedNumberString!!.replace("\\s+".toRegex(), "").replace(".", "")
                    .replace(",", ".")
                    .replace("\u200E", "")
            cleanedString.toDouble()
        }
        // String.format uses the default locale, so its decimal separator may be either a dot or a
        // comma; the replace makes it a comma either way. For example, 1234.5 gives "1234.50",
        // then "1234,50".
        val formattedString = String.format("%.2f", numberString)
        val result = formattedString.replace('.', ',')
        var mainPart = result.split(",")[0]
        // For non-bus options, mainPart and a comma are joined through ListUtils.concat and the
        // fraction is shown. Bus options show the whole part only.
        if (!installmentOption.isBus) {
            mainPart = ListUtils.concat(mainPart, ",")
            viewBinding.fractionInstallmentSelectionText.visibility = View.VISIBLE
        } else {
            viewBinding.fractionInstallmentSelectionText.visibility = View.GONE
        }
        val fractionalPart = result.split(",")[1]
        viewBinding.mainPriceInstallmentSelectionText.text = mainPart
        viewBinding.fractionInstallmentSelectionText.text = fractionalPart
        viewBinding.symbolInstallmentSelectionText.text = " $currencySymbol"
        // All three price texts get the same color.
        val newColor = ContextCompat.getColor(activity, R.color.rbBlueBlueColor)
        viewBinding.mainPriceInstallmentSelectionText.setTextColor(newColor)
        viewBinding.fractionInstallmentSelectionText.setTextColor(newColor)
        viewBinding.symbolInstallmentSelectionText.setTextColor(newColor)
    }
}
