/*
 * Turns one PricingListModel into a price row: a title is chosen from the row's type, and for
 * upsells from its subtype, then the title and the model's price string are set. Upsell subtypes
 * that are not handled, a missing subtype and unknown types all leave the title null.
 */
package payment.viewholder;

import app.bus.BaseViewHolder;
import collections.CollectionUtils;

import com.cytavex.androidside.R;

import app.binding.PriceBinding;
import app.pricing.PricingListModel;
import text.StringUtils2;
import app.currency2.FlightTextUtils;

import java.util.Arrays;
import java.util.Locale;

public final class PaymentPricingViewHolder extends BaseViewHolder {
    private final PriceBinding paymentPricingViewBinding;

    public PaymentPricingViewHolder(PriceBinding paymentPricingViewBinding) {
        super(paymentPricingViewBinding.getRootLayout());
        this.paymentPricingViewBinding = paymentPricingViewBinding;
    }

    @Override
    public final void bind(Object item) {
        // A null item leaves the row's views untouched.
        PricingListModel pricingListModel = (PricingListModel) item;
        if (pricingListModel != null) {
            String typeModel = pricingListModel.getTypeModel();
            String title = null;
            // typeModel must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (typeModel) {
                case "Voucher":
                    title = FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount");
                    break;
                case "Upsell": {
                    String subtypeModel = pricingListModel.getSubtypeModel();
                    // A null subtype leaves the title null.
                    if (subtypeModel != null) {
                        switch (subtypeModel) {
                            case "Muttas": {
                                String localizedHtml = FlightTextUtils.getLocalizedHtml("muttas_pricing_info_text");
                                // The count is passed to the localized template as its single
                                // format argument.
                                title = String.format(localizedHtml, Arrays.copyOf(new Object[]{pricingListModel.getCount()}, 1));
                                break;
                            }
                            case "FlightHepstarUpsell":
                                title = FlightTextUtils.getLocalizedHtml("assurance_cancellation_title");
                                break;
                            case "OBPrioritizedSupportUpsell":
                                title = FlightTextUtils.getLocalizedHtml("vip_support_container_header_text");
                                break;
                            case "ExtraBaggage": {
                                String localizedHtml2 = FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_title_text");
                                // The lowercased label is split on spaces and rejoined with spaces
                                // through the given per-word transform, and the title is the text
                                // before the first "-" in the result.
                                String lowerCase = localizedHtml2.toLowerCase(Locale.ROOT);
                                title = StringUtils2.split(CollectionUtils.joinToString((Iterable) StringUtils2.split(lowerCase, new String[]{" "}, 0, 6), " ",
                                        null, null, CampaignDetailClickListener.INSTANCE, 30), new String[]{"-"}, 0, 6).get(0);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    break;
                }
                case "Service":
                    title = FlightTextUtils.getLocalizedHtml("flight_payment_pricing_fee_header");
                    break;
                case "Tax":
                    title = FlightTextUtils.getLocalizedHtml("flight_payment_pricing_tax_header");
                    break;
                case "Passenger": {
                    String localizedHtml3 = FlightTextUtils.getLocalizedHtml("flight_payment_pricing_price_title");
                    Integer count = pricingListModel.getCount();
                    String typePassenger = pricingListModel.getTypePassenger();
                    // Adult is the default label, so both "Adult" and any unrecognized or null
                    // passenger type show it.
                    int i2 = R.string.adult;
                    if (typePassenger != null) {
                        // The hashCode switch only narrows the candidates, and equals confirms the
                        // match, so a different string with the same hash keeps the default label.
                        switch (typePassenger.hashCode()) {
                            case -2100316538:
                                if (!typePassenger.equals("Infant")) {
                                    break;
                                }
                                i2 = R.string.infant;
                                break;
                            case -214492645:
                                if (!typePassenger.equals("Student")) {
                                    break;
                                }
                                i2 = R.string.passenger_student;
                                break;
                            case 666871:
                                if (!typePassenger.equals("Elderly")) {
                                    break;
                                }
                                i2 = R.string.elderly;
                                break;
                            case 63123866:
                                typePassenger.equals("Adult");
                                break;
                            case 65078524:
                                if (!typePassenger.equals("Child")) {
                                    break;
                                }
                                i2 = R.string.child;
                                break;
                            default:
                                break;
                        }
                    }
                    String string = this.itemView.getContext().getString(i2);
                    // The template takes the count and then the passenger label; a template such
                    // as "%d x %s" with 2 and "Child" gives "2 x Child".
                    title = String.format(localizedHtml3, Arrays.copyOf(new Object[]{count, string}, 2));
                    break;
                }
                default:
                    break;
            }
            // A null title leaves the title view with empty text.
            this.paymentPricingViewBinding.priceTitleTextview.setText(title);
            this.paymentPricingViewBinding.priceTextView.setText(pricingListModel.getPrice());
        }
    }
}
