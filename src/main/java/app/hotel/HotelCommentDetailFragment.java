/*
 * Shows a hotel's comments in a bottom-sheet dialog: a summary score, rate-criteria groups, up to
 * three category reviews, and a list of individual comments that can be sorted and filtered.
 * onCreate reads the response model from the arguments and copies its comments and groups into the
 * fragment's own lists. attachBindingView then builds adapters over those lists and sets up the
 * spinner and click listeners. applySortOrder reorders the shared comment list in place, and both
 * sorting and the checkmark toggle pass it through filterComments before giving it to the comment
 * adapter. toggleMinimize switches the rate list between groups flagged isShow and all groups, and
 * onDestroyView drops the adapters and the model so that a new view rebuilds them.
 */
package app.hotel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CommentDetailBinding2;
import app.callback.CallbackDispatcher;
import app.currency2.ImageLoader;
import com.cytavex.androidside.R;
import util.StringResources;
import app.currency2.TextFormatter;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import app.hotel.filter2.HotelConstants;
import app.hotel.list.CommentAdapter;
import app.hotel.list.HotelItemAdapter;
import app.hotel.roomselection.HotelInfoAdapter;
import app.ui.adapter.BaseListAdapter;
import app.util.BundleUtils;
import compat.ColorUtils.DrawableLoader;
import com.cytavex.androidside.domain.model.hotel.CategorySummary;
import com.cytavex.androidside.domain.model.hotel.CommentGroups;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel;
import com.cytavex.androidside.domain.model.hotel.ReportReasonsModel;
import com.cytavex.androidside.domain.model.hotel.ReviewSummary;
import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The caller supplies the login check, the login-dialog trigger and the report callback. The first
 * two go to the comment adapter, and the third is handed out only through getShowReportDialog.
 */
public final class HotelCommentDetailFragment extends BaseBottomSheetDialog {

    /**
     * Set in onCreate and cleared in onDestroyView. attachBindingView reads it again from the
     * arguments when it is null, so a recreated view still has a model.
     */
    private HotelCommentResponseModel hotelCommentResponseModel;
    /**
     * Null until a view is attached with both a model and a context, and nulled again in
     * onDestroyView. Every refresh path checks for null before it calls setDataList.
     */
    private HotelInfoAdapter hotelCommentDetailListAdapter;
    /**
     * Holds every comment from the model, unfiltered. Sorting reorders this list in place, and the
     * adapter only ever receives a filtered copy. The list is not reloaded when the view is
     * recreated, so a chosen sort order outlives the view.
     */
    private ArrayList<HotelCommentDetailResponse> hotelCommentDetailResponseList;
    /**
     * Holds all rate-criteria groups, copied once in onCreate. filterShownGroups derives the
     * shorter minimized list from it.
     */
    private ArrayList<CommentGroups> commentGroups;
    private int totalCommentNumber;
    /**
     * True means the rate list shows only groups with isShow set and the toggle offers "see all".
     * False means all groups are listed and the toggle offers "hide".
     */
    private boolean isMinimizeShowing;
    private final Function0 isLogin;
    private final Function0 callLoginDialog;
    private final Function1 showReportDialog;
    /**
     * Created at most once per view, and only when the model has comment groups.
     */
    private HotelItemAdapter rateAdapter;
    /**
     * Built from a string-array resource each time a view is attached with a context. It is null
     * before that.
     */
    private ArrayAdapter<CharSequence> orderSpinnerAdapter;
    private CommentAdapter guestCommentAdapter;

    /**
     * Both lists start empty and the rate list starts minimized. The contents arrive only later,
     * in onCreate.
     */
    public HotelCommentDetailFragment(Function0 isLogin, Function0 callLoginDialog, Function1 showReportDialog) {
        super();
        this.isLogin = isLogin;
        this.callLoginDialog = callLoginDialog;
        this.showReportDialog = showReportDialog;
        this.hotelCommentDetailResponseList = new ArrayList();
        this.commentGroups = new ArrayList();
        this.isMinimizeShowing = true;
    }

    /**
     * Flips the checkbox before it filters, because filterComments reads the checkbox's checked
     * state. Reversing the order would filter with the old state. For example, with the box
     * unchecked an unverified Google comment is hidden, and after this call it appears again. The
     * binding must exist. The refresh is skipped when the adapter has been released.
     */
    public static void onCheckmarkToggled(HotelCommentDetailFragment fragment) {
        ((CommentDetailBinding) fragment.binding).checkmarkButton.toggle();
        final BaseListAdapter commentAdapter = fragment.hotelCommentDetailListAdapter;
        if (commentAdapter != null) {
            commentAdapter.setDataList(fragment.filterComments(fragment.hotelCommentDetailResponseList));
        }
    }

    /**
     * Looks up each required child in layout order. Before every lookup it stores that view's id
     * in missingId, so the first lookup that returns null stops the chain with missingId still
     * naming that view. When every view is found, it returns a binding whose root is the inflated
     * view cast to LinearLayout. The layout is inflated with attachToParent set to false, so the
     * dialog machinery decides where the view goes.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View root = inflater.inflate(R.layout.comment_detail, group, false);
        // Starts at the first lookup's id, so the error message is also correct when the very
        // first view is missing.
        int missingId = R.id.close_bottom_sheet_comment_detail;
        CytavexTextView textView1 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.close_bottom_sheet_comment_detail);
        if (textView1 != null) {
            missingId = R.id.rent_car_comments_recycler;
            CytavexCheckBox checkBox = (CytavexCheckBox) ViewBindings.findChildViewById(root, R.id.rent_car_comments_recycler);
            if (checkBox != null) {
                missingId = R.id.rent_car_state_layout;
                CytavexImageView imageView1 = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.rent_car_state_layout);
                if (imageView1 != null) {
                    missingId = R.id.title_comment_detail_screen_textview;
                    CytavexTextView textView2 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.title_comment_detail_screen_textview);
                    if (textView2 != null) {
                        missingId = R.id.toolbar_comment_detail;
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar_comment_detail);
                        if (constraintLayout1 != null) {
                            missingId = R.id.rounded_view;
                            ShapeRoundedView roundedView = (ShapeRoundedView) ViewBindings.findChildViewById(root, R.id.rounded_view);
                            if (roundedView != null) {
                                missingId = R.id.recycler_view1;
                                CytavexRecyclerView recyclerView1 = (CytavexRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view1);
                                if (recyclerView1 != null) {
                                    missingId = R.id.divider1;
                                    View view1 = ViewBindings.findChildViewById(root, R.id.divider1);
                                    if (view1 != null) {
                                        missingId = R.id.divider2;
                                        View view2 = ViewBindings.findChildViewById(root, R.id.divider2);
                                        if (view2 != null) {
                                            missingId = R.id.divider3;
                                            View view3 = ViewBindings.findChildViewById(root, R.id.divider3);
                                            if (view3 != null) {
                                                missingId = R.id.linear_layout1;
                                                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_layout1);
                                                if (linearLayout1 != null) {
                                                    missingId = R.id.recycler_view2;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view2);
                                                    if (recyclerView2 != null) {
                                                        missingId = R.id.constraint_layout2;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraint_layout2);
                                                        if (constraintLayout2 != null) {
                                                            missingId = R.id.text_view3_2;
                                                            CytavexTextView textView3 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.text_view3_2);
                                                            if (textView3 != null) {
                                                                missingId = R.id.linear_layout2_2;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_layout2_2);
                                                                if (linearLayout2 != null) {
                                                                    missingId = R.id.recycler_view3;
                                                                    CytavexRecyclerView recyclerView3 = (CytavexRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view3);
                                                                    if (recyclerView3 != null) {
                                                                        missingId = R.id.image_view2_2;
                                                                        CytavexImageView imageView2 = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.image_view2_2);
                                                                        if (imageView2 != null) {
                                                                            missingId = R.id.number_comment_comment_detail;
                                                                            CytavexTextView textView4 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.number_comment_comment_detail);
                                                                            if (textView4 != null) {
                                                                                missingId = R.id.quick_filter_order_spinner;
                                                                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.quick_filter_order_spinner);
                                                                                if (spinner != null) {
                                                                                    missingId = R.id.rating_comment_detail;
                                                                                    CytavexTextView textView5 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.rating_comment_detail);
                                                                                    if (textView5 != null) {
                                                                                        missingId = R.id.rating_text_comment_detail;
                                                                                        CytavexTextView textView6 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.rating_text_comment_detail);
                                                                                        if (textView6 != null) {
                                                                                            missingId = R.id.image_view3_2;
                                                                                            CytavexImageView imageView3 = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.image_view3_2);
                                                                                            if (imageView3 != null) {
                                                                                                missingId = R.id.text_view7;
                                                                                                CytavexTextView textView7 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.text_view7);
                                                                                                if (textView7 != null) {
                                                                                                    missingId = R.id.sort_by_comment_button;
                                                                                                    AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.sort_by_comment_button);
                                                                                                    if (button != null) {
                                                                                                        missingId = R.id.text_view8_2;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(root, R.id.text_view8_2);
                                                                                                        if (textView8 != null) {
                                                                                                            missingId = R.id.text_view9_2;
                                                                                                            CytavexTextView textView9 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.text_view9_2);
                                                                                                            if (textView9 != null) {
                                                                                                                missingId = R.id.constraint_layout3;
                                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraint_layout3);
                                                                                                                if (constraintLayout3 != null) {
                                                                                                                    return new CommentDetailBinding((LinearLayout) root, textView1, checkBox, imageView1, textView2, constraintLayout1, roundedView, recyclerView1, view1, view2, view3, linearLayout1, recyclerView2, constraintLayout2, textView3, linearLayout2, recyclerView3, imageView2, textView4, spinner, textView5, textView6, imageView3, textView7, button, textView8, textView9, constraintLayout3);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the view that was not found, and the exception carries that
        // name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs for every new view, so it must rebuild whatever onDestroyView released. Its order is:
     * the comment list, the static texts, the sort spinner, and then the summary parts that depend
     * on the model. When the model is null it stops after the spinner, and the sort, toggle and
     * checkbox listeners at the end are never attached.
     */
    @Override
    public final void attachBindingView(View view) {
        // Lets a back press or a tap outside the sheet dismiss the dialog.
        this.setCancelable(true);
        // After onDestroyView the model is null but the arguments remain, so it is read again from
        // them here. The comment and group lists are not refilled, which keeps their current
        // order.
        if (this.hotelCommentResponseModel == null && this.getArguments() != null) {
            this.hotelCommentResponseModel = BundleUtils.getTypedArgument(this.getArguments(), HotelConstants.HOTEL_COMMENT_DATA, HotelCommentResponseModel.class);
        }
        ArrayList<HotelCommentDetailResponse> responseList = this.hotelCommentDetailResponseList;
        HotelCommentResponseModel commentModel = this.hotelCommentResponseModel;
        // Without a model or a context the comment RecyclerView gets no adapter and stays empty.
        if (commentModel != null) {
            Context context = this.getContext();
            if (context != null) {
                LinearLayoutManager commentLayoutManager = new LinearLayoutManager(context);
                List<ReportReasonsModel> reportReasons = commentModel.reportReasons;
                boolean hasReasons;
                // Tells the adapter whether the model carries any report reasons. A null list and
                // an empty list both count as none.
                if (reportReasons != null) {
                    hasReasons = !reportReasons.isEmpty();
                } else {
                    hasReasons = false;
                }

                Function0 isLoginProvider = this.isLogin;
                Function0 loginDialogCaller = this.callLoginDialog;
                CallbackDispatcher dispatcher = new CallbackDispatcher(9, this);
                this.hotelCommentDetailListAdapter = new HotelInfoAdapter(context, hasReasons, isLoginProvider, loginDialogCaller, dispatcher);
                HotelInfoAdapter commentListAdapter = this.hotelCommentDetailListAdapter;
                if (commentListAdapter != null) {
                    // The first list the adapter shows is already filtered, using the checkbox's
                    // initial state from the inflated layout.
                    List filteredComments = this.filterComments(responseList);
                    commentListAdapter.setDataList(filteredComments);
                }

                ((CommentDetailBinding) this.binding).contentCommentRecyclerView.setLayoutManager(commentLayoutManager);
                ((CommentDetailBinding) this.binding).contentCommentRecyclerView.setAdapter(this.hotelCommentDetailListAdapter);
            }
        }

        String text;
        Unit sortTitleResult;
        ((CommentDetailBinding) this.binding).titleCommentDetailScreenTextview.setText(StringResources.getString("title_comment_detail_screen"));
        ((CommentDetailBinding) this.binding).closeBottomSheetCommentDetail.setOnClickListener(new ViewClickListener(this, 0));
        ((CommentDetailBinding) this.binding).hotelCommentListInfoText.setText(StringResources.getString("hotel_comment_list_info_text"));
        // The toggle label follows isMinimizeShowing. That flag survives view recreation, so a new
        // view shows the label for the state the user left.
        if (this.isMinimizeShowing) {
            text = StringResources.getString("hotel_detail_see_all_comment_groups_text");
            ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaTextView.setText(text);
        } else {
            text = StringResources.getString("hotel_detail_hide_all_comment_groups_text");
            ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaTextView.setText(text);
        }

        Context spinnerContext = this.getContext();
        // The spinner adapter is created for every view, so a recreated view also gets the
        // adapter, the listener and the sort title.
        if (spinnerContext != null) {
            this.orderSpinnerAdapter = ArrayAdapter.createFromResource(spinnerContext
                    , R.array.hotel_comment_order_options
                    , android.R.layout.simple_spinner_item);
            ArrayAdapter<CharSequence> spinnerAdapter = this.orderSpinnerAdapter;
            CharSequence firstItem;
            if (spinnerAdapter != null) {
                // The first option of the order array is used in the initial sort title.
                firstItem = spinnerAdapter.getItem(0);
            } else {
                firstItem = null;
            }

            TextView sortButton;
            // sortTitleResult records whether a title was built. It stays null only when there is
            // no first option.
            if (firstItem != null) {
                sortButton = ((CommentDetailBinding) this.binding).sortByCommentButton;
                Unit unit = Unit.INSTANCE;
                text = StringResources.getString("quick_filter_order_small_updated");
                Object[] formatArgs = new Object[]{firstItem};
                // Puts the first option into the localized format string. If the format reads
                // "Sort: %s" and the first option is "Recommended", the button shows "Sort:
                // Recommended".
                String sortTitle = String.format(text, Arrays.copyOf(formatArgs, formatArgs.length));
                sortButton.setText(sortTitle);
                sortTitleResult = unit;
            } else {
                sortTitleResult = null;
            }

            // Without a first option there is nothing to sort by, so both the button and the
            // spinner are hidden.
            if (sortTitleResult == null) {
                sortButton = ((CommentDetailBinding) this.binding).sortByCommentButton;
                sortButton.setVisibility(View.GONE);
                ((CommentDetailBinding) this.binding).quickFilterOrderSpinner.setVisibility(View.GONE);
            }

            ArrayAdapter<CharSequence> dropDownAdapter = this.orderSpinnerAdapter;
            if (dropDownAdapter != null) {
                // Gives the open spinner the platform's dropdown row layout instead of the
                // closed-state layout.
                dropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }

            ((CommentDetailBinding) this.binding).quickFilterOrderSpinner.setAdapter(this.orderSpinnerAdapter);
            ((CommentDetailBinding) this.binding).quickFilterOrderSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
        }

        TextView sortByCommentButton = ((CommentDetailBinding) this.binding).sortByCommentButton;
        text = StringResources.getString("quick_filter_order_small");
        sortByCommentButton.setText(text);
        filterShownGroups(this.commentGroups);
        HotelCommentResponseModel model = this.hotelCommentResponseModel;
        if (model == null) {
            return;
        }

        View rateLayout = ((CommentDetailBinding) this.binding).hotelCommentRateLayout;
        int visibility;
        // The rate layout and divider1 follow the comment count: both are visible for a nonzero
        // count and gone for zero.
        if (model.count != 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        rateLayout.setVisibility(visibility);
        View divider1 = ((CommentDetailBinding) this.binding).divider1;
        if (model.count == 0) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        divider1.setVisibility(visibility);
        double averageScore = model.averageScore;
        // An average score of exactly 0.0 means there is no score, so the score badge is hidden
        // rather than showing 0.
        if (averageScore == 0.0D) {
            ((CommentDetailBinding) this.binding).ratingCommentDetail.setVisibility(View.GONE);
        } else {
            ((CommentDetailBinding) this.binding).ratingCommentDetail.setText(TextFormatter.formatScore(averageScore));
            CytavexTextView ratingView = ((CommentDetailBinding) this.binding).ratingCommentDetail;
            String scoreColor = model.averageScoreColor;
            Context ratingContext = ratingView.getContext();
            // The badge background color comes from the model's color string, the view's context
            // and the score itself.
            ImageLoader.setRoundedBackgroundColor(ratingView, TextFormatter.getScoreColor(scoreColor, ratingContext, model.averageScore));
        }

        TextView ratingTextView = ((CommentDetailBinding) this.binding).ratingTextCommentDetail;
        text = model.averageScoreText;
        // The rating text is set even when the score is zero, because only the badge depends on
        // the score check above.
        Double score = Double.valueOf(model.averageScore);
        ratingTextView.setText(TextFormatter.formatRatingText(score, text));
        ((CommentDetailBinding) this.binding).numberCommentCommentDetail.setText(TextFormatter.formatCommentCount(model.count));
        List<CommentGroups> modelGroups = model.commentGroups;
        // The emptiness check reads the model's groups, but the adapter is filled from
        // commentGroups, the copy made in onCreate.
        if (!modelGroups.isEmpty()) {
            // Guards against building a second rate adapter on the same view. onDestroyView resets
            // the guard for the next view.
            if (this.rateAdapter == null) {
                LinearLayoutManager rateLayoutManager = new LinearLayoutManager(this.getContext());
                Context rateContext = this.getContext();
                this.rateAdapter = new HotelItemAdapter(rateContext);
                // The first list shown is the minimized one, holding only groups with isShow set.
                List shownGroups = filterShownGroups(this.commentGroups);
                BaseListAdapter groupAdapter = this.rateAdapter;
                if (groupAdapter != null) {
                    groupAdapter.setDataList(shownGroups);
                }

                Unit unit = Unit.INSTANCE;
                if (unit == null) {
                    ((CommentDetailBinding) this.binding).hotelCommentRateProgressBarRecyclerView.setVisibility(View.GONE);
                }

                ((CommentDetailBinding) this.binding).hotelCommentRateProgressBarRecyclerView.setLayoutManager(rateLayoutManager);
                ((CommentDetailBinding) this.binding).hotelCommentRateProgressBarRecyclerView.setAdapter(this.rateAdapter);
            }
        } else {
            ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaTextView.setVisibility(View.GONE);
            ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaImageView.setVisibility(View.GONE);
            ((CommentDetailBinding) this.binding).divider3.setVisibility(View.GONE);
        }

        // Up to three non-empty category reviews are shown as guest comments.
        List<String> guestReviews = null;
        ReviewSummary reviewSummary = model.reviewSummary;
        if (reviewSummary != null) {
            List<CategorySummary> categorySummary = reviewSummary.getCategorySummary();
            if (categorySummary != null) {
                ArrayList<String> reviews = new ArrayList<>();
                Iterator<CategorySummary> iterator = categorySummary.iterator();
                while (iterator.hasNext()) {
                    CategorySummary summary = iterator.next();
                    String resultReview = summary.getResultReview();
                    // Only empty strings are dropped here, and a review made only of spaces is
                    // kept.
                    if (resultReview.length() <= 0) {
                        resultReview = null;
                    }

                    if (resultReview != null) {
                        reviews.add(resultReview);
                    }
                }
                // Keeps the first three remaining reviews in their original order. For reviews
                // "a", "", "b", "c", "d", the result is "a", "b", "c".
                guestReviews = CollectionsKt.take(reviews, 3);
            }
        }

        // A missing review summary, missing category summaries, or no non-empty review all leave
        // guestReviews null or empty, and that hides the guest section.
        if (guestReviews != null && !guestReviews.isEmpty()) {
            Context guestContext = this.getContext();
            // The guest adapter is built once per view and then refreshed with
            // notifyDataSetChanged.
            if (guestContext != null && this.guestCommentAdapter == null) {
                LinearLayoutManager guestLayoutManager = new LinearLayoutManager(guestContext);
                this.guestCommentAdapter = new CommentAdapter(guestContext, guestReviews);
                ((CommentDetailBinding) this.binding).guestCommentRecyclerView.setLayoutManager(guestLayoutManager);
                ((CommentDetailBinding) this.binding).guestCommentRecyclerView.setAdapter(this.guestCommentAdapter);
                RecyclerView.Adapter guestAdapter = this.guestCommentAdapter;
                if (guestAdapter != null) {
                    guestAdapter.notifyDataSetChanged();
                }

            }
        } else {
            ((CommentDetailBinding) this.binding).guestComments.setVisibility(View.GONE);
            ((CommentDetailBinding) this.binding).divider3.setVisibility(View.GONE);
        }

        ((CommentDetailBinding) this.binding).sortByCommentButton.setOnClickListener(new ViewClickListener(this, 1));
        ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaImageView.setOnClickListener(new ViewClickListener(this, 2));
        ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaTextView.setOnClickListener(new ViewClickListener(this, 3));
        ((CommentDetailBinding) this.binding).googleCommentCheckbox.setOnClickListener(new ViewClickListener(this, 4));
    }

    /** The rate-criteria "see all" image and text clicks (ViewClickListener kinds 2 and 3): toggleMinimize. */
    public final void applySelection() {
        toggleMinimize();
    }

    /**
     * Does nothing at all, not even flipping the flag, when the fragment has no context. Otherwise
     * it swaps the rate list, the label and the icon together and flips isMinimizeShowing last.
     * For groups A (isShow), B (not shown) and C (isShow), the minimized list is A, C and the
     * expanded list is A, B, C.
     */
    public final void toggleMinimize() {
        Context context = this.getContext();
        if (context != null) {
            ArrayList<CommentGroups> allGroups = this.commentGroups;
            // Computed on every call but used only when collapsing back to the minimized list.
            List shownGroups = filterShownGroups(allGroups);
            if (this.isMinimizeShowing) {
                BaseListAdapter expandedAdapter = this.rateAdapter;
                if (expandedAdapter != null) {
                    expandedAdapter.setDataList(allGroups);
                }

                ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaTextView.setText(StringResources.getString("hotel_detail_hide_all_comment_groups_text"));
                CytavexImageView hideIcon = ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaImageView;
                Drawable hideDrawable = DrawableLoader.loadDrawable(context, R.drawable.ic_icon_hotel_total_price_2);
                hideIcon.setImageDrawable(hideDrawable);
                this.isMinimizeShowing = false;
            } else {
                BaseListAdapter minimizedAdapter = this.rateAdapter;
                if (minimizedAdapter != null) {
                    minimizedAdapter.setDataList(shownGroups);
                }

                ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaTextView.setText(StringResources.getString("hotel_detail_see_all_comment_groups_text"));
                CytavexImageView showIcon = ((CommentDetailBinding) this.binding).seeAllHotelRateCriteriaImageView;
                Drawable showDrawable = DrawableLoader.loadDrawable(context, R.drawable.ic_icon_hotel_total_price);
                showIcon.setImageDrawable(showDrawable);
                this.isMinimizeShowing = true;
            }
        }
    }

    /**
     * Returns a new list and leaves the input unchanged, and a null input gives an empty list. It
     * also updates the empty-state description as a side effect, so it needs a live binding. For
     * two unverified Google comments with the checkmark off, it returns an empty list and shows
     * the description. With the checkmark on, it returns both comments and hides the description.
     */
    public final List filterComments(List data) {
        List filtered;
        if (data != null) {
            ArrayList kept = new ArrayList();
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                HotelCommentDetailResponse comment = (HotelCommentDetailResponse) element;
                String provider = comment.getProvider();
                String lowerProvider = null;
                if (provider != null) {
                    // The provider is lower-cased with the default locale before it is compared
                    // with the constant. A comment with a null provider never counts as a Google
                    // comment here.
                    lowerProvider = provider.toLowerCase(Locale.getDefault());
                }
                // Unverified Google comments are listed only while the checkmark is on.
                if (Objects.equals(lowerProvider, HotelConstants.HOTEL_COMMENT_PROVIDER_GOOGLE)
                        && !comment.isVerified()
                        && !((CommentDetailBinding) this.binding).checkmarkButton.isChecked()) {
                    continue;
                }
                kept.add(element);
            }
            filtered = kept;
        } else {
            filtered = CollectionsKt.emptyList();
        }

        View descriptionLayout = ((CommentDetailBinding) this.binding).commentDescriptionLayout;
        // The description appears only when nothing passed the filter and the checkmark is off.
        boolean showDescription = filtered.isEmpty() && !((CommentDetailBinding) this.binding).checkmarkButton.isChecked();
        if (showDescription) {
            descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }
        return filtered;
    }

    /**
     * Null until attachBindingView has run with a context.
     */
    public final ArrayAdapter getOrderSpinnerAdapter() {
        return this.orderSpinnerAdapter;
    }

    public final Function1 getShowReportDialog() {
        return this.showReportDialog;
    }

    /**
     * Returns the activity's screen height from UiUtils, truncated to an int; multiplying by 1.0
     * leaves the value unchanged. requireActivity throws when the fragment is not attached to an
     * activity.
     */
    @Override
    public final int getDialogTheme() {
        return (int) ((float) UiUtils.getScreenHeight(this.requireActivity()) * 1.0F);
    }

    /**
     * Sort types 1 to 4 each sort the working list in place with their own comparator. Kotlin's
     * sortWith is stable, so equal entries keep their previous relative order. The list is
     * reordered even when no adapter exists, and the refresh at the end runs only when one does.
     */
    public static final void applySortOrder(HotelCommentDetailFragment fragment, int sortType) {
        switch (sortType) {
            case 1:
                ArrayList dateList = fragment.hotelCommentDetailResponseList;
                CommentDateComparator dateSelector = CommentDateComparator.INSTANCE;
                CollectionsKt.sortWith(dateList, new FunctionComparator(dateSelector, 0));
                break;
            case 2:
                ArrayList reverseDateList = fragment.hotelCommentDetailResponseList;
                ReverseCommentDateComparator reverseDateSelector = ReverseCommentDateComparator.INSTANCE;
                CollectionsKt.sortWith(reverseDateList, new FunctionComparator(reverseDateSelector, 1));
                break;
            case 3:
                ArrayList reverseScoreList = fragment.hotelCommentDetailResponseList;
                ReverseScoreComparator reverseScoreSelector = ReverseScoreComparator.INSTANCE;
                CollectionsKt.sortWith(reverseScoreList, new FunctionComparator(reverseScoreSelector, 2));
                break;
            case 4:
                ArrayList scoreList = fragment.hotelCommentDetailResponseList;
                ScoreComparator2 scoreSelector = ScoreComparator2.INSTANCE;
                CollectionsKt.sortWith(scoreList, new FunctionComparator(scoreSelector, 3));
                break;
            default:
                // Any other sort type restores the original order.
                HotelCommentResponseModel model = fragment.hotelCommentResponseModel;
                if (model != null) {
                    fragment.hotelCommentDetailResponseList.clear();
                    fragment.hotelCommentDetailResponseList.addAll(model.comments);
                }
                break;
        }

        BaseListAdapter commentAdapter = fragment.hotelCommentDetailListAdapter;
        if (commentAdapter != null) {
            List filteredComments = fragment.filterComments(fragment.hotelCommentDetailResponseList);
            commentAdapter.setDataList(filteredComments);
        }
    }

    /**
     * Returns a new list holding, in input order, the groups whose isShow flag is set. An empty
     * input gives an empty list, and each element must be a CommentGroups.
     */
    public static ArrayList filterShownGroups(List commentGroups) {
        Iterable groups = (Iterable) commentGroups;
        ArrayList shownGroups = new ArrayList();
        Iterator iterator = groups.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            CommentGroups group = (CommentGroups) element;
            if (group.isShow) {
                shownGroups.add(element);
            }
        }

        return shownGroups;
    }

    /**
     * Fills the working lists once for this fragment instance. When the arguments or the model are
     * missing, both lists stay empty and the dialog shows no comments.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.hotelCommentResponseModel = BundleUtils.getTypedArgument(arguments, HotelConstants.HOTEL_COMMENT_DATA, HotelCommentResponseModel.class);
            HotelCommentResponseModel model = this.hotelCommentResponseModel;
            if (model != null) {
                // Appends to lists that are still empty from the constructor, so the working list
                // starts in the model's original order.
                this.hotelCommentDetailResponseList.addAll(model.comments);
                this.commentGroups.addAll(model.commentGroups);
                this.totalCommentNumber = model.comments.size();
            }
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the adapters makes sort and checkmark callbacks skip the list refresh after the
        // view is gone, and lets a recreated view build its own rate and guest lists.
        this.hotelCommentDetailListAdapter = null;
        this.rateAdapter = null;
        this.guestCommentAdapter = null;
        // attachBindingView reads the model again from the arguments, so clearing it here does not
        // lose data for a recreated view.
        this.hotelCommentResponseModel = null;
    }
}
