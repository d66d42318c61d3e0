/*
 * Connects each view in the fragment's layout to its field on the fragment, and later clears those
 * fields again. bind hands off to createUnbinder, which builds a FragmentBinding. That binding's
 * constructor looks up every view id in the source through the Finder and stores the view in the
 * matching target field. unbind sets those same fields back to null and releases the target. The
 * binding holds the fragment as shared state from construction until unbind, and a second unbind
 * on the same binding throws.
 */
package com.cytavex.androidside.flight.payment;

import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

/**
 * T only has to extend the fragment type, so any subclass of it gets the same field assignments.
 */
public class PaymentResultFlightFragment$$ViewBinder<T extends PaymentResultFlightFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The Finder and source come from the caller, so the same code can bind views from
        // whatever root it receives.
        return createUnbinder(finder, target, source);
    }

    /**
     * The method is public and not final, so a subclass binder can override it and return another
     * Unbinder.
     */
    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new FragmentBinding<>(target, finder, source);
    }

    /**
     * Keeps the bound fragment so that unbind can reach the same fields the constructor filled.
     */
    protected static class FragmentBinding<T extends PaymentResultFlightFragment> implements Unbinder {
        /**
         * Non-null from construction until the first unbind. Null after that marks the binding as
         * cleared.
         */
        protected T target;

        /**
         * Views are bound as soon as the object is built, so the target's fields are ready when
         * bind returns. findRequiredViewAsType is ButterKnife's required lookup: if an id is
         * missing from the source, binding fails, and the quoted string names the field in the
         * error.
         */
        protected FragmentBinding(T target, Finder finder, Object source) {
            this.target = target;
            // Every lookup passes the expected class, so the view is returned already cast to the
            // field's type.
            target.departureDate = finder.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDate'", TextView.class);
            target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
            target.departureFirmLogo = finder.findRequiredViewAsType(source, R.id.departure_firm_logo, "field 'departureFirmLogo'", ImageView.class);
            target.departureAirline = finder.findRequiredViewAsType(source, R.id.departure_airline, "field 'departureAirline'", TextView.class);
            target.departurePromotionText = finder.findRequiredViewAsType(source, R.id.departure_promotion_text, "field 'departurePromotionText'", TextView.class);
            target.departureTime = finder.findRequiredViewAsType(source, R.id.departure_time, "field 'departureTime'", TextView.class);
            target.arriveTime = finder.findRequiredViewAsType(source, R.id.arrive_time, "field 'arriveTime'", TextView.class);
            target.departureAirport = finder.findRequiredViewAsType(source, R.id.departure_airport, "field 'departureAirport'", TextView.class);
            target.arriveAirport = finder.findRequiredViewAsType(source, R.id.arrive_airport, "field 'arriveAirport'", TextView.class);
            target.flightNo = finder.findRequiredViewAsType(source, R.id.flight_no, "field 'flightNo'", TextView.class);
            target.departureClass = finder.findRequiredViewAsType(source, R.id.departure_class, "field 'departureClass'", TextView.class);
            target.baggageText = finder.findRequiredViewAsType(source, R.id.baggage_text, "field 'baggageText'", TextView.class);
            target.returnDepartureDate = finder.findRequiredViewAsType(source, R.id.return_departure_date, "field 'returnDepartureDate'", TextView.class);
            target.returnFirmLogo = finder.findRequiredViewAsType(source, R.id.return_firm_logo, "field 'returnFirmLogo'", ImageView.class);
            target.returnAirline = finder.findRequiredViewAsType(source, R.id.return_airline, "field 'returnAirline'", TextView.class);
            target.returnPromotionText = finder.findRequiredViewAsType(source, R.id.return_promotion_text, "field 'returnPromotionText'", TextView.class);
            target.returnDepartureTime = finder.findRequiredViewAsType(source, R.id.return_departure_time, "field 'returnDepartureTime'", TextView.class);
            target.returnArriveTime = finder.findRequiredViewAsType(source, R.id.return_arrive_time, "field 'returnArriveTime'", TextView.class);
            target.returnDepartureAirport = finder.findRequiredViewAsType(source, R.id.return_departure_airport, "field 'returnDepartureAirport'", TextView.class);
            target.returnArriveAirport = finder.findRequiredViewAsType(source, R.id.return_arrive_airport, "field 'returnArriveAirport'", TextView.class);
            target.returnFlightNo = finder.findRequiredViewAsType(source, R.id.return_flight_no, "field 'returnFlightNo'", TextView.class);
            target.returnClass = finder.findRequiredViewAsType(source, R.id.return_class, "field 'returnClass'", TextView.class);
            target.returnBaggageText = finder.findRequiredViewAsType(source, R.id.return_baggage_text, "field 'returnBaggageText'", TextView.class);
            target.promotionInfo = finder.findRequiredViewAsType(source, R.id.promotion_info, "field 'promotionInfo'", TextView.class);
            target.returnWrapper = finder.findRequiredViewAsType(source, R.id.return_wrapper, "field 'returnWrapper'", LinearLayout.class);
            target.outboundTransferLayout = finder.findRequiredViewAsType(source, R.id.outbound_transfers_wrapper, "field 'outboundTransferLayout'", LinearLayout.class);
            target.returnTransferLayout = finder.findRequiredViewAsType(source, R.id.return_transfers_wrapper, "field 'returnTransferLayout'", LinearLayout.class);
            target.pnr = finder.findRequiredViewAsType(source, R.id.pnr, "field 'pnr'", TextView.class);
        }

        /**
         * Clears every field set in the constructor, so the fragment no longer points at views of
         * a layout it has released.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // unbind sets this.target to null below, so a repeated call fails here instead of
            // nulling the fields a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.departureDate = null;
            target.toolbar = null;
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
            target.returnFirmLogo = null;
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
            target.returnWrapper = null;
            target.outboundTransferLayout = null;
            target.returnTransferLayout = null;
            target.pnr = null;

            // Dropping the target last keeps the guard above working and stops this binding from
            // holding the fragment.
            this.target = null;
        }
    }
}
