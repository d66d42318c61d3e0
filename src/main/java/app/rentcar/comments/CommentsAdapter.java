/*
 * Builds the rows of the comment list: position 0 is a header row and every later position is a
 * comment row. onCreateViewHolder inflates the matching layout, looks up each required child view
 * and builds a view binding from them. If any lookup fails, it throws with the missing view's
 * resource name. The header holder receives the stored response model as soon as it is created, so
 * setCommentData must be called before the header is made. The header's spinner listener reads the
 * stored sort callback later.
 */
package app.rentcar.comments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PassengerCommentBinding;
import app.binding.RentCarCommentListBinding;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.GetCommentsResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;
public final class CommentsAdapter extends BaseRecyclerAdapter {
    /**
     * The response model handed to the header holder when it is created. It must be non-null by
     * then.
     */
    private GetCommentsResponseModel commentData;
    /**
     * Receives the chosen sort position as an Integer. If it is null, a selection only relabels
     * the sort button.
     */
    private Function1 sortItemSelectedListener;
    /**
     * Never assigned, so it keeps the int default of 0. That keeps the header type distinct from
     * the item type 1.
     */
    private int ITEM_TYPE_HEADER_VIEW;
    private final int ITEM_TYPE_ITEM_VIEW;

    public CommentsAdapter() {
        this.ITEM_TYPE_ITEM_VIEW = 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the first position is a header; position 3, for example, returns the item type 1.
        if (position == 0) {
            return this.ITEM_TYPE_HEADER_VIEW;
        }
        return this.ITEM_TYPE_ITEM_VIEW;
    }

    public final Function1 getSortItemSelectedListener() {
        return this.sortItemSelectedListener;
    }

    public final void setCommentData(GetCommentsResponseModel getCommentsResponseModel) {
        this.commentData = getCommentsResponseModel;
    }

    public final void setSortItemSelectedListener(Function1 sortSelectionListener) {
        this.sortItemSelectedListener = sortSelectionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type decides the layout. Any type other than the header's falls through to the
        // comment row.
        if (viewType == this.ITEM_TYPE_HEADER_VIEW) {
            View viewInflate = ViewHelpersKt.inflate2(viewGroup, R.layout.comments_adapter, viewGroup, false);
            // id of the view that is looked up next, reported when it is missing
            int missingId = R.id.divider1;
            // Before each lookup, missingId is set to the id about to be looked up, so when a
            // nested check fails the throw below names that exact view. If divider3 is absent, for
            // example, control leaves the nesting with missingId holding R.id.divider3.
            View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, R.id.divider1);
            if (viewFindChildViewById != null) {
                missingId = R.id.divider2;
                View viewFindChildViewById2 = ViewBindings.findChildViewById(viewInflate, R.id.divider2);
                if (viewFindChildViewById2 != null) {
                    missingId = R.id.divider3;
                    View viewFindChildViewById3 = ViewBindings.findChildViewById(viewInflate, R.id.divider3);
                    if (viewFindChildViewById3 != null) {
                        missingId = R.id.number_comment_comment_detail;
                        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.number_comment_comment_detail);
                        if (cytavexTextView != null) {
                            missingId = R.id.quick_filter_order_spinner;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(viewInflate, R.id.quick_filter_order_spinner);
                            if (spinner != null) {
                                missingId = R.id.rating_comment_detail;
                                CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.rating_comment_detail);
                                if (cytavexTextView2 != null) {
                                    missingId = R.id.rating_text_comment_detail;
                                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.rating_text_comment_detail);
                                    if (cytavexTextView3 != null) {
                                        missingId = R.id.rent_car_comment_list_info_text;
                                        CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.rent_car_comment_list_info_text);
                                        if (cytavexTextView4 != null) {
                                            missingId = R.id.rent_car_comment_rate_layout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.rent_car_comment_rate_layout);
                                            if (linearLayout != null) {
                                                missingId = R.id.rent_car_comment_rate_progress_bar_recycler_view;
                                                CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rent_car_comment_rate_progress_bar_recycler_view);
                                                if (cytavexRecyclerView != null) {
                                                    missingId = R.id.sort_by_comment_button;
                                                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.sort_by_comment_button);
                                                    if (appCompatButton != null) {
                                                        // All eleven child views were found. The inflated
                                                        // root is cast to ConstraintLayout.
                                                        RentCarCommentListBinding rentCarCommentListBinding = new RentCarCommentListBinding((ConstraintLayout) viewInflate, viewFindChildViewById, viewFindChildViewById2, viewFindChildViewById3, cytavexTextView, spinner, cytavexTextView2, cytavexTextView3, cytavexTextView4, linearLayout, cytavexRecyclerView, appCompatButton);
                                                        CommentHeaderViewHolder commentHeaderViewHolder = new CommentHeaderViewHolder(this, rentCarCommentListBinding);
                                                        GetCommentsResponseModel getCommentsResponseModel = this.commentData;
                                                        // Throws if setCommentData has not been called. The
                                                        // model is read here, once for each header holder
                                                        // created.
                                                        Intrinsics.checkNotNull(getCommentsResponseModel);
                                                        commentHeaderViewHolder.bindHeader(getCommentsResponseModel);
                                                        return commentHeaderViewHolder;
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
            // getResourceName turns the recorded id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        }
        // Comment rows use a second layout and a binding of six child views, checked the same way.
        View viewInflate2 = ViewHelpersKt.inflate2(viewGroup, R.layout.comments_adapter_2, viewGroup, false);
        // Records the id being looked up, as in the header branch.
        int itemMissingId = R.id.comment_date_text;
        CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate2, R.id.comment_date_text);
        if (cytavexTextView5 != null) {
            itemMissingId = R.id.passenger_comment_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate2, R.id.passenger_comment_layout);
            if (linearLayout2 != null) {
                itemMissingId = R.id.rating_comment_detail;
                CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate2, R.id.rating_comment_detail);
                if (cytavexTextView6 != null) {
                    itemMissingId = R.id.txt_rent_car_comment;
                    CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate2, R.id.txt_rent_car_comment);
                    if (cytavexTextView7 != null) {
                        itemMissingId = R.id.txt_score_label;
                        CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate2, R.id.txt_score_label);
                        if (cytavexTextView8 != null) {
                            itemMissingId = R.id.user_name_text_comment_detail;
                            CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(viewInflate2, R.id.user_name_text_comment_detail);
                            if (cytavexTextView9 != null) {
                                // Reached only after all six lookups returned a view.
                                PassengerCommentBinding passengerCommentBinding = new PassengerCommentBinding((ConstraintLayout) viewInflate2, cytavexTextView5, linearLayout2, cytavexTextView6, cytavexTextView7, cytavexTextView8, cytavexTextView9);
                                return new CommentItemViewHolder(passengerCommentBinding);
                            }
                        }
                    }
                }
            }
        }
        // Names the first comment-row view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(itemMissingId)));
    }
}
