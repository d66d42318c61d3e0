/*
 * Turns a list of FlightSegmentDetails into three kinds of rows: a full flight segment row, a
 * short flight header row and a transfer duration row. getItemViewType inspects each item and
 * returns 0, 1 or 2, and RecyclerView passes that code to onCreateViewHolder. That method inflates
 * the matching layout, looks up each required child view in a fixed order and wraps the binding in
 * FlightSegmentViewHolder, PaymentHeaderViewHolder or TransferDetailViewHolder. The two methods
 * share nothing but these numeric codes, so they must stay in step; a code that onCreateViewHolder
 * does not handle ends in IllegalArgumentException.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FlightItemBinding;
import app.binding.FlightJourneyItemBinding;
import app.binding.TransferDurationBinding;
import app.booking.FlightSegmentDetails;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import payment.viewholder.FlightSegmentViewHolder;
import payment.viewholder.PaymentHeaderViewHolder;
import payment.viewholder.TransferDetailViewHolder;

import text.StringBuilderUtils;

import androidx.viewbinding.ViewBindings;
/**
 * The item list lives in BaseListAdapter as dataList; this class adds only the mapping from item
 * to row type and from row type to view holder.
 */
public final class SegmentListAdapter extends BaseListAdapter {

    public SegmentListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A null parent fails here with the parameter name parent in the message, before any
        // layout is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (viewType) {
            // Type 0, an item that carries a segment: inflates the journey layout and binds all
            // nineteen of its required child views.
            case 0: {
                View view = ViewHelpersKt.inflate(viewGroup, R.layout.flight_journey_item_2, viewGroup, false);
                // missingId always holds the ID of the lookup about to run, so whichever lookup
                // first returns null leaves its own ID here for the error below. Lookups stop at
                // the first gap: if both text_view3 and text_view9 were absent, only text_view3
                // would be reported, because the later lookups never run.
                int missingId = R.id.plain_view1;
                View plainView1 = ViewBindings.findChildViewById(view, R.id.plain_view1);
                if (plainView1 != null) {
                    missingId = R.id.text_view1;
                    CytavexTextView textView1 = ViewBindings.findChildViewById(view, R.id.text_view1);
                    if (textView1 != null) {
                        missingId = R.id.item_airline_name_text_view;
                        CytavexImageView imageView1 = ViewBindings.findChildViewById(view, R.id.item_airline_name_text_view);
                        if (imageView1 != null) {
                            missingId = R.id.item_baggage_detail_text_view;
                            CytavexTextView textView2 = ViewBindings.findChildViewById(view, R.id.item_baggage_detail_text_view);
                            if (textView2 != null) {
                                missingId = R.id.text_view3;
                                CytavexTextView textView3 = ViewBindings.findChildViewById(view, R.id.text_view3);
                                if (textView3 != null) {
                                    missingId = R.id.text_view4;
                                    CytavexTextView textView4 = ViewBindings.findChildViewById(view, R.id.text_view4);
                                    if (textView4 != null) {
                                        missingId = R.id.text_view5;
                                        CytavexTextView textView5 = ViewBindings.findChildViewById(view, R.id.text_view5);
                                        if (textView5 != null) {
                                            missingId = R.id.text_view6;
                                            CytavexTextView textView6 = ViewBindings.findChildViewById(view, R.id.text_view6);
                                            if (textView6 != null) {
                                                missingId = R.id.image_view2;
                                                CytavexImageView imageView2 = ViewBindings.findChildViewById(view, R.id.image_view2);
                                                if (imageView2 != null) {
                                                    missingId = R.id.layout;
                                                    ConstraintLayout layout = ViewBindings.findChildViewById(view, R.id.layout);
                                                    if (layout != null) {
                                                        missingId = R.id.item_duration_text_view;
                                                        CytavexTextView textView7 = ViewBindings.findChildViewById(view, R.id.item_duration_text_view);
                                                        if (textView7 != null) {
                                                            missingId = R.id.image_view3;
                                                            CytavexImageView imageView3 = ViewBindings.findChildViewById(view, R.id.image_view3);
                                                            if (imageView3 != null) {
                                                                missingId = R.id.text_view8;
                                                                CytavexTextView textView8 = ViewBindings.findChildViewById(view, R.id.text_view8);
                                                                if (textView8 != null) {
                                                                    missingId = R.id.text_view9;
                                                                    CytavexTextView textView9 = ViewBindings.findChildViewById(view, R.id.text_view9);
                                                                    if (textView9 != null) {
                                                                        missingId = R.id.text_view10;
                                                                        CytavexTextView textView10 = ViewBindings.findChildViewById(view, R.id.text_view10);
                                                                        if (textView10 != null) {
                                                                            missingId = R.id.text_view11;
                                                                            CytavexTextView textView11 = ViewBindings.findChildViewById(view, R.id.text_view11);
                                                                            if (textView11 != null) {
                                                                                missingId = R.id.text_view12;
                                                                                CytavexTextView textView12 = ViewBindings.findChildViewById(view, R.id.text_view12);
                                                                                if (textView12 != null) {
                                                                                    missingId = R.id.plain_view2;
                                                                                    View plainView2 = ViewBindings.findChildViewById(view, R.id.plain_view2);
                                                                                    if (plainView2 != null) {
                                                                                        missingId = R.id.text_view13;
                                                                                        CytavexTextView textView13 = ViewBindings.findChildViewById(view, R.id.text_view13);
                                                                                        if (textView13 != null) {
                                                                                            // The root cast requires a ConstraintLayout. The
                                                                                            // arguments must follow the binding constructor's
                                                                                            // parameter order; swapping two views of the same
                                                                                            // type would still compile but would attach them to
                                                                                            // the wrong binding fields.
                                                                                            FlightJourneyItemBinding binding = new FlightJourneyItemBinding((ConstraintLayout) view,
                                                                                                    plainView1, textView1, imageView1, textView2, textView3,
                                                                                                    textView4, textView5, textView6, imageView2, layout,
                                                                                                    textView7, imageView3, textView8, textView9, textView10,
                                                                                                    textView11, textView12, plainView2, textView13);
                                                                                            // The adapter keeps no reference to the binding;
                                                                                            // from here on only the holder holds it.
                                                                                            return new FlightSegmentViewHolder(binding);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; getResourceName turns the
                // recorded numeric ID into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Type 1, chosen for items with neither a segment nor transfer text, and also for a
            // null item: a header row with a divider and two text views.
            case 1: {
                View view = ViewHelpersKt.inflate(viewGroup, R.layout.flight_item, viewGroup, false);
                int missingId = R.id.item_divider;
                View plainView = ViewBindings.findChildViewById(view, R.id.item_divider);
                // Each nested check guards the next lookup, so the header binding is built only
                // when all three children exist.
                if (plainView != null) {
                    missingId = R.id.item_flight_departure_date_text_view;
                    CytavexTextView textView1 = ViewBindings.findChildViewById(view, R.id.item_flight_departure_date_text_view);
                    if (textView1 != null) {
                        missingId = R.id.item_flight_number_text_view;
                        CytavexTextView textView2 = ViewBindings.findChildViewById(view, R.id.item_flight_number_text_view);
                        if (textView2 != null) {
                            // The flight item layout must also have a ConstraintLayout root, or
                            // this cast throws ClassCastException.
                            FlightItemBinding binding = new FlightItemBinding((ConstraintLayout) view, plainView, textView1, textView2);
                            return new PaymentHeaderViewHolder(binding);
                        }
                    }
                }
                // missingId here is item_divider, item_flight_departure_date_text_view or
                // item_flight_number_text_view, whichever lookup failed first.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Type 2, an item without a segment but with transfer text: two dividers and the
            // transfer duration text view.
            case 2: {
                View view = ViewHelpersKt.inflate(viewGroup, R.layout.transfer_duration_2, viewGroup, false);
                int missingId = R.id.outbound_transfer_duration_first_divider;
                View plainView1 = ViewBindings.findChildViewById(view, R.id.outbound_transfer_duration_first_divider);
                if (plainView1 != null) {
                    missingId = R.id.outbound_transfer_duration_second_divider;
                    View plainView2 = ViewBindings.findChildViewById(view, R.id.outbound_transfer_duration_second_divider);
                    if (plainView2 != null) {
                        missingId = R.id.transfer_duration_text_view;
                        CytavexTextView textView = ViewBindings.findChildViewById(view, R.id.transfer_duration_text_view);
                        if (textView != null) {
                            // The two dividers are passed first, then the text view, in the order
                            // they were looked up; both dividers are plain views, so swapping them
                            // would go unnoticed by the compiler.
                            TransferDurationBinding binding = new TransferDurationBinding((ConstraintLayout) view, plainView1, plainView2, textView);
                            return new TransferDetailViewHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any code getItemViewType does not produce ends row creation with an
            // IllegalArgumentException whose message is built from viewType.
            default:
                throw new IllegalArgumentException(StringBuilderUtils.concat(viewType, "Invalid viewType: "));
        }
    }

    /**
     * Picks the row type from the item's fields, checking segment first: an item with a segment
     * returns 0 even when transferDurationText is also set; an item with no segment but with
     * transfer text returns 2; anything else, including a null item, returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        // Every element of dataList must be a FlightSegmentDetails, or this cast throws
        // ClassCastException when the row is laid out.
        FlightSegmentDetails item = (FlightSegmentDetails) dataList.get(position);
        return item != null && item.segment != null ? 0 : (item != null && item.transferDurationText != null ? 2 : 1);
    }
}
