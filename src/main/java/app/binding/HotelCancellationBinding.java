/*
 * Gathers typed references to the views of a hotel cancellation screen whose root is a
 * ConstraintLayout, so callers reach each widget through a field instead of an id lookup. The
 * constructor takes the root plus 36 view references, ordered alphabetically by field name, and
 * stores each in a final field. getRoot returns the root as a plain View to satisfy ViewBinding.
 * Nothing can be reassigned after construction, so one instance is bound to one view tree for its
 * whole life, and pointing at a different view means building a new binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Turns off unused-member warnings for the class, since a caller need not read every one of its
 * many public view fields.
 */
@SuppressWarnings("unused")
public final class HotelCancellationBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view handed back as the binding's root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CytavexTextView aboveLabelTitle;

    /**
     * Shares its type with someHotelCancelRadioButton, so the compiler accepts either button in
     * either slot. Only the argument position decides which field ends up with which button.
     */
    @NonNull
    public final MaterialRadioButton allHotelCancelRadioButton;

    /**
     * Several fields are plain LinearLayouts, including closeButtonHotelCancellation,
     * continueButtonHotelCancellation and hotelCancellationDropdownButton. Only LinearLayout,
     * ViewGroup and View methods are available on them.
     */
    @NonNull
    public final LinearLayout buttonContainerHotelCancellation;

    /**
     * Held as a FrameLayout, not a Button, as is liveSupportButtonHotelCancellation. These two are
     * the only FrameLayout fields in the class.
     */
    @NonNull
    public final FrameLayout cancelButtonHotelCancellation;

    /**
     * A standard Spinner, so its choice is read with getSelectedItem or getSelectedItemPosition.
     * Until an adapter with items is set and a selection exists, these give null and
     * AdapterView.INVALID_POSITION.
     */
    @NonNull
    public final Spinner cancellationReasonsSpinner;

    @NonNull
    public final LinearLayout closeButtonContainerHotelCancellation;

    @NonNull
    public final LinearLayout closeButtonHotelCancellation;

    @NonNull
    public final LinearLayout closeButtonLiveSupportHotelCancellation;

    /**
     * One of three ConstraintLayout references, with rootView and mainContainerHotelCancellation.
     * The constructor never compares them, so nothing here rules out two of them being the same
     * object.
     */
    @NonNull
    public final ConstraintLayout containerMultipleRoomCancellation;

    @NonNull
    public final LinearLayout containerReservationInfoHotelCancellation;

    @NonNull
    public final LinearLayout continueButtonHotelCancellation;

    /**
     * Typed only as View, like hotelCancellationBackground, so only base View methods such as
     * setVisibility or setBackgroundColor can be used without a cast.
     */
    @NonNull
    public final View dividerReservationInfoHotelCancellation;

    @NonNull
    public final View hotelCancellationBackground;

    @NonNull
    public final CytavexImageView hotelCancellationCloseButton;

    @NonNull
    public final LinearLayout hotelCancellationDropdownButton;

    @NonNull
    public final CytavexTextView hotelCancellationDropdownTitle;

    @NonNull
    public final CytavexImageView hotelCancellationLogo;

    @NonNull
    public final CytavexTextView hotelCancellationMessage;

    /**
     * A RadioGroup keeps at most one of its RadioButton children checked. getCheckedRadioButtonId
     * returns -1 while none is checked.
     */
    @NonNull
    public final RadioGroup hotelCancellationRadioGroup;

    @NonNull
    public final CytavexTextView hotelCancellationSubMessage;

    @NonNull
    public final CytavexTextView hotelCancellationSubMessageSecond;

    @NonNull
    public final CytavexTextView hotelNameReservationInfoHotelCancellation;

    @NonNull
    public final LinearLayout liveSupportButtonContainerHotelCancellation;

    @NonNull
    public final FrameLayout liveSupportButtonHotelCancellation;

    @NonNull
    public final LinearLayout liveSupportContainerHotelCancellation;

    /**
     * Stored exactly as passed in; the binding sets neither its visibility nor its progress.
     */
    @NonNull
    public final ProgressBar loadingProgressbarHotelCancellation;

    /**
     * Has the same type as rootView, yet it sits in its own public field, while rootView stays
     * private behind getRoot.
     */
    @NonNull
    public final ConstraintLayout mainContainerHotelCancellation;

    @NonNull
    public final CytavexTextView reservationDateReservationInfoHotelCancellation;

    @NonNull
    public final CytavexTextView reservationNoReservationInfoHotelCancellation;

    @NonNull
    public final MaterialRadioButton someHotelCancelRadioButton;

    /**
     * This field and the five after it are all the same text view type, so any two of these last
     * six arguments can be swapped and the code still compiles.
     */
    @NonNull
    public final CytavexTextView textCloseButtonHotelCancellation;

    @NonNull
    public final CytavexTextView textLiveSupportHotelCancellation;

    @NonNull
    public final CytavexTextView titleCancelButtonHotelCancellation;

    @NonNull
    public final CytavexTextView titleCloseButtonLiveSupportHotelCancellation;

    @NonNull
    public final CytavexTextView titleContinueButtonHotelCancellation;

    @NonNull
    public final CytavexTextView titleLiveSupportButtonHotelCancellation;

    /**
     * Stores the given views without checks. There are many same-typed neighbours: 11
     * CytavexTextViews among the later parameters and several LinearLayout and FrameLayout pairs.
     * Reordering arguments of one type still compiles but binds the wrong views.
     */
    public HotelCancellationBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CytavexTextView aboveLabelTitle,
            @NonNull final MaterialRadioButton allHotelCancelRadioButton,
            @NonNull final LinearLayout buttonContainerHotelCancellation,
            @NonNull final FrameLayout cancelButtonHotelCancellation,
            @NonNull final Spinner cancellationReasonsSpinner,
            @NonNull final LinearLayout closeButtonContainerHotelCancellation,
            @NonNull final LinearLayout closeButtonHotelCancellation,
            @NonNull final LinearLayout closeButtonLiveSupportHotelCancellation,
            @NonNull final ConstraintLayout containerMultipleRoomCancellation,
            @NonNull final LinearLayout containerReservationInfoHotelCancellation,
            @NonNull final LinearLayout continueButtonHotelCancellation,
            @NonNull final View dividerReservationInfoHotelCancellation,
            @NonNull final View hotelCancellationBackground,
            @NonNull final CytavexImageView hotelCancellationCloseButton,
            @NonNull final LinearLayout hotelCancellationDropdownButton,
            @NonNull final CytavexTextView hotelCancellationDropdownTitle,
            @NonNull final CytavexImageView hotelCancellationLogo,
            @NonNull final CytavexTextView hotelCancellationMessage,
            @NonNull final RadioGroup hotelCancellationRadioGroup,
            @NonNull final CytavexTextView hotelCancellationSubMessage,
            @NonNull final CytavexTextView hotelCancellationSubMessageSecond,
            @NonNull final CytavexTextView hotelNameReservationInfoHotelCancellation,
            @NonNull final LinearLayout liveSupportButtonContainerHotelCancellation,
            @NonNull final FrameLayout liveSupportButtonHotelCancellation,
            @NonNull final LinearLayout liveSupportContainerHotelCancellation,
            @NonNull final ProgressBar loadingProgressbarHotelCancellation,
            @NonNull final ConstraintLayout mainContainerHotelCancellation,
            @NonNull final CytavexTextView reservationDateReservationInfoHotelCancellation,
            @NonNull final CytavexTextView reservationNoReservationInfoHotelCancellation,
            @NonNull final MaterialRadioButton someHotelCancelRadioButton,
            @NonNull final CytavexTextView textCloseButtonHotelCancellation,
            @NonNull final CytavexTextView textLiveSupportHotelCancellation,
            @NonNull final CytavexTextView titleCancelButtonHotelCancellation,
            @NonNull final CytavexTextView titleCloseButtonLiveSupportHotelCancellation,
            @NonNull final CytavexTextView titleContinueButtonHotelCancellation,
            @NonNull final CytavexTextView titleLiveSupportButtonHotelCancellation) {
        // Each parameter is copied into its same-named field. Every field is final, so Java
        // requires each one to be assigned exactly once here; a new field needs both a parameter
        // and an assignment or the class will not compile.
        this.rootView = rootView;
        this.aboveLabelTitle = aboveLabelTitle;
        this.allHotelCancelRadioButton = allHotelCancelRadioButton;
        this.buttonContainerHotelCancellation = buttonContainerHotelCancellation;
        this.cancelButtonHotelCancellation = cancelButtonHotelCancellation;
        this.cancellationReasonsSpinner = cancellationReasonsSpinner;
        this.closeButtonContainerHotelCancellation = closeButtonContainerHotelCancellation;
        this.closeButtonHotelCancellation = closeButtonHotelCancellation;
        this.closeButtonLiveSupportHotelCancellation = closeButtonLiveSupportHotelCancellation;
        this.containerMultipleRoomCancellation = containerMultipleRoomCancellation;
        this.containerReservationInfoHotelCancellation = containerReservationInfoHotelCancellation;
        this.continueButtonHotelCancellation = continueButtonHotelCancellation;
        this.dividerReservationInfoHotelCancellation = dividerReservationInfoHotelCancellation;
        this.hotelCancellationBackground = hotelCancellationBackground;
        this.hotelCancellationCloseButton = hotelCancellationCloseButton;
        this.hotelCancellationDropdownButton = hotelCancellationDropdownButton;
        this.hotelCancellationDropdownTitle = hotelCancellationDropdownTitle;
        this.hotelCancellationLogo = hotelCancellationLogo;
        this.hotelCancellationMessage = hotelCancellationMessage;
        this.hotelCancellationRadioGroup = hotelCancellationRadioGroup;
        this.hotelCancellationSubMessage = hotelCancellationSubMessage;
        this.hotelCancellationSubMessageSecond = hotelCancellationSubMessageSecond;
        this.hotelNameReservationInfoHotelCancellation = hotelNameReservationInfoHotelCancellation;
        this.liveSupportButtonContainerHotelCancellation = liveSupportButtonContainerHotelCancellation;
        this.liveSupportButtonHotelCancellation = liveSupportButtonHotelCancellation;
        this.liveSupportContainerHotelCancellation = liveSupportContainerHotelCancellation;
        this.loadingProgressbarHotelCancellation = loadingProgressbarHotelCancellation;
        this.mainContainerHotelCancellation = mainContainerHotelCancellation;
        this.reservationDateReservationInfoHotelCancellation = reservationDateReservationInfoHotelCancellation;
        this.reservationNoReservationInfoHotelCancellation = reservationNoReservationInfoHotelCancellation;
        this.someHotelCancelRadioButton = someHotelCancelRadioButton;
        this.textCloseButtonHotelCancellation = textCloseButtonHotelCancellation;
        this.textLiveSupportHotelCancellation = textLiveSupportHotelCancellation;
        this.titleCancelButtonHotelCancellation = titleCancelButtonHotelCancellation;
        this.titleCloseButtonLiveSupportHotelCancellation = titleCloseButtonLiveSupportHotelCancellation;
        this.titleContinueButtonHotelCancellation = titleContinueButtonHotelCancellation;
        this.titleLiveSupportButtonHotelCancellation = titleLiveSupportButtonHotelCancellation;
    }

    /**
     * Returns the ConstraintLayout root widened to View, and the same object on every call.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
