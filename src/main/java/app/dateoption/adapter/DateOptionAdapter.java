/*
 * Builds the rows of a date-option list: each row is inflated from the date_option_adapter layout,
 * its child views are gathered into a SearchButtonBinding, and the binding is wrapped in a
 * PriceViewHolder. The round-trip flag, the alternative date type and a two-argument Kotlin click
 * callback are fixed at construction and exposed through getters. The holder receives the adapter
 * itself, so it can read these values.
 */
package app.dateoption.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SearchButtonBinding;
import app.flight.journey2.AlternativeDateType;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DateOptionAdapter extends BaseListAdapter {
        /**
         * Boxed Boolean, so it can hold null as well as true or false; no null check is made when
         * it is stored.
         */
        private final Boolean isRoundTrip;
        private final AlternativeDateType alternativeDateType;
        /**
         * Raw Function2 with unspecified argument types; it is only stored and handed out by
         * getOnItemClickListener here.
         */
        private final kotlin.jvm.functions.Function2 mOnItemClickListener;

        /**
         * Returns the same field as isRoundTrip(), so both accessors always agree.
         */
        public Boolean getRoundTrip() {
                return isRoundTrip;
        }

        /**
         * All three values are kept exactly as passed, with no validation, and cannot change
         * afterwards because the fields are final.
         */
        public DateOptionAdapter(Context context, Boolean isRoundTrip, AlternativeDateType alternativeDateType, kotlin.jvm.functions.Function2 mOnItemClickListener) {
                super(context);
                this.isRoundTrip = isRoundTrip;
                this.alternativeDateType = alternativeDateType;
                this.mOnItemClickListener = mOnItemClickListener;
        }

        public final AlternativeDateType getAlternativeDateType() {
                return this.alternativeDateType;
        }

        public final kotlin.jvm.functions.Function2 getOnItemClickListener() {
                return this.mOnItemClickListener;
        }

        public final Boolean isRoundTrip() {
                return this.isRoundTrip;
        }

        /**
         * The viewType argument is not read, so every call produces the same kind of holder
         * regardless of row type.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches item views itself and
                // rejects a holder whose view already has a parent.
                View view = ViewHelpersKt.inflate(parent, "parent", R.layout.date_option_adapter, parent, false);
                // Look up each required child view; the id of the first missing one is reported below.
                int missingId = R.id.iv_no_price_exist;
                ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_price_exist);
                if (view1 != null) {
                        // missingId is advanced before each lookup, so when a lookup returns null
                        // the loop of nested checks falls out with that id; for example, if
                        // price_info is absent, missingId still equals R.id.price_info at the
                        // throw.
                        missingId = R.id.price_info;
                        CytavexTextView view2 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.price_info);
                        if (view2 != null) {
                                missingId = R.id.price_view_container;
                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_view_container);
                                if (layout != null) {
                                        missingId = R.id.search_button;
                                        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.search_button);
                                        if (layout1 != null) {
                                                missingId = R.id.search_button_badge;
                                                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.search_button_badge);
                                                if (view3 != null) {
                                                        missingId = R.id.search_button_text;
                                                        CytavexTextView view4 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.search_button_text);
                                                        if (view4 != null) {
                                                                missingId = R.id.txt_day_full_name;
                                                                CytavexTextView view5 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.txt_day_full_name);
                                                                if (view5 != null) {
                                                                        missingId = R.id.txt_day_month;
                                                                        CytavexTextView view6 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.txt_day_month);
                                                                        if (view6 != null) {
                                                                                // The root is cast to LinearLayout, so a layout
                                                                                // whose root is another type fails here with
                                                                                // ClassCastException.
                                                                                SearchButtonBinding binding = new SearchButtonBinding((LinearLayout) view, view1, view2, layout, layout1, view3,
                                                                                                view4, view5, view6);
                                                                                // Passing this gives the holder access to the
                                                                                // adapter's flag, date type and click callback.
                                                                                return new PriceViewHolder(this, binding);
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
                // Reached only when one of the eight lookups returned null; the resource name
                // turns the numeric id into a readable name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                // Failing at holder creation makes a layout and binding mismatch show up
                // immediately rather than as a null view later during binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

}
