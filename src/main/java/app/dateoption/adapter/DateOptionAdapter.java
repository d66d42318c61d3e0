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

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * List adapter whose rows are built from one inflated layout bound through SearchButtonBinding;
 * the round-trip flag, alternative date type and click listener are fixed at construction and
 * exposed for the holders.
 */
public final class DateOptionAdapter extends BaseListAdapter {
        private final Boolean isRoundTrip;
        private final AlternativeDateType alternativeDateType;
        private final kotlin.jvm.functions.Function2 mOnItemClickListener;

        public Boolean getRoundTrip() {
                return isRoundTrip;
        }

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

        /**
         * Boxed Boolean as passed in, so it may be null; callers unboxing it must allow for that.
         */
        public final Boolean isRoundTrip() {
                return this.isRoundTrip;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false; the RecyclerView attaches the row itself, and
                // attaching here would add it to the parent twice.
                View view = ViewHelpersKt.inflate(parent, "parent", 2131558741, parent, false);
                // Look up each required child view; the id of the first missing one is reported below.
                int missingId = 2131364130;
                ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, 2131364130);
                if (view1 != null) {
                        // Each step updates missingId before its own lookup, so the error path
                        // below always reports the lookup that failed, never an earlier one that
                        // succeeded.
                        missingId = 2131364897;
                        CytavexTextView view2 = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364897);
                        if (view2 != null) {
                                missingId = 2131364906;
                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364906);
                                if (layout != null) {
                                        missingId = 2131365249;
                                        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131365249);
                                        if (layout1 != null) {
                                                missingId = 2131365250;
                                                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, 2131365250);
                                                if (view3 != null) {
                                                        missingId = 2131365252;
                                                        CytavexTextView view4 = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365252);
                                                        if (view4 != null) {
                                                                missingId = 2131365933;
                                                                CytavexTextView view5 = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365933);
                                                                if (view5 != null) {
                                                                        missingId = 2131365934;
                                                                        CytavexTextView view6 = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365934);
                                                                        if (view6 != null) {
                                                                                // The root is cast to LinearLayout, so the inflated
                                                                                // layout's top-level element must be a LinearLayout
                                                                                // or this throws ClassCastException.
                                                                                SearchButtonBinding binding = new SearchButtonBinding((LinearLayout) view, view1, view2, layout, layout1, view3,
                                                                                                view4, view5, view6);
                                                                                return new PriceViewHolder(this, binding);
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
                // Reached only when a required child lookup returned null; missingId then holds
                // the id of that first missing view, so the message names the exact resource.
                String resourceName = view.getResources().getResourceName(missingId);
                // The layout is unusable without every child, so this fails fast at creation
                // instead of handing out a holder with null views.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

}
