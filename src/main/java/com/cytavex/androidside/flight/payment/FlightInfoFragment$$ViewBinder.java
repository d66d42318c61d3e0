/*
 * Wires the views of a FlightInfoFragment to its fields and later clears them. bind casts the
 * target and passes it to createUnbinder. The FragmentUnbinder constructor then looks up each view
 * by its resource id in source through the Finder and assigns it to the matching fragment field.
 * unbind sets all those fields back to null and drops its own target reference, so it can run only
 * once per bind.
 */
package com.cytavex.androidside.flight.payment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

/**
 * The type parameter lets one binder serve FlightInfoFragment and its subclasses, since every
 * field is written through a T reference.
 */
public class FlightInfoFragment$$ViewBinder
		<T extends FlightInfoFragment> implements ViewBinder {

	/**
	 * Returns the Unbinder that the caller keeps and calls once the fragment's views go away; the
	 * views are already assigned by the time this returns.
	 */
	@Override
	public Unbinder bind(final Finder finder, final Object target, Object source) {
		return createUnbinder(finder, (T) target, source);
	}

	/**
	 * Binding happens inside the FragmentUnbinder constructor, so building it is what fills the
	 * fragment's fields.
	 */
	public Unbinder createUnbinder(final Finder finder, final T target, Object source) {
		return new FragmentUnbinder<>(target, finder, source);
	}

	/**
	 * Holds the fragment between bind and unbind; a null target marks the bindings as already
	 * cleared.
	 */
	protected static class FragmentUnbinder
			<T extends FlightInfoFragment> implements Unbinder {

		protected T target;

		/**
		 * Each lookup is required: per ButterKnife, a view missing from source or of the wrong
		 * class makes findRequiredViewAsType throw, and the quoted field description names the
		 * field in that error. Lookups run in the order written, so a failure leaves the earlier
		 * fields assigned and the later ones untouched.
		 */
		protected FragmentUnbinder(final T target, final Finder finder, Object source) {
			this.target = target;

			target.departureDate = finder.findRequiredViewAsType(source, R.id.departure_date,
					"field 'departureDate'", TextView.class);

			target.priceLabelText = finder.findRequiredViewAsType(source, R.id.price_info_label,
					"field 'priceLabelText'", TextView.class);

			target.departureFirmLogo = finder.findRequiredViewAsType(source, R.id.departure_firm_logo,
					"field 'departureFirmLogo'", ImageView.class);

			target.departureAirline = finder.findRequiredViewAsType(source, R.id.departure_airline,
					"field 'departureAirline'", TextView.class);

			target.departurePromotionText = finder.findRequiredViewAsType(source, R.id.departure_promotion_text,
					"field 'departurePromotionText'", TextView.class);

			target.departureTime = finder.findRequiredViewAsType(source, R.id.departure_time,
					"field 'departureTime'", TextView.class);

			target.arriveTime = finder.findRequiredViewAsType(source, R.id.arrive_time,
					"field 'arriveTime'", TextView.class);

			target.departureAirport = finder.findRequiredViewAsType(source, R.id.departure_airport,
					"field 'departureAirport'", TextView.class);

			target.arriveAirport = finder.findRequiredViewAsType(source, R.id.arrive_airport,
					"field 'arriveAirport'", TextView.class);

			target.flightNo = finder.findRequiredViewAsType(source, R.id.flight_no,
					"field 'flightNo'", TextView.class);

			target.departureClass = finder.findRequiredViewAsType(source, R.id.departure_class,
					"field 'departureClass'", TextView.class);

			target.baggageText = finder.findRequiredViewAsType(source, R.id.baggage_text,
					"field 'baggageText'", TextView.class);

			target.returnDepartureDate = finder.findRequiredViewAsType(source, R.id.return_departure_date,
					"field 'returnDepartureDate'", TextView.class);

			target.returnfirmLogo = finder.findRequiredViewAsType(source, R.id.return_firm_logo,
					"field 'returnfirmLogo'", ImageView.class);

			target.returnAirline = finder.findRequiredViewAsType(source, R.id.return_airline,
					"field 'returnAirline'", TextView.class);

			target.returnPromotionText = finder.findRequiredViewAsType(source, R.id.return_promotion_text,
					"field 'returnPromotionText'", TextView.class);

			target.returnDepartureTime = finder.findRequiredViewAsType(source, R.id.return_departure_time,
					"field 'returnDepartureTime'", TextView.class);

			target.returnArriveTime = finder.findRequiredViewAsType(source, R.id.return_arrive_time,
					"field 'returnArriveTime'", TextView.class);

			target.returnDepartureAirport = finder.findRequiredViewAsType(source, R.id.return_departure_airport,
					"field 'returnDepartureAirport'", TextView.class);

			target.returnArriveAirport = finder.findRequiredViewAsType(source, R.id.return_arrive_airport,
					"field 'returnArriveAirport'", TextView.class);

			target.returnFlightNo = finder.findRequiredViewAsType(source, R.id.return_flight_no,
					"field 'returnFlightNo'", TextView.class);

			target.returnClass = finder.findRequiredViewAsType(source, R.id.return_class,
					"field 'returnClass'", TextView.class);

			target.returnBaggageText = finder.findRequiredViewAsType(source, R.id.return_baggage_text,
					"field 'returnBaggageText'", TextView.class);

			target.promotionInfo = finder.findRequiredViewAsType(source, R.id.promotion_info,
					"field 'promotionInfo'", TextView.class);

			target.passengerCount = finder.findRequiredViewAsType(source, R.id.passenger_count,
					"field 'passengerCount'", TextView.class);

			target.price = finder.findRequiredViewAsType(source, R.id.price,
					"field 'price'", TextView.class);

			target.priceTax = finder.findRequiredViewAsType(source, R.id.price_tax,
					"field 'priceTax'", TextView.class);

			target.priceService = finder.findRequiredViewAsType(source, R.id.price_service,
					"field 'priceService'", TextView.class);

			target.totalPrice = finder.findRequiredViewAsType(source, R.id.total_price,
					"field 'totalPrice'", TextView.class);

			// These three are LinearLayouts because the fragment hides or shows the return panel
			// and appends transfer rows into the other two.
			target.returnWrapper = finder.findRequiredViewAsType(source, R.id.return_wrapper,
					"field 'returnWrapper'", LinearLayout.class);

			target.outboundTransferLayout = finder.findRequiredViewAsType(source, R.id.outbound_transfers_wrapper,
					"field 'outboundTransferLayout'", LinearLayout.class);

			target.returnTransferLayout = finder.findRequiredViewAsType(source, R.id.return_transfers_wrapper,
					"field 'returnTransferLayout'", LinearLayout.class);

			target.priceProgress = finder.findRequiredViewAsType(source, R.id.price_progress,
					"field 'priceProgress'", ProgressBar.class);
		}

		/**
		 * Calling unbind a second time throws IllegalStateException, because the first call clears
		 * target.
		 */
		@Override
		public void unbind() {
			T target = this.target;

			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}

			// Nulling every field lets the views be released once the fragment's view is gone. The
			// fragment's own null checks, such as the one on priceLabelText in its countdown
			// timer, rely on these fields reading null after unbinding.
			target.departureDate = null;
			target.priceLabelText = null;
			target.departureFirmLogo = null;
			target.departureAirline = null;
			target.departurePromotionText = null;
			target.departureTime = null;
			target.arriveTime = null;
			target.departureAirport = null;
			target.arriveAirport = null;
			target.flightNo = null;
			target.departureClass = null;
			target.baggageText = null;
			target.returnDepartureDate = null;
			target.returnfirmLogo = null;
			target.returnAirline = null;
			target.returnPromotionText = null;
			target.returnDepartureTime = null;
			target.returnArriveTime = null;
			target.returnDepartureAirport = null;
			target.returnArriveAirport = null;
			target.returnFlightNo = null;
			target.returnClass = null;
			target.returnBaggageText = null;
			target.promotionInfo = null;
			target.passengerCount = null;
			target.price = null;
			target.priceTax = null;
			target.priceService = null;
			target.totalPrice = null;
			target.returnWrapper = null;
			target.outboundTransferLayout = null;
			target.returnTransferLayout = null;
			target.priceProgress = null;

			// Clearing target last is what makes a repeated unbind hit the check above.
			this.target = null;
		}
	}
}
