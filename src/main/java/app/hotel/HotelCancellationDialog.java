/*
 * Runs a multi-step hotel reservation cancellation flow on top of a view binding built by
 * createBinding. onCreate fills the static labels, puts a placeholder at the front of the reason
 * list and writes the reservation summary. When the reservation has more than one room, it also
 * asks whether all rooms or only some should be cancelled. Three flags (isRoomSelected,
 * isItAllCancel, isReasonSelected) let the continue button step from the scope choice to a
 * penalty-info request and then to a cancellation request, both sent through the
 * HotelCancellationListener. The answers come back through showPenaltyInfo and
 * showCancelReservationResult, which redraw the same views. setCancellationReasons and
 * setHotelReservationModel need to be called before onCreate, which reads both.
 */
package app.hotel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonResponse;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoResponse;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.List;

import app.hotel.list.CancellationReasonAdapter;
import app.dialog.BaseBindingDialog;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import collection.CollectionUtils;
import app.binding.HotelCancellationBinding;
import app.bus.cancel.HotelTicketFragment;
import app.buslocation.HotelTicketsFragment;
import runtime.KotlinChecks;
import strings.IntParser;
import strings.StringReplacer;
import text.TextFormatter;
import util.DateFormatter;
import util.StringResources;

/**
 * Extends BaseBindingDialog, whose binding field holds the HotelCancellationBinding returned by
 * createBinding; the view code here reads that field and casts it back. Some methods look views up
 * null-safely and skip them when the binding is missing, while others pass the binding through
 * KotlinChecks.checkNotNull, so those must run only after the binding exists. The static methods
 * take the dialog as their first argument and read and write its private state directly.
 */
public final class HotelCancellationDialog extends BaseBindingDialog {
    /**
     * Last cancel-by-reason response; written at the top of showCancelReservationResult and read
     * at its end for the sub message, so the response passed in there must be non-null.
     */
    private HotelCancelReservationByReasonResponse cancelReservationByReason;
    private HotelTicketFragment pnrFragment;
    private HotelTicketsFragment fragment;
    /**
     * Reason id copied into both the penalty-info request and the cancel request by
     * onContinueClicked; it stays 0 until setReasonId is called.
     */
    private int reasonId;
    /**
     * Last penalty-info response handed to showPenaltyInfo, null included; that method reads its
     * success flag and its message.
     */
    private HotelCancellationPenaltyInfoResponse cancellationPenaltyInfo;
    /**
     * Reason entries for the spinner. The constructor starts it as an empty list, onCreate
     * reassigns it with a placeholder at index 0, and resetCancellationReasons reassigns it
     * without its first entry; only the isSelected flags of the entries are changed in place.
     */
    private List<? extends HotelCancellationReasonsResponse> cancellationReasons;
    /**
     * Spinner adapter, created in onCreate over the list that already holds the placeholder.
     */
    private CancellationReasonAdapter cancellationReasonsSpinnerAdapter;
    /**
     * Reservation being shown and cancelled. onCreate skips the summary when it is null, but
     * showCancelReservationResult and onContinueClicked pass it through checkNotNull before
     * reading its reservation fields.
     */
    private HotelReservationModel hotelReservationModel;
    /**
     * Receives the penalty-info and cancel requests and the result notifications.
     * requestPenaltyInfo and onReservationCancelled are skipped when it is null, while
     * cancelReservation and onReservation go through checkNotNull first.
     */
    private HotelCancellationListener listener;
    /**
     * True once "all rooms" is chosen in the radio group, or set directly for a one-room
     * reservation; while isRoomSelected is false, onContinueClicked uses it to pick
     * showAllRoomCancellation over showLiveSupportOnly.
     */
    private boolean isItAllCancel;
    /**
     * Phase toggle for the continue button once the room scope is settled: false means the next
     * press requests penalty info and sets it true; true means the next press sends the cancel
     * request and sets it back to false.
     */
    private boolean isReasonSelected;
    /**
     * Becomes true when showAllRoomCancellation runs, and in onCreate for a single room; until
     * then onContinueClicked only handles the room-scope choice and sends no request.
     */
    private boolean isRoomSelected;
    /**
     * Message from the latest successful penalty-info response; a non-null value turns the dialog
     * into the final confirmation step, null keeps it on the reason list.
     */
    private String message;
    /**
     * Reference shown in the summary: the reservation's rezNumber when present, otherwise its
     * bkgNumber; recomputed both in onCreate and in showCancelReservationResult.
     */
    private String reservationNo;

    /**
     * Reacts to a new checked id i in the room-scope radio group. Whatever id arrives, the button
     * container is made visible, so the action buttons become reachable once the user picks
     * anything. For the two known radio buttons it records isItAllCancel, bolds the chosen label
     * and resets the other to the default typeface; any other id changes nothing else. The inner
     * return statements end the method at the same point that falling through would.
     */
    public static void onCancelScopeChanged(HotelCancellationDialog hotelCancellationDialog, RadioGroup radioGroup, int i) {
        // Only the group argument is null-checked; the method works from the checked id and the
        // dialog's binding, not from the group itself.
        KotlinChecks.checkParameterNotNull(radioGroup, "<anonymous parameter 0>");

        HotelCancellationBinding hotelCancellationBinding = (HotelCancellationBinding) hotelCancellationDialog.binding;
        TextView textView = null;
        // A null binding is tolerated here: each view is fetched through a null-safe conditional
        // and skipped when missing.
        View view = hotelCancellationBinding != null ? hotelCancellationBinding.buttonContainerHotelCancellation : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        // 2131361968: "all rooms" radio button, 2131365434: "some rooms" radio button
        if (i == R.id.all_hotel_cancel_radio_button) {
            // Example: checking "all rooms" stores true, so a later continue press while
            // isRoomSelected is still false calls showAllRoomCancellation.
            hotelCancellationDialog.isItAllCancel = true;
            HotelCancellationBinding hotelCancellationBinding2 = (HotelCancellationBinding) hotelCancellationDialog.binding;
            TextView textView2 = hotelCancellationBinding2 != null ? hotelCancellationBinding2.allHotelCancelRadioButton : null;
            if (textView2 != null) {
                // The chosen option is bolded here and the other one is reset below, so only the
                // label of the checked option stays bold after a change.
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
            }

            HotelCancellationBinding hotelCancellationBinding3 = (HotelCancellationBinding) hotelCancellationDialog.binding;

            // textView starts as null above and is assigned only when the binding exists, which is
            // why the null check follows.
            if (hotelCancellationBinding3 != null)
                textView = hotelCancellationBinding3.someHotelCancelRadioButton;


            if (textView != null) {
                textView.setTypeface(Typeface.DEFAULT);
                return;
            }

        } else if (i == R.id.some_hotel_cancel_radio_button) {
            // false makes a later continue press, made before isRoomSelected is set, go to
            // showLiveSupportOnly instead of the reason step.
            hotelCancellationDialog.isItAllCancel = false;
            HotelCancellationBinding hotelCancellationBinding4 = (HotelCancellationBinding) hotelCancellationDialog.binding;
            TextView textView3 = hotelCancellationBinding4 != null ? hotelCancellationBinding4.someHotelCancelRadioButton : null;
            if (textView3 != null) {
                textView3.setTypeface(Typeface.DEFAULT_BOLD);
            }

            HotelCancellationBinding hotelCancellationBinding5 = (HotelCancellationBinding) hotelCancellationDialog.binding;
            if (hotelCancellationBinding5 != null)
                textView = hotelCancellationBinding5.allHotelCancelRadioButton;


            if (textView != null) {
                textView.setTypeface(Typeface.DEFAULT);
                return;
            }

        }
    }

    // Clears the selection and drops the placeholder entry added in onCreate.
    public static void resetCancellationReasons(HotelCancellationDialog hotelCancellationDialog) {
        // Requires a non-null list holding at least one entry, since remove(0) on an empty list
        // throws IndexOutOfBoundsException. Each call removes whichever entry is first, so it
        // matches one placeholder added by one onCreate run; a second call would drop a real
        // reason.
        List list = hotelCancellationDialog.cancellationReasons;
        KotlinChecks.checkNotNull(list);
        // The size is taken once, and the field is re-read on each pass only to fetch the same
        // list; no entries are added or removed during the loop.
        int size = list.size();
        for (int index = 0; index < size; index++) {
            List list2 = hotelCancellationDialog.cancellationReasons;
            KotlinChecks.checkNotNull(list2);
            ((HotelCancellationReasonsResponse) list2.get(index)).isSelected = false;
        }
        List list3 = hotelCancellationDialog.cancellationReasons;
        KotlinChecks.checkNotNull(list3);
        // The flags are cleared before the first entry is removed, so every remaining reason ends
        // up unselected.
        ArrayList arrayList = CollectionUtils.toMutableList(list3);
        // remove(0) with an int literal removes by index, not by value, so the entry at position 0
        // goes regardless of its contents.
        arrayList.remove(0);
        hotelCancellationDialog.cancellationReasons = CollectionUtils.toList(arrayList);
    }

    /**
     * Inflates the dialog layout, resolves each required child view by id in a fixed order, and
     * wraps them all in a HotelCancellationBinding. The nested checks stop at the first view that
     * cannot be found. i holds the id currently being looked up, so the exception at the end names
     * exactly the missing view. Removing or renaming any of these ids in the layout makes this
     * method throw when the dialog builds its binding.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        KotlinChecks.checkParameterNotNull(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root is not attached here and the
        // root's layout parameters from the XML are not generated at this point.
        View inflate = inflater.inflate(R.layout.hotel_cancellation, null, false);
        // i is updated before each lookup and left alone after a success, so whenever a branch
        // fails i still names the id that was not found.
        int i = R.id.above_label_title;
        CytavexTextView txtActionButtonDescription = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.above_label_title);

        if (txtActionButtonDescription != null) {
            i = R.id.all_hotel_cancel_radio_button;
            MaterialRadioButton allHotelCancelRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.all_hotel_cancel_radio_button);

            if (allHotelCancelRadioButton != null) {
                i = R.id.button_container_hotel_cancellation;
                LinearLayout buttonContainerHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.button_container_hotel_cancellation);

                if (buttonContainerHotelCancellation != null) {
                    i = R.id.cancel_button_hotel_cancellation;
                    FrameLayout cancelButtonHotelCancellation = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cancel_button_hotel_cancellation);

                    if (cancelButtonHotelCancellation != null) {
                        i = R.id.cancellation_reasons_spinner;
                        Spinner cancellationReasonsSpinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.cancellation_reasons_spinner);

                        if (cancellationReasonsSpinner != null) {
                            i = R.id.close_button_container_hotel_cancellation;
                            LinearLayout closeButtonContainerHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.close_button_container_hotel_cancellation);

                            if (closeButtonContainerHotelCancellation != null) {
                                i = R.id.close_button_hotel_cancellation;
                                LinearLayout closeButtonHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.close_button_hotel_cancellation);

                                if (closeButtonHotelCancellation != null) {
                                    i = R.id.close_button_live_support_hotel_cancellation;
                                    LinearLayout closeButtonLiveSupportHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.close_button_live_support_hotel_cancellation);

                                    if (closeButtonLiveSupportHotelCancellation != null) {
                                        i = R.id.container_multiple_room_cancellation;
                                        ConstraintLayout containerMultipleRoomCancellation = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_multiple_room_cancellation);

                                        if (containerMultipleRoomCancellation != null) {
                                            i = R.id.container_reservation_info_hotel_cancellation;
                                            LinearLayout containerReservationInfoHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.container_reservation_info_hotel_cancellation);

                                            if (containerReservationInfoHotelCancellation != null) {
                                                i = R.id.continue_button_hotel_cancellation;
                                                LinearLayout continueButtonHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.continue_button_hotel_cancellation);

                                                if (continueButtonHotelCancellation != null) {
                                                    i = R.id.divider_reservation_info_hotel_cancellation;
                                                    View dividerReservationInfoHotelCancellation = ViewBindings.findChildViewById(inflate, R.id.divider_reservation_info_hotel_cancellation);

                                                    if (dividerReservationInfoHotelCancellation != null) {
                                                        i = R.id.hotel_cancellation_background;
                                                        View hotelCancellationBackground = ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_background);

                                                        if (hotelCancellationBackground != null) {
                                                            i = R.id.hotel_cancellation_close_button;
                                                            CytavexImageView hotelCancellationCloseButton = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_close_button);

                                                            if (hotelCancellationCloseButton != null) {
                                                                i = R.id.hotel_cancellation_dropdown_button;
                                                                LinearLayout hotelCancellationDropdownButton = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_dropdown_button);

                                                                if (hotelCancellationDropdownButton != null) {
                                                                    i = R.id.hotel_cancellation_dropdown_title;
                                                                    CytavexTextView hotelCancellationDropdownTitle = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_dropdown_title);

                                                                    if (hotelCancellationDropdownTitle != null) {
                                                                        i = R.id.hotel_cancellation_logo;
                                                                        CytavexImageView hotelCancellationLogo = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_logo);

                                                                        if (hotelCancellationLogo != null) {
                                                                            i = R.id.hotel_cancellation_message;
                                                                            CytavexTextView hotelCancellationMessage = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_message);

                                                                            if (hotelCancellationMessage != null) {
                                                                                i = R.id.hotel_cancellation_radio_group;
                                                                                RadioGroup hotelCancellationRadioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_radio_group);

                                                                                if (hotelCancellationRadioGroup != null) {
                                                                                    i = R.id.hotel_cancellation_sub_message;
                                                                                    CytavexTextView hotelCancellationSubMessage = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_sub_message);

                                                                                    if (hotelCancellationSubMessage != null) {
                                                                                        i = R.id.hotel_cancellation_sub_message_second;
                                                                                        CytavexTextView hotelCancellationSubMessageSecond = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.hotel_cancellation_sub_message_second);

                                                                                        if (hotelCancellationSubMessageSecond != null) {
                                                                                            i = R.id.hotel_name_reservation_info_hotel_cancellation;
                                                                                            CytavexTextView txtReservationHotelNameInfo = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.hotel_name_reservation_info_hotel_cancellation);

                                                                                            if (txtReservationHotelNameInfo != null) {
                                                                                                i = R.id.live_support_button_container_hotel_cancellation;
                                                                                                LinearLayout liveSupportButtonHotelCancellation = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.live_support_button_container_hotel_cancellation);

                                                                                                if (liveSupportButtonHotelCancellation != null) {
                                                                                                    i = R.id.live_support_button_hotel_cancellation;
                                                                                                    FrameLayout liveSupportContainerHotelCancellation = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.live_support_button_hotel_cancellation);

                                                                                                    if (liveSupportContainerHotelCancellation != null) {
                                                                                                        i = R.id.live_support_container_hotel_cancellation;
                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.live_support_container_hotel_cancellation);

                                                                                                        if (linearLayout != null) {
                                                                                                            i = R.id.loading_progressbar_hotel_cancellation;
                                                                                                            ProgressBar progressBarHotelCancellation = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading_progressbar_hotel_cancellation);

                                                                                                            if (progressBarHotelCancellation != null) {
                                                                                                                // The root is cast rather than looked up, so it
                                                                                                                // needs no null check, but the layout's root element
                                                                                                                // must be a ConstraintLayout or the cast throws
                                                                                                                // ClassCastException.
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                i = R.id.reservation_date_reservation_info_hotel_cancellation;
                                                                                                                CytavexTextView txtReservationDateInfo = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.reservation_date_reservation_info_hotel_cancellation);

                                                                                                                if (txtReservationDateInfo != null) {
                                                                                                                    i = R.id.reservation_no_reservation_info_hotel_cancellation;
                                                                                                                    CytavexTextView txtReservationNoInfo = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.reservation_no_reservation_info_hotel_cancellation);

                                                                                                                    if (txtReservationNoInfo != null) {
                                                                                                                        i = R.id.some_hotel_cancel_radio_button;
                                                                                                                        MaterialRadioButton someHotelCancelRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.some_hotel_cancel_radio_button);

                                                                                                                        if (someHotelCancelRadioButton != null) {
                                                                                                                            i = R.id.text_close_button_hotel_cancellation;
                                                                                                                            CytavexTextView txtCloseButtonHotelCancellation = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.text_close_button_hotel_cancellation);

                                                                                                                            if (txtCloseButtonHotelCancellation != null) {
                                                                                                                                i = R.id.text_live_support_hotel_cancellation;
                                                                                                                                CytavexTextView txtLiveSupportHotelCancellation = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.text_live_support_hotel_cancellation);

                                                                                                                                if (txtLiveSupportHotelCancellation != null) {
                                                                                                                                    i = R.id.title_cancel_button_hotel_cancellation;
                                                                                                                                    CytavexTextView txtTitleCancelButtonHotelCancellation = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.title_cancel_button_hotel_cancellation);

                                                                                                                                    if (txtTitleCancelButtonHotelCancellation != null) {
                                                                                                                                        i = R.id.title_close_button_live_support_hotel_cancellation;
                                                                                                                                        CytavexTextView txtTitleCloseButtonLiveSupport = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.title_close_button_live_support_hotel_cancellation);

                                                                                                                                        if (txtTitleCloseButtonLiveSupport != null) {
                                                                                                                                            i = R.id.title_continue_button_hotel_cancellation;
                                                                                                                                            CytavexTextView txtTitleContinueButtonHotelCancellation = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.title_continue_button_hotel_cancellation);

                                                                                                                                            if (txtTitleContinueButtonHotelCancellation != null) {
                                                                                                                                                i = R.id.title_live_support_button_hotel_cancellation;
                                                                                                                                                CytavexTextView txtTitleLiveSupportButtonHotelCancellation = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.title_live_support_button_hotel_cancellation);

                                                                                                                                                if (txtTitleLiveSupportButtonHotelCancellation != null) {
                                                                                                                                                    // Arguments are positional and must follow the
                                                                                                                                                    // HotelCancellationBinding constructor exactly; the
                                                                                                                                                    // root appears twice, first as the binding's root
                                                                                                                                                    // and again in the slot after the progress bar.
                                                                                                                                                    return new HotelCancellationBinding(
                                                                                                                                                            constraintLayout,
                                                                                                                                                            txtActionButtonDescription,
                                                                                                                                                            allHotelCancelRadioButton,
                                                                                                                                                            buttonContainerHotelCancellation,
                                                                                                                                                            cancelButtonHotelCancellation,
                                                                                                                                                            cancellationReasonsSpinner,
                                                                                                                                                            closeButtonContainerHotelCancellation,
                                                                                                                                                            closeButtonHotelCancellation,
                                                                                                                                                            closeButtonLiveSupportHotelCancellation,
                                                                                                                                                            containerMultipleRoomCancellation,
                                                                                                                                                            containerReservationInfoHotelCancellation,
                                                                                                                                                            continueButtonHotelCancellation,
                                                                                                                                                            dividerReservationInfoHotelCancellation,
                                                                                                                                                            hotelCancellationBackground,
                                                                                                                                                            hotelCancellationCloseButton,
                                                                                                                                                            hotelCancellationDropdownButton,
                                                                                                                                                            hotelCancellationDropdownTitle,
                                                                                                                                                            hotelCancellationLogo,
                                                                                                                                                            hotelCancellationMessage,
                                                                                                                                                            hotelCancellationRadioGroup,
                                                                                                                                                            hotelCancellationSubMessage,
                                                                                                                                                            hotelCancellationSubMessageSecond,
                                                                                                                                                            txtReservationHotelNameInfo,
                                                                                                                                                            liveSupportButtonHotelCancellation,
                                                                                                                                                            liveSupportContainerHotelCancellation,
                                                                                                                                                            linearLayout,
                                                                                                                                                            progressBarHotelCancellation,
                                                                                                                                                            constraintLayout,
                                                                                                                                                            txtReservationDateInfo,
                                                                                                                                                            txtReservationNoInfo,
                                                                                                                                                            someHotelCancelRadioButton,
                                                                                                                                                            txtCloseButtonHotelCancellation,
                                                                                                                                                            txtLiveSupportHotelCancellation,
                                                                                                                                                            txtTitleCancelButtonHotelCancellation,
                                                                                                                                                            txtTitleCloseButtonLiveSupport,
                                                                                                                                                            txtTitleContinueButtonHotelCancellation,
                                                                                                                                                            txtTitleLiveSupportButtonHotelCancellation
                                                                                                                                                    );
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its full resource name, in the form package:id/entry, for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Moves the dialog to the reason step for a cancellation of every room. It hides the
     * reservation summary through setReservationInfoVisible(false), which also hides the button
     * container and shows the dropdown. It then hides the room-scope container and shows the
     * message, dropdown title and dropdown. Setting isRoomSelected makes the next continue press
     * request penalty info instead of returning to the scope choice.
     */
    public final void showAllRoomCancellation() {
        // Runs first and passes the binding through checkNotNull, so the null-safe lookups below
        // only take effect once that check has passed.
        setReservationInfoVisible(false);
        isRoomSelected = true;

        HotelCancellationBinding hotelCancellationBinding = (HotelCancellationBinding) binding;
        View containerMultipleRoomCancellation = hotelCancellationBinding != null ? hotelCancellationBinding.containerMultipleRoomCancellation : null;
        if (containerMultipleRoomCancellation != null) {
            // GONE rather than INVISIBLE, so the radio group's space is removed from the layout
            // and the reason views move up.
            containerMultipleRoomCancellation.setVisibility(View.GONE);
        }

        HotelCancellationBinding hotelCancellationBinding2 = (HotelCancellationBinding) binding;
        View txtHotelCancellationMessage = hotelCancellationBinding2 != null ? hotelCancellationBinding2.hotelCancellationMessage : null;
        if (txtHotelCancellationMessage != null) {
            txtHotelCancellationMessage.setVisibility(View.VISIBLE);
        }

        HotelCancellationBinding hotelCancellationBinding3 = (HotelCancellationBinding) binding;
        View txtHotelCancellationDropdownTitle = hotelCancellationBinding3 != null ? hotelCancellationBinding3.hotelCancellationDropdownTitle : null;
        if (txtHotelCancellationDropdownTitle != null) {
            txtHotelCancellationDropdownTitle.setVisibility(View.VISIBLE);
        }

        HotelCancellationBinding hotelCancellationBinding4 = (HotelCancellationBinding) binding;
        View hotelCancellationDropdownButton = hotelCancellationBinding4 != null ? hotelCancellationBinding4.hotelCancellationDropdownButton : null;
        // Returning on a missing dropdown has the same effect as skipping this last step.
        if (hotelCancellationDropdownButton == null) {
            return;
        }
        hotelCancellationDropdownButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the current field, so callers see the list with the placeholder after onCreate and
     * without it after resetCancellationReasons.
     */
    public final List getCancellationReasons() {
        return this.cancellationReasons;
    }

    /**
     * Toggles the reservation summary: the container, hotel name, date line, reservation number
     * and divider. The two branches are not mirror images. Hiding also shows the reason dropdown
     * and hides the button container, while showing leaves those two views as they are. Both
     * branches need a bound view, because each step goes through checkNotNull.
     */
    public final void setReservationInfoVisible(boolean visible) {
        if (visible) {
            ViewBinding viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).containerReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).hotelNameReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).reservationDateReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).reservationNoReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).dividerReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

            // Without this return, the hiding branch would run right after the showing one and
            // undo it.
            return;
        }
        // The dropdown is shown before the summary goes away, so the user is left with a way to
        // pick a reason.
        ViewBinding viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).hotelCancellationDropdownButton.setVisibility(View.VISIBLE);

        viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).containerReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).hotelNameReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).reservationDateReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).reservationNoReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).dividerReservationInfoHotelCancellation.setVisibility(View.GONE);

        // Hiding the button container removes the action buttons until another path, such as
        // onCancelScopeChanged, shows it again.
        viewBinding2 = binding;
        KotlinChecks.checkNotNull(viewBinding2);
        ((HotelCancellationBinding) viewBinding2).buttonContainerHotelCancellation.setVisibility(View.GONE);
    }

    /**
     * Replaces the dialog content with the live support block. It swaps the logo and background,
     * hides the scope choice, summary, messages, dropdown, close buttons and action buttons, then
     * shows the live support container. It is reached when "some rooms" is chosen and continue is
     * pressed, and when a penalty-info response reports no success. showCancelReservationResult
     * restores the default logo and background.
     */
    public final void showLiveSupportOnly() {
        HotelCancellationBinding hotelCancellationBinding = (HotelCancellationBinding) binding;
        // The scope container is fetched null-safely, while every later step requires the binding
        // through checkNotNull.
        View containerMultipleRoomCancellation = hotelCancellationBinding != null ? hotelCancellationBinding.containerMultipleRoomCancellation : null;
        if (containerMultipleRoomCancellation != null) {
            containerMultipleRoomCancellation.setVisibility(View.GONE);
        }
        ViewBinding viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationLogo.setImageResource(R.drawable.ic_hotel_cancellation_logo_2);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationBackground.setBackgroundResource(R.color.color_hotel_cancellation_background);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).containerReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).dividerReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessage.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationMessage.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessageSecond.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationDropdownButton.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).closeButtonContainerHotelCancellation.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).buttonContainerHotelCancellation.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).liveSupportContainerHotelCancellation.setVisibility(View.VISIBLE);
    }

    /**
     * May be null; see the listener field for which calls tolerate that.
     */
    public final void setListener(HotelCancellationListener hotelCancellationListener) {
        this.listener = hotelCancellationListener;
    }

    /**
     * Shows the outcome of a cancel-by-reason request. It stores the response and rebuilds the
     * reservation summary the same way onCreate does. It then shows the summary with the close
     * button, hides the action buttons and dropdown, and restores the default logo and background.
     * Finally it puts the response message into the sub message and tells the listener. Both the
     * response and hotelReservationModel must be non-null, since each is passed through
     * checkNotNull before being read.
     */
    public final void showCancelReservationResult(HotelCancelReservationByReasonResponse response) {
        cancelReservationByReason = response;
        KotlinChecks.checkNotNull(hotelReservationModel);
        // rezNumber wins when present and bkgNumber is the fallback, the same choice onCreate
        // makes.
        if (hotelReservationModel.reservation.rezNumber != null) {
            KotlinChecks.checkNotNull(hotelReservationModel);
            reservationNo = hotelReservationModel.reservation.rezNumber;
        } else {
            KotlinChecks.checkNotNull(hotelReservationModel);
            reservationNo = hotelReservationModel.reservation.bkgNumber;
        }

        // The confirmation line prepared in onCreate is hidden, as the result screen no longer
        // asks for confirmation.
        ViewBinding viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessageSecond.setVisibility(View.GONE);

        String string = StringResources.getString("number_of_night_title");
        KotlinChecks.checkExpressionValueNotNull(string, "getString(...)");
        KotlinChecks.checkNotNull(hotelReservationModel);
        // The three arguments to fromHtmlFormat are the format arguments, their count and the
        // template; the count matches the array length in each call here (1, 3 or 4). The night
        // value fills the single placeholder of number_of_night_title.
        Spanned fromHtml = TextFormatter.fromHtmlFormat(new Object[]{hotelReservationModel.reservation.night}, 1, string);

        Spanned roomTitle = null;
        // The count is parsed leniently: a missing model, reservation or count, or a non-numeric
        // string, all give null.
        Integer roomCount = hotelReservationModel != null && hotelReservationModel.reservation != null && hotelReservationModel.reservation.roomCount != null ? IntParser.parseIntOrNull(hotelReservationModel.reservation.roomCount) : null;

        // Example: roomCount "3" parses to 3 and yields a room phrase, so the four-argument
        // multi-room template is used below; "1" or "abc" gives no phrase and the three-argument
        // template.
        if (roomCount != null && roomCount.intValue() >= 2) {
            String number_of_room_title = StringResources.getString("number_of_room_title");
            KotlinChecks.checkExpressionValueNotNull(number_of_room_title, "getString(...)");
            roomTitle = TextFormatter.fromHtmlFormat(new Object[]{roomCount}, 1, number_of_room_title);
        }

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelNameReservationInfoHotelCancellation.setText(hotelReservationModel.hotel.name);

        // Check-in and check-out strings are read in the ISO-style pattern shown and rewritten as
        // day, full month name and year for display.
        String reformatDateString = DateFormatter.reformatDateString(hotelReservationModel.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
        KotlinChecks.checkNotNull(hotelReservationModel);
        String reformatDateString2 = DateFormatter.reformatDateString(hotelReservationModel.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");

        Spanned roomAndNightPlaceHolderSpanned;
        // The room phrase picks the template: with it, the date line carries both dates, the night
        // phrase and the room phrase; without it, only the dates and the night phrase.
        if (roomTitle != null) {
            String count_of_night_and_room_place_holder = StringResources.getString("date_info_hotel_multiple_room_cancellation");
            KotlinChecks.checkExpressionValueNotNull(count_of_night_and_room_place_holder, "getString(...)");
            roomAndNightPlaceHolderSpanned = TextFormatter.fromHtmlFormat(new Object[]{reformatDateString, reformatDateString2, fromHtml, roomTitle}, 4, count_of_night_and_room_place_holder);
        } else {
            String reservation_date_place_holder_info = StringResources.getString("date_info_hotel_cancellation");
            KotlinChecks.checkExpressionValueNotNull(reservation_date_place_holder_info, "getString(...)");
            roomAndNightPlaceHolderSpanned = TextFormatter.fromHtmlFormat(new Object[]{reformatDateString, reformatDateString2, fromHtml}, 3, reservation_date_place_holder_info);
        }

        String reservation_no = StringResources.getString("reservation_no_hotel_cancellation");
        KotlinChecks.checkExpressionValueNotNull(reservation_no, "getString(...)");
        // The reservation number chosen above fills the single placeholder of
        // reservation_no_hotel_cancellation.
        Spanned reservationNumberRoomAndNightPlaceHolderSpanned = TextFormatter.fromHtmlFormat(new Object[]{reservationNo}, 1, reservation_no);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).reservationDateReservationInfoHotelCancellation.setText(roomAndNightPlaceHolderSpanned);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).reservationNoReservationInfoHotelCancellation.setText(reservationNumberRoomAndNightPlaceHolderSpanned);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).containerReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).dividerReservationInfoHotelCancellation.setVisibility(View.VISIBLE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessageSecond.setVisibility(View.GONE);

        viewBinding = binding;
        // The close button becomes the way out of the dialog; the action buttons and the reason
        // dropdown are hidden just below.
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).closeButtonContainerHotelCancellation.setVisibility(View.VISIBLE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).buttonContainerHotelCancellation.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationDropdownButton.setVisibility(View.GONE);

        // Resets the look that showLiveSupportOnly may have changed, so the result screen uses the
        // default logo and background.
        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationLogo.setImageResource(R.drawable.ic_hotel_cancellation_logo);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationBackground.setBackgroundResource(R.color.color_bus_seat_view_holder);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        TextView textView = ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessage;
        HotelCancelReservationByReasonResponse reasonResponse = cancelReservationByReason;
        KotlinChecks.checkNotNull(reasonResponse);
        // The response's message is shown as it arrives, in the sub message.
        textView.setText(reasonResponse.message);

        // The listener is told last, after every view has been updated; a null listener is
        // skipped.
        HotelCancellationListener hotelCancellationListener = listener;
        if (hotelCancellationListener != null) {
            hotelCancellationListener.onReservationCancelled();
        }
    }

    /**
     * Handles the penalty-info response requested by onContinueClicked. A null response is stored
     * and nothing else happens, so the progress bar stays visible. Otherwise the progress bar is
     * hidden and the success flag picks the path. Success with a message moves to the final
     * confirmation, success without a message returns to the reason list, and no success switches
     * to showLiveSupportOnly.
     */
    public final void showPenaltyInfo(HotelCancellationPenaltyInfoResponse hotelCancellationPenaltyInfoResponse) {
        this.cancellationPenaltyInfo = hotelCancellationPenaltyInfoResponse;
        if (hotelCancellationPenaltyInfoResponse != null) {
            ViewBinding viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).loadingProgressbarHotelCancellation.setVisibility(View.GONE);

            HotelCancellationPenaltyInfoResponse penaltyInfoResponse = cancellationPenaltyInfo;
            KotlinChecks.checkNotNull(penaltyInfoResponse);
            if (penaltyInfoResponse.success) {
                // The confirmation text set in onCreate becomes visible on both success paths.
                viewBinding = binding;
                KotlinChecks.checkNotNull(viewBinding);
                ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessageSecond.setVisibility(View.VISIBLE);

                HotelCancellationPenaltyInfoResponse penaltyInfoResponse2 = cancellationPenaltyInfo;
                KotlinChecks.checkNotNull(penaltyInfoResponse2);
                message = penaltyInfoResponse2.message;
                // Example: a response with success true and a non-null message puts "yes" on the
                // continue button; isReasonSelected is already true by then, so the next press
                // sends the cancel request.
                if (message != null) {

                    viewBinding = binding;
                    KotlinChecks.checkNotNull(viewBinding);
                    ((HotelCancellationBinding) viewBinding).hotelCancellationDropdownButton.setVisibility(View.GONE);

                    viewBinding = binding;
                    KotlinChecks.checkNotNull(viewBinding);
                    ((HotelCancellationBinding) viewBinding).titleContinueButtonHotelCancellation.setText(StringResources.getString("yes"));

                    viewBinding = binding;
                    KotlinChecks.checkNotNull(viewBinding);
                    TextView txtHotelCancellationMessage = ((HotelCancellationBinding) viewBinding).hotelCancellationMessage;
                    KotlinChecks.checkNotNull(message);
                    String confirm_hotel_cancellation_place_holder = StringResources.getString("confirm_hotel_cancellation");
                    KotlinChecks.checkExpressionValueNotNull(confirm_hotel_cancellation_place_holder, "getString(...)");
                    // The message is passed through StringReplacer.replace with the
                    // confirm_hotel_cancellation text and a single space; that text is already
                    // shown on its own in the second sub message made visible above.
                    txtHotelCancellationMessage.setText(StringReplacer.replace(message, confirm_hotel_cancellation_place_holder, " "));

                    // Shows the summary for the confirmation; the dropdown was hidden just above,
                    // and this branch of setReservationInfoVisible leaves it hidden.
                    setReservationInfoVisible(true);

                } else {
                    // Without a message, the user is pointed back at the reason list;
                    // setReservationInfoVisible(false) then hides the summary and shows the
                    // dropdown again.
                    viewBinding = binding;
                    KotlinChecks.checkNotNull(viewBinding);
                    ((HotelCancellationBinding) viewBinding).hotelCancellationMessage.setText(StringResources.getString("hotel_cancellation_reason_list_content"));

                    setReservationInfoVisible(false);

                }
            } else {
                // A response without success goes to live support without its message being read.
                showLiveSupportOnly();
            }
        }
    }

    /**
     * Must run before onCreate, which puts the placeholder in front of this list; passing null
     * would make onCreate fail its checkNotNull.
     */
    public final void setCancellationReasons(List list) {
        this.cancellationReasons = list;
    }

    /**
     * Set it before onCreate to get the reservation summary and the room-count branch; it must be
     * non-null by the time continue is pressed.
     */
    public final void setHotelReservationModel(HotelReservationModel hotelReservationModel) {
        this.hotelReservationModel = hotelReservationModel;
    }

    /**
     * Builds the first screen once the binding exists. After super.onCreate, it sets the static
     * labels, inserts the placeholder reason and attaches the spinner adapter. It then fills the
     * reservation summary when a model is set, and picks the room-scope step for several rooms or
     * goes straight to the reason step for one. Last, it attaches the click and dismiss listeners.
     * The binding is read right after super.onCreate, so the base class must have created it by
     * then.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Spanned spanned;

        super.onCreate(savedInstanceState);
        // The summary starts hidden; setReservationInfoVisible(true) or
        // showCancelReservationResult show it later.
        ViewBinding viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).containerReservationInfoHotelCancellation.setVisibility(View.GONE);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationDropdownTitle.setText(StringResources.getString("hotel_cancellation_choose_reason_for_cancellation"));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).titleCancelButtonHotelCancellation.setText(StringResources.getString("give_up"));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).titleContinueButtonHotelCancellation.setText(StringResources.getString("continue_title"));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).textCloseButtonHotelCancellation.setText(StringResources.getString("close"));

        viewBinding = binding;
        // This confirmation text stays hidden until a successful penalty-info response makes it
        // visible.
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationSubMessageSecond.setText(StringResources.getString("confirm_hotel_cancellation"));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).textLiveSupportHotelCancellation.setText(StringResources.getString("live_support_hotel_cancellation_label"));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).titleCloseButtonLiveSupportHotelCancellation.setText(StringResources.getString("close"));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).titleLiveSupportButtonHotelCancellation.setText(StringResources.getString("home_bottom_nav_live_support"));

        // Placeholder entry shown first in the reasons spinner
        HotelCancellationReasonsResponse chooseReason = new HotelCancellationReasonsResponse(0, StringResources.getString("hotel_cancellation_choose_reason_for_cancellation"), true);
        // The list must be non-null here; the constructor's empty list satisfies this when
        // setCancellationReasons was never called.
        KotlinChecks.checkNotNull(cancellationReasons);
        ArrayList arrayList = CollectionUtils.toMutableList(cancellationReasons);
        // Inserting at index 0 makes the placeholder the spinner's first entry. Each onCreate run
        // adds one placeholder, and each resetCancellationReasons call removes one.
        arrayList.add(0, chooseReason);
        cancellationReasons = CollectionUtils.toList(arrayList);
        // The adapter receives the list that already holds the placeholder, with 0 as its resource
        // argument.
        cancellationReasonsSpinnerAdapter = new CancellationReasonAdapter(getContext(), 0, (List) cancellationReasons);

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).cancellationReasonsSpinner.setAdapter(cancellationReasonsSpinnerAdapter);

        // Without a model, the summary views keep what the layout gives them, and the room count
        // below falls back to one.
        if (hotelReservationModel != null) {
            // Same reservation number choice as in showCancelReservationResult: rezNumber, else
            // bkgNumber.
            if (hotelReservationModel.reservation.rezNumber != null) {
                KotlinChecks.checkNotNull(hotelReservationModel);
                reservationNo = hotelReservationModel.reservation.rezNumber;
            } else {
                KotlinChecks.checkNotNull(hotelReservationModel);
                reservationNo = hotelReservationModel.reservation.bkgNumber;
            }

            String nightTitle = StringResources.getString("number_of_night_title");
            KotlinChecks.checkExpressionValueNotNull(nightTitle, "getString(...)");
            KotlinChecks.checkNotNull(hotelReservationModel);
            spanned = TextFormatter.fromHtmlFormat(new Object[]{hotelReservationModel.reservation.night}, 1, nightTitle);
            Spanned roomTitle = null;
            Integer roomCount;

            roomCount = hotelReservationModel != null && hotelReservationModel.reservation != null && hotelReservationModel.reservation.roomCount != null ? IntParser.parseIntOrNull(hotelReservationModel.reservation.roomCount) : null;

            // Example: roomCount "2" gives a room phrase and the multi-room template; a null or
            // non-numeric count gives none.
            if (roomCount != null && roomCount.intValue() >= 2) {
                String number_of_room_title = StringResources.getString("number_of_room_title");
                KotlinChecks.checkExpressionValueNotNull(number_of_room_title, "getString(...)");
                roomTitle = TextFormatter.fromHtmlFormat(new Object[]{roomCount}, 1, number_of_room_title);
            }

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).hotelNameReservationInfoHotelCancellation.setText(hotelReservationModel.hotel.name);

            // Dates go from the ISO-style input pattern to day, month name and year, exactly as in
            // showCancelReservationResult.
            String reformatDateString = DateFormatter.reformatDateString(hotelReservationModel.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
            KotlinChecks.checkNotNull(hotelReservationModel);
            String reformatDateString2 = DateFormatter.reformatDateString(hotelReservationModel.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");

            Spanned roomAndNightPlaceHolderSpanned;
            Spanned reservationNumberRoomAndNightPlaceHolderSpanned;
            if (roomTitle != null) {
                String count_of_night_and_room_place_holder = StringResources.getString("date_info_hotel_multiple_room_cancellation");
                KotlinChecks.checkExpressionValueNotNull(count_of_night_and_room_place_holder, "getString(...)");
                roomAndNightPlaceHolderSpanned = TextFormatter.fromHtmlFormat(new Object[]{reformatDateString, reformatDateString2, spanned, roomTitle}, 4, count_of_night_and_room_place_holder);
            } else {
                String reservation_date_place_holder_info = StringResources.getString("date_info_hotel_cancellation");
                KotlinChecks.checkExpressionValueNotNull(reservation_date_place_holder_info, "getString(...)");
                roomAndNightPlaceHolderSpanned = TextFormatter.fromHtmlFormat(new Object[]{reformatDateString, reformatDateString2, spanned}, 3, reservation_date_place_holder_info);
            }

            String reservation_no = StringResources.getString("reservation_no_hotel_cancellation");
            KotlinChecks.checkExpressionValueNotNull(reservation_no, "getString(...)");
            reservationNumberRoomAndNightPlaceHolderSpanned = TextFormatter.fromHtmlFormat(new Object[]{reservationNo}, 1, reservation_no);

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).reservationDateReservationInfoHotelCancellation.setText(roomAndNightPlaceHolderSpanned);

            viewBinding = binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).reservationNoReservationInfoHotelCancellation.setText(reservationNumberRoomAndNightPlaceHolderSpanned);
        }

        // Here roomCount goes through parseIntOrNull, as in the info text above, so a non-numeric
        // string falls back to one room. A missing model, reservation or count is treated as one room.
        Integer parsedRoomCount = hotelReservationModel == null || hotelReservationModel.reservation == null || hotelReservationModel.reservation.roomCount == null ? null : IntParser.parseIntOrNull(hotelReservationModel.reservation.roomCount);
        // Example: "4" gives 4 and the multi-room branch; a null result falls back to 1 and the
        // single-room branch.
        int i = parsedRoomCount == null ? 1 : parsedRoomCount.intValue();
        // Several rooms: the summary is shown and the radio group gets a change listener, so
        // continue stays on the scope question until a choice is made.
        if (i > 1) {
            setReservationInfoVisible(true);
            HotelCancellationBinding hotelCancellationBinding = (HotelCancellationBinding) binding;
            if (hotelCancellationBinding != null) {
                RadioGroup radioGroup = hotelCancellationBinding.hotelCancellationRadioGroup;
                if (radioGroup != null) {
                    radioGroup.setOnCheckedChangeListener(new CheckedChangeRouter(0, this));
                }
            }
        } else {
            // One room needs no scope question, so the dialog jumps to the reason step with both
            // flags set; showAllRoomCancellation then sets isRoomSelected again, to the same
            // value.
            isRoomSelected = true;
            isItAllCancel = true;
            showAllRoomCancellation();
        }

        // Each clickable view gets its own DialogClickListener instance, told apart by the integer
        // passed with it; the eight views use 0 to 7 in turn.
        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationDropdownButton.setOnClickListener(new DialogClickListener(this, 0));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).cancelButtonHotelCancellation.setOnClickListener(new DialogClickListener(this, 1));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).continueButtonHotelCancellation.setOnClickListener(new DialogClickListener(this, 2));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).textCloseButtonHotelCancellation.setOnClickListener(new DialogClickListener(this, 3));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).closeButtonLiveSupportHotelCancellation.setOnClickListener(new DialogClickListener(this, 4));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).liveSupportButtonHotelCancellation.setOnClickListener(new DialogClickListener(this, 5));

        viewBinding = binding;
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).closeButtonHotelCancellation.setOnClickListener(new DialogClickListener(this, 6));

        // The dismiss listener is attached along with the click handlers, after the views have
        // been configured.
        setOnDismissListener(new DismissListener(0, this));

        viewBinding = binding;
        // Last of the eight click listeners, on the close icon.
        KotlinChecks.checkNotNull(viewBinding);
        ((HotelCancellationBinding) viewBinding).hotelCancellationCloseButton.setOnClickListener(new DialogClickListener(this, 7));

    }

    public final void setPnrFragment(HotelTicketFragment pnrFragment) {
        this.pnrFragment = pnrFragment;
    }

    /**
     * Must be set before continue is pressed, since onContinueClicked copies it into both
     * requests.
     */
    public final void setReasonId(int i) {
        this.reasonId = i;
    }

    public final void setFragment(HotelTicketsFragment reservationFragment) {
        this.fragment = reservationFragment;
    }

    /**
     * The theme comes from the style passed to the base class. The reason list starts empty, so
     * onCreate can run even when setCancellationReasons is never called.
     */
    public HotelCancellationDialog(FragmentActivity activity) {
        super(activity, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        cancellationReasons = new ArrayList<>();
    }

    /**
     * Opens the reason spinner with performClick and then attaches its item-selected listener;
     * nothing happens when the list is null. Each call sets a new listener, replacing the one from
     * the previous call.
     */
    public static void openReasonSpinner(HotelCancellationDialog hotelCancellationDialog) {
        List list = hotelCancellationDialog.cancellationReasons;
        if (list != null) {
            ViewBinding viewBinding = hotelCancellationDialog.binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).cancellationReasonsSpinner.performClick();

            viewBinding = hotelCancellationDialog.binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).cancellationReasonsSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, hotelCancellationDialog));
        }
    }

    /**
     * Forwards the current reservation model, null included, to the listener's onReservation; the
     * listener itself must be non-null.
     */
    public static void notifyListenerOfReservation(HotelCancellationDialog hotelCancellationDialog) {
        HotelCancellationListener hotelCancellationListener = hotelCancellationDialog.listener;
        KotlinChecks.checkNotNull(hotelCancellationListener);
        hotelCancellationListener.onReservation(hotelCancellationDialog.hotelReservationModel);
    }

    /**
     * Drives the continue button through three steps. Before the room scope is settled, it only
     * switches screens: all rooms leads to the reason step, some rooms to live support. After
     * that, presses alternate: one builds a penalty-info request and shows the progress bar, the
     * next builds a cancel request. Both requests need hotelReservationModel and an order id that
     * fits in an int.
     */
    public static void onContinueClicked(HotelCancellationDialog hotelCancellationDialog) {
        // Trace for a two-room reservation with "all rooms" checked: the first press calls
        // showAllRoomCancellation, the second requests penalty info, the third sends the cancel
        // request.
        if (!hotelCancellationDialog.isRoomSelected) {
            if (hotelCancellationDialog.isItAllCancel) {
                hotelCancellationDialog.showAllRoomCancellation();
                return;
            } else {
                hotelCancellationDialog.showLiveSupportOnly();
                return;
            }
        }

        if (!hotelCancellationDialog.isReasonSelected) {
            // The flag flips before the request goes out, so the next press takes the cancel
            // branch whether or not a response has arrived.
            hotelCancellationDialog.isReasonSelected = true;

            HotelCancellationPenaltyInfoRequest hotelCancellationPenaltyInfoRequest = new HotelCancellationPenaltyInfoRequest();
            HotelReservationModel hotelReservationModel = hotelCancellationDialog.hotelReservationModel;
            KotlinChecks.checkNotNull(hotelReservationModel);
            long orderId = hotelReservationModel.reservation.orderId;
            // A narrowing cast followed by a round-trip comparison. Example: 3000000000 becomes
            // -1294967296 as an int, the comparison fails and ArithmeticException is thrown; 12345
            // passes unchanged and is used.
            int orderIdInt = (int) orderId;

            // The order id has to fit into an int
            if (orderId != orderIdInt) {
                throw new ArithmeticException();
            }

            hotelCancellationPenaltyInfoRequest.orderId = orderIdInt;
            hotelCancellationPenaltyInfoRequest.reasonId = hotelCancellationDialog.reasonId;

            HotelCancellationListener hotelCancellationListener = hotelCancellationDialog.listener;
            // With a null listener no request goes out, yet the flag above and the progress bar
            // below are still updated.
            if (hotelCancellationListener != null)
                hotelCancellationListener.requestPenaltyInfo(hotelCancellationPenaltyInfoRequest);

            // The progress bar is hidden again only when showPenaltyInfo receives a non-null
            // response.
            ViewBinding viewBinding = hotelCancellationDialog.binding;
            KotlinChecks.checkNotNull(viewBinding);
            ((HotelCancellationBinding) viewBinding).loadingProgressbarHotelCancellation.setVisibility(View.VISIBLE);

        } else {
            // Resetting first means a later press would start a new penalty-info request rather
            // than repeat the cancel request.
            hotelCancellationDialog.isReasonSelected = false;
            HotelCancelReservationByReasonRequest hotelCancelReservationByReasonRequest = new HotelCancelReservationByReasonRequest();
            HotelReservationModel hotelReservationModel = hotelCancellationDialog.hotelReservationModel;
            KotlinChecks.checkNotNull(hotelReservationModel);
            long orderId = hotelReservationModel.reservation.orderId;
            int orderIdInt = (int) orderId;

            // Same overflow guard as in the penalty-info branch.
            if (orderId != orderIdInt) {
                throw new ArithmeticException();
            }

            hotelCancelReservationByReasonRequest.orderId = orderIdInt;
            hotelCancelReservationByReasonRequest.reasonId = hotelCancellationDialog.reasonId;
            HotelCancellationListener hotelCancellationListener2 = hotelCancellationDialog.listener;
            KotlinChecks.checkNotNull(hotelCancellationListener2);
            // Unlike requestPenaltyInfo above, this call goes through checkNotNull, so a listener
            // is required here.
            hotelCancellationListener2.cancelReservation(hotelCancelReservationByReasonRequest);
        }
    }
}
