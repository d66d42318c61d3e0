/*
 * Seat map list adapter. For each position it reports the row's view type. When the list needs a
 * new holder, it inflates the matching row layout, looks up each required column image and text
 * view, wraps them in a layout-specific binding, and returns a holder carrying the current click
 * listener. The default, back and fallback layouts need five columns, and the back one also needs
 * an inner container; the front layout needs two. A missing child stops creation with an exception
 * naming its resource, so a layout and this lookup code must be changed together.
 */
package dradelor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.binding.SeatColumnsBinding;
import app.binding.SeatColumnsBinding2;
import app.binding.SeatColumnsItemBinding;
import app.binding.SeatItemBinding;
import app.bus.seat.BusSeatConstants;
import app.bus.journey.GaldaVikDetailsResponse;
import app.injection.builders.ViewCallbackAdapter;
import app.ui.adapter.BaseListAdapter;
import app.util.ViewInflater;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.BackSeatViewHolder;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.FrontSeatViewHolder;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.SeatRowViewHolder;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.SeatViewHolder;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.UpstairsFrontSeatViewHolder;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Each seat row's (GaldaVikDetailsResponse) seatViewType selects one of four row layouts and
 * holder classes. Child views are looked up and wired by hand.
 */
public final class SeatAdapter extends BaseListAdapter {

    /**
     * Copied into each holder when that holder is created. A null value here gives holders a null
     * listener, and holders created before a later setSeatClickListener call keep the reference
     * they already got.
     */
    private SeatClickListener seatClickListener;

    /**
     * The context and the data list are handled by the base list adapter; this class adds only the
     * row view types and holder creation.
     */
    public SeatAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item in dataList must be a seat row (GaldaVikDetailsResponse), or this cast throws
        // ClassCastException. The returned type is what onCreateViewHolder branches on.
        return ((GaldaVikDetailsResponse) dataList.get(position)).seatViewType;
    }

    // Each layout is bound by hand; the first missing child view is reported by its resource name.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default error target for the five-column layouts. The innermost check, on the third
        // column text, has no else branch, so if that view alone is missing this initial value is
        // the one reported.
        int missingId = R.id.item_seat_third_column_text_view;
        // Same role for the front layout, whose innermost check is on the second column text view.
        int frontMissingId = R.id.item_seat_second_column_text_view;
        // Any value other than the default, front and back constants falls through to the last
        // branch, so an unknown type still gets a five-column layout rather than an error.
        if (viewType == BusSeatConstants.SEAT_VIEW_TYPE_DEFAULT) {
            // RecyclerView calls this only when no recycled holder of this type is available, so
            // the lookups below run once per new holder, not once per bind.
            View view = ViewInflater.inflate(parent, R.layout.seat_columns_item, parent, false);
            // Lookup order is fifth, first, fourth, second, then third column, and the variable
            // names follow that order rather than the column numbers. Each binding constructor
            // receives the views in this same order, so reordering the lookups means reordering
            // the constructor arguments too. Each cast throws ClassCastException if the layout
            // holds a different view type under that ID.
            CytavexImageView firstImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_fifth_column_selected_image_view);
            if (firstImage != null) {
                CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_fifth_column_text_view);
                if (firstText != null) {
                    CytavexImageView secondImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_selected_image_view);
                    if (secondImage != null) {
                        CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_text_view);
                        if (secondText != null) {
                            CytavexImageView thirdImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_fourth_column_selected_image_view);
                            if (thirdImage != null) {
                                CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_fourth_column_text_view);
                                if (thirdText != null) {
                                    CytavexImageView fourthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_selected_image_view);
                                    if (fourthImage != null) {
                                        CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_text_view);
                                        if (fourthText != null) {
                                            CytavexImageView fifthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_third_column_selected_image_view);
                                            if (fifthImage != null) {
                                                CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_third_column_text_view);
                                                if (fifthText != null) {
                                                    // The root view is cast to ConstraintLayout, so each
                                                    // of these row layouts must have a ConstraintLayout
                                                    // as its root element.
                                                    SeatColumnsItemBinding viewBinding = new SeatColumnsItemBinding((ConstraintLayout) view,
                                                            firstImage, firstText, secondImage, secondText, thirdImage, thirdText,
                                                            fourthImage, fourthText, fifthImage, fifthText);
                                                    // The holder is stored as the shared SeatViewHolder
                                                    // type so the listener field is set the same way in
                                                    // every branch.
                                                    SeatViewHolder seatViewHolder = new SeatRowViewHolder(viewBinding);
                                                    // Only the current reference is copied; replacing
                                                    // the adapter's listener later does not update this
                                                    // holder.
                                                    seatViewHolder.seatClickListener = seatClickListener;
                                                    return seatViewHolder;
                                                }
                                            } else {
                                                // Because the checks nest and stop at the first
                                                // null, exactly one ID is recorded. For example, if
                                                // the fourth column image is missing, the second and
                                                // third column lookups never run and that image's ID
                                                // is reported.
                                                missingId = R.id.item_seat_third_column_selected_image_view;
                                            }
                                        } else {
                                            missingId = R.id.item_seat_second_column_text_view;
                                        }
                                    } else {
                                        missingId = R.id.item_seat_second_column_selected_image_view;
                                    }
                                } else {
                                    missingId = R.id.item_seat_fourth_column_text_view;
                                }
                            } else {
                                missingId = R.id.item_seat_fourth_column_selected_image_view;
                            }
                        } else {
                            missingId = R.id.item_seat_first_column_text_view;
                        }
                    } else {
                        missingId = R.id.item_seat_first_column_selected_image_view;
                    }
                } else {
                    missingId = R.id.item_seat_fifth_column_text_view;
                }
            } else {
                // Outermost failure: the very first lookup found no fifth column image, so nothing
                // else was looked up.
                missingId = R.id.item_seat_fifth_column_selected_image_view;
            }
            // Reached only when a lookup failed, since every successful path returns above.
            // getResourceName gives the fully qualified resource name, which points the message at
            // the exact layout entry.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Front rows use the two-column layout. They share column IDs with the other layouts
            // but look up only the first and second columns.
            if (viewType == BusSeatConstants.SEAT_VIEW_TYPE_FRONT) {
                View view = ViewInflater.inflate(parent, R.layout.seat_item, parent, false);
                // Lookup order here is first column, then second, and the same four views go to
                // SeatItemBinding in that order.
                CytavexImageView secondImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_selected_image_view);
                if (secondImage != null) {
                    CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_text_view);
                    if (secondText != null) {
                        CytavexImageView fourthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_selected_image_view);
                        if (fourthImage != null) {
                            CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_text_view);
                            if (fourthText != null) {
                                // SeatItemBinding takes only the two image and text pairs, plus
                                // the ConstraintLayout root.
                                SeatItemBinding viewBinding = new SeatItemBinding((ConstraintLayout) view, secondImage,
                                        secondText, fourthImage, fourthText);
                                SeatViewHolder seatViewHolder = new FrontSeatViewHolder(viewBinding);
                                seatViewHolder.seatClickListener = seatClickListener;
                                return seatViewHolder;
                            }
                        } else {
                            // As in the default branch, each else records the first missing view.
                            // A missing second column text alone leaves frontMissingId at its
                            // initial value.
                            frontMissingId = R.id.item_seat_second_column_selected_image_view;
                        }
                    } else {
                        frontMissingId = R.id.item_seat_first_column_text_view;
                    }
                } else {
                    // Nothing else was looked up because the first column image is missing.
                    frontMissingId = R.id.item_seat_first_column_selected_image_view;
                }
                // Same message format as the other branches, so a failure names the missing view
                // in every layout.
                String resourceName = view.getResources().getResourceName(frontMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else if (viewType == BusSeatConstants.SEAT_VIEW_TYPE_BACK) {
                // The back layout repeats the default branch's ten column lookups in the same
                // order. A changed column ID must therefore be edited in all three five-column
                // branches.
                View view = ViewInflater.inflate(parent, R.layout.seat_columns, parent, false);
                CytavexImageView firstImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_fifth_column_selected_image_view);
                if (firstImage != null) {
                    CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_fifth_column_text_view);
                    if (firstText != null) {
                        CytavexImageView secondImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_selected_image_view);
                        if (secondImage != null) {
                            CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_text_view);
                            if (secondText != null) {
                                CytavexImageView thirdImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_fourth_column_selected_image_view);
                                if (thirdImage != null) {
                                    CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_fourth_column_text_view);
                                    if (thirdText != null) {
                                        CytavexImageView fourthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_selected_image_view);
                                        if (fourthImage != null) {
                                            CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_text_view);
                                            if (fourthText != null) {
                                                CytavexImageView fifthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_third_column_selected_image_view);
                                                if (fifthImage != null) {
                                                    CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_third_column_text_view);
                                                    if (fifthText != null) {
                                                        // Assigned only after all ten column views were
                                                        // found, so it becomes the reported ID only when the
                                                        // inner container lookup fails. A missing third
                                                        // column text still reports the initial value.
                                                        missingId = R.id.seat_colums_layout;
                                                        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                R.id.seat_colums_layout);
                                                        if (layout != null) {
                                                            // Takes the same ten views as the default binding,
                                                            // plus the inner container as its last argument.
                                                            SeatColumnsBinding viewBinding = new SeatColumnsBinding((ConstraintLayout) view,
                                                                    firstImage, firstText, secondImage, secondText, thirdImage,
                                                                    thirdText, fourthImage, fourthText, fifthImage, fifthText,
                                                                    layout);
                                                            // A back-row holder gets the listener the same way
                                                            // as every other row type.
                                                            SeatViewHolder seatViewHolder = new BackSeatViewHolder(viewBinding);
                                                            seatViewHolder.seatClickListener = seatClickListener;
                                                            return seatViewHolder;
                                                        }
                                                    }
                                                } else {
                                                    missingId = R.id.item_seat_third_column_selected_image_view;
                                                }
                                            } else {
                                                missingId = R.id.item_seat_second_column_text_view;
                                            }
                                        } else {
                                            missingId = R.id.item_seat_second_column_selected_image_view;
                                        }
                                    } else {
                                        missingId = R.id.item_seat_fourth_column_text_view;
                                    }
                                } else {
                                    missingId = R.id.item_seat_fourth_column_selected_image_view;
                                }
                            } else {
                                missingId = R.id.item_seat_first_column_text_view;
                            }
                        } else {
                            missingId = R.id.item_seat_first_column_selected_image_view;
                        }
                    } else {
                        missingId = R.id.item_seat_fifth_column_text_view;
                    }
                } else {
                    // The first lookup failed, so this ID is reported and no other view was
                    // touched.
                    missingId = R.id.item_seat_fifth_column_selected_image_view;
                }
                // Reports either the container ID set above or the column ID recorded by an else
                // branch.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // Fallback layout for every remaining view type. It uses the same five-column
                // lookup as the default branch but a different binding and holder class.
                View view = ViewInflater.inflate(parent, R.layout.seat_columns2, parent, false);
                CytavexImageView firstImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_fifth_column_selected_image_view);
                if (firstImage != null) {
                    CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_fifth_column_text_view);
                    if (firstText != null) {
                        CytavexImageView secondImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_selected_image_view);
                        if (secondImage != null) {
                            CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_first_column_text_view);
                            if (secondText != null) {
                                CytavexImageView thirdImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_fourth_column_selected_image_view);
                                if (thirdImage != null) {
                                    CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_fourth_column_text_view);
                                    if (thirdText != null) {
                                        CytavexImageView fourthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_selected_image_view);
                                        if (fourthImage != null) {
                                            CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_second_column_text_view);
                                            if (fourthText != null) {
                                                CytavexImageView fifthImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_seat_third_column_selected_image_view);
                                                if (fifthImage != null) {
                                                    CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_seat_third_column_text_view);
                                                    if (fifthText != null) {
                                                        // SeatColumnsBinding2 has no container argument,
                                                        // unlike the back-row binding.
                                                        SeatColumnsBinding2 viewBinding = new SeatColumnsBinding2((ConstraintLayout) view,
                                                                firstImage, firstText, secondImage, secondText, thirdImage,
                                                                thirdText, fourthImage, fourthText, fifthImage, fifthText);
                                                        // Returned through the shared holder type so the
                                                        // listener assignment matches the other branches.
                                                        SeatViewHolder seatViewHolder = new UpstairsFrontSeatViewHolder(viewBinding);
                                                        seatViewHolder.seatClickListener = seatClickListener;
                                                        return seatViewHolder;
                                                    }
                                                } else {
                                                    missingId = R.id.item_seat_third_column_selected_image_view;
                                                }
                                            } else {
                                                missingId = R.id.item_seat_second_column_text_view;
                                            }
                                        } else {
                                            missingId = R.id.item_seat_second_column_selected_image_view;
                                        }
                                    } else {
                                        missingId = R.id.item_seat_fourth_column_text_view;
                                    }
                                } else {
                                    missingId = R.id.item_seat_fourth_column_selected_image_view;
                                }
                            } else {
                                missingId = R.id.item_seat_first_column_text_view;
                            }
                        } else {
                            missingId = R.id.item_seat_first_column_selected_image_view;
                        }
                    } else {
                        missingId = R.id.item_seat_fifth_column_text_view;
                    }
                } else {
                    // The first lookup failed here too, so no other view was looked up.
                    missingId = R.id.item_seat_fifth_column_selected_image_view;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                // Thrown for this layout only when one of its ten column views is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Affects only holders created after this call, because each holder copies the reference once
     * in onCreateViewHolder.
     */
    public void setSeatClickListener(ViewCallbackAdapter seatClickListener) {
        this.seatClickListener = seatClickListener;
    }
}
