package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds direct references to every view of the open-ticket dialog layout so callers skip repeated
 * lookups; the FrameLayout root is what getRoot returns.
 */
public final class OpenTicketDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View alertDialogAlertTypeBackground;
    public final CytavexImageView alertDialogAlertTypeImageView;
    public final CytavexImageView alertDialogCloseImageView;
    public final ConstraintLayout alertDialogRootConstraintLayout;
    public final CytavexTextView article1TextViewId;
    public final CytavexTextView article2TextViewId;
    public final CytavexTextView article3TextViewId;
    public final LinearLayout dialogOpenedHowtoContainer;
    public final LinearLayout dialogOpenedHowtoTitle;
    public final LinearLayout dialogTextContainer;
    public final View firstDividerView;
    public final CytavexTextView howWorksMakeTicketOpenTextview;
    public final CytavexImageView howtoChevron;
    public final CytavexTextView itemFlightTicketJourneyDateTextView;
    public final CytavexTextView itemFlightTicketJourneyPassengerTextView;
    public final CytavexTextView itemFlightTicketJourneyRouteTextView;
    public final LinearLayout openContainer;
    public final CytavexTextView openFlightTicketHowtoArticleTitleTextview;
    public final CytavexButton openTicketButtonId;
    public final LinearLayout openTicketContainer;
    public final CytavexTextView openTicketDescriptionTitleLabel;
    public final CytavexTextView openTicketHowtoArticle1;
    public final CytavexTextView openTicketHowtoArticle2;
    public final CytavexTextView openTicketHowtoArticle3;
    public final LinearLayout openTicketInfoContainer;
    public final CytavexTextView openTicketInfoText;
    public final CytavexTextView openTicketNoteText;
    /**
     * The return* text views mirror the three outbound journey fields above and sit inside
     * returnTicketLayoutId, so hiding that layout hides all three.
     */
    public final CytavexTextView returnItemFlightTicketJourneyDateTextView;
    public final CytavexTextView returnItemFlightTicketJourneyPassengerTextView;
    public final CytavexTextView returnItemFlightTicketJourneyRouteTextView;
    public final LinearLayout returnTicketLayoutId;
    public final View secondDividerView;

    /**
     * Arguments are stored as given with no null checks, so whoever builds this binding must pass
     * views already found in the inflated tree.
     */
    public OpenTicketDialogBinding(FrameLayout rootView, View alertDialogAlertTypeBackground, CytavexImageView alertDialogAlertTypeImageView, CytavexImageView alertDialogCloseImageView, ConstraintLayout alertDialogRootConstraintLayout, CytavexTextView article1TextViewId, CytavexTextView article2TextViewId, CytavexTextView article3TextViewId, LinearLayout dialogOpenedHowtoContainer, LinearLayout dialogOpenedHowtoTitle, LinearLayout dialogTextContainer, View firstDividerView, CytavexTextView howWorksMakeTicketOpenTextview, CytavexImageView howtoChevron, CytavexTextView itemFlightTicketJourneyDateTextView, CytavexTextView itemFlightTicketJourneyPassengerTextView, CytavexTextView itemFlightTicketJourneyRouteTextView, LinearLayout openContainer, CytavexTextView openFlightTicketHowtoArticleTitleTextview, CytavexButton openTicketButtonId, LinearLayout openTicketContainer, CytavexTextView openTicketDescriptionTitleLabel, CytavexTextView openTicketHowtoArticle1, CytavexTextView openTicketHowtoArticle2, CytavexTextView openTicketHowtoArticle3, LinearLayout openTicketInfoContainer, CytavexTextView openTicketInfoText, CytavexTextView openTicketNoteText, CytavexTextView returnItemFlightTicketJourneyDateTextView, CytavexTextView returnItemFlightTicketJourneyPassengerTextView, CytavexTextView returnItemFlightTicketJourneyRouteTextView, LinearLayout returnTicketLayoutId, View secondDividerView) {
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.article1TextViewId = article1TextViewId;
        this.article2TextViewId = article2TextViewId;
        this.article3TextViewId = article3TextViewId;
        this.dialogOpenedHowtoContainer = dialogOpenedHowtoContainer;
        this.dialogOpenedHowtoTitle = dialogOpenedHowtoTitle;
        this.dialogTextContainer = dialogTextContainer;
        this.firstDividerView = firstDividerView;
        this.howWorksMakeTicketOpenTextview = howWorksMakeTicketOpenTextview;
        this.howtoChevron = howtoChevron;
        this.itemFlightTicketJourneyDateTextView = itemFlightTicketJourneyDateTextView;
        this.itemFlightTicketJourneyPassengerTextView = itemFlightTicketJourneyPassengerTextView;
        this.itemFlightTicketJourneyRouteTextView = itemFlightTicketJourneyRouteTextView;
        this.openContainer = openContainer;
        this.openFlightTicketHowtoArticleTitleTextview = openFlightTicketHowtoArticleTitleTextview;
        this.openTicketButtonId = openTicketButtonId;
        this.openTicketContainer = openTicketContainer;
        this.openTicketDescriptionTitleLabel = openTicketDescriptionTitleLabel;
        this.openTicketHowtoArticle1 = openTicketHowtoArticle1;
        this.openTicketHowtoArticle2 = openTicketHowtoArticle2;
        this.openTicketHowtoArticle3 = openTicketHowtoArticle3;
        this.openTicketInfoContainer = openTicketInfoContainer;
        this.openTicketInfoText = openTicketInfoText;
        this.openTicketNoteText = openTicketNoteText;
        this.returnItemFlightTicketJourneyDateTextView = returnItemFlightTicketJourneyDateTextView;
        this.returnItemFlightTicketJourneyPassengerTextView = returnItemFlightTicketJourneyPassengerTextView;
        this.returnItemFlightTicketJourneyRouteTextView = returnItemFlightTicketJourneyRouteTextView;
        this.returnTicketLayoutId = returnTicketLayoutId;
        this.secondDividerView = secondDividerView;
    }

    /**
     * Always returns the FrameLayout passed first to the constructor, never
     * alertDialogRootConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
