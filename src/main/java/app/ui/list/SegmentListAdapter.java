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

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import payment.viewholder.FlightSegmentViewHolder;
import payment.viewholder.PaymentHeaderViewHolder;
import payment.viewholder.TransferDetailViewHolder;

import text.StringBuilderUtils;

import androidx.viewbinding.ViewBindings;
/**
 * Adapter for the flight segment list. Each item becomes a segment row, a transfer-duration row or
 * a header row, depending on which fields are set.
 */
public final class SegmentListAdapter extends BaseListAdapter {

    public SegmentListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view types here must match the values returned by getItemViewType: 0 is segment, 1
        // is header, 2 is transfer.
        switch (viewType) {
            case 0: {
                View view = ViewHelpersKt.inflate(viewGroup, 2131558843, viewGroup, false);
                // Each lookup first stores its id in missingId, so the exception names the first
                // missing child. If a child is added or reordered, its id must be set before its
                // lookup.
                int missingId = 2131362715;
                View plainView1 = ViewBindings.findChildViewById(view, 2131362715);
                if (plainView1 != null) {
                    missingId = 2131363780;
                    CytavexTextView textView1 = ViewBindings.findChildViewById(view, 2131363780);
                    if (textView1 != null) {
                        missingId = 2131363781;
                        CytavexImageView imageView1 = ViewBindings.findChildViewById(view, 2131363781);
                        if (imageView1 != null) {
                            missingId = 2131363782;
                            CytavexTextView textView2 = ViewBindings.findChildViewById(view, 2131363782);
                            if (textView2 != null) {
                                missingId = 2131363800;
                                CytavexTextView textView3 = ViewBindings.findChildViewById(view, 2131363800);
                                if (textView3 != null) {
                                    missingId = 2131363850;
                                    CytavexTextView textView4 = ViewBindings.findChildViewById(view, 2131363850);
                                    if (textView4 != null) {
                                        missingId = 2131363864;
                                        CytavexTextView textView5 = ViewBindings.findChildViewById(view, 2131363864);
                                        if (textView5 != null) {
                                            missingId = 2131363865;
                                            CytavexTextView textView6 = ViewBindings.findChildViewById(view, 2131363865);
                                            if (textView6 != null) {
                                                missingId = 2131363879;
                                                CytavexImageView imageView2 = ViewBindings.findChildViewById(view, 2131363879);
                                                if (imageView2 != null) {
                                                    missingId = 2131363880;
                                                    ConstraintLayout layout = ViewBindings.findChildViewById(view, 2131363880);
                                                    if (layout != null) {
                                                        missingId = 2131363881;
                                                        CytavexTextView textView7 = ViewBindings.findChildViewById(view, 2131363881);
                                                        if (textView7 != null) {
                                                            missingId = 2131363996;
                                                            CytavexImageView imageView3 = ViewBindings.findChildViewById(view, 2131363996);
                                                            if (imageView3 != null) {
                                                                missingId = 2131363997;
                                                                CytavexTextView textView8 = ViewBindings.findChildViewById(view, 2131363997);
                                                                if (textView8 != null) {
                                                                    missingId = 2131363999;
                                                                    CytavexTextView textView9 = ViewBindings.findChildViewById(view, 2131363999);
                                                                    if (textView9 != null) {
                                                                        missingId = 2131364000;
                                                                        CytavexTextView textView10 = ViewBindings.findChildViewById(view, 2131364000);
                                                                        if (textView10 != null) {
                                                                            missingId = 2131364004;
                                                                            CytavexTextView textView11 = ViewBindings.findChildViewById(view, 2131364004);
                                                                            if (textView11 != null) {
                                                                                missingId = 2131364343;
                                                                                CytavexTextView textView12 = ViewBindings.findChildViewById(view, 2131364343);
                                                                                if (textView12 != null) {
                                                                                    missingId = 2131364685;
                                                                                    View plainView2 = ViewBindings.findChildViewById(view, 2131364685);
                                                                                    if (plainView2 != null) {
                                                                                        missingId = 2131365359;
                                                                                        CytavexTextView textView13 = ViewBindings.findChildViewById(view, 2131365359);
                                                                                        if (textView13 != null) {
                                                                                            // All nineteen children were found. They are passed
                                                                                            // to the binding in lookup order, and the root must
                                                                                            // be a ConstraintLayout.
                                                                                            FlightJourneyItemBinding binding = new FlightJourneyItemBinding((ConstraintLayout) view,
                                                                                                    plainView1, textView1, imageView1, textView2, textView3,
                                                                                                    textView4, textView5, textView6, imageView2, layout,
                                                                                                    textView7, imageView3, textView8, textView9, textView10,
                                                                                                    textView11, textView12, plainView2, textView13);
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
                // This is reached when any child of the segment layout is missing; it reports that
                // child's resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Header row: a divider view and two text views.
            case 1: {
                View view = ViewHelpersKt.inflate(viewGroup, 2131558844, viewGroup, false);
                int missingId = 2131363871;
                View plainView = ViewBindings.findChildViewById(view, 2131363871);
                if (plainView != null) {
                    missingId = 2131363895;
                    CytavexTextView textView1 = ViewBindings.findChildViewById(view, 2131363895);
                    if (textView1 != null) {
                        missingId = 2131363897;
                        CytavexTextView textView2 = ViewBindings.findChildViewById(view, 2131363897);
                        if (textView2 != null) {
                            FlightItemBinding binding = new FlightItemBinding((ConstraintLayout) view, plainView, textView1, textView2);
                            return new PaymentHeaderViewHolder(binding);
                        }
                    }
                }
                // This runs when a child of the header layout is missing.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Transfer row: two plain views and the duration text.
            case 2: {
                View view = ViewHelpersKt.inflate(viewGroup, 2131558845, viewGroup, false);
                int missingId = 2131364703;
                View plainView1 = ViewBindings.findChildViewById(view, 2131364703);
                if (plainView1 != null) {
                    missingId = 2131364704;
                    View plainView2 = ViewBindings.findChildViewById(view, 2131364704);
                    if (plainView2 != null) {
                        missingId = 2131365878;
                        CytavexTextView textView = ViewBindings.findChildViewById(view, 2131365878);
                        if (textView != null) {
                            TransferDurationBinding binding = new TransferDurationBinding((ConstraintLayout) view, plainView1, plainView2, textView);
                            return new TransferDetailViewHolder(binding);
                        }
                    }
                }
                // This runs when a child of the transfer layout is missing.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // getItemViewType never returns another value, so reaching this branch means the two
            // methods have drifted apart.
            default:
                throw new IllegalArgumentException(StringBuilderUtils.concat(viewType, "Invalid viewType: "));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The cast assumes that the list holds only FlightSegmentDetails. Any other type throws
        // ClassCastException.
        FlightSegmentDetails item = (FlightSegmentDetails) dataList.get(position);
        // A non-null segment wins over a transfer text. A null item, or an item with neither field
        // set, falls back to the header type 1.
        return item != null && item.segment != null ? 0 : (item != null && item.transferDurationText != null ? 2 : 1);
    }
}
