/*
 * A single callback object that stands in for many listener types: each interface method casts
 * target to the type it expects and acts on it. accept, onPassengerTypeSelected and test choose
 * their branch by dispatchCase. The other methods ignore dispatchCase and each assume one target
 * type, so an instance only works through the interface that matches the target it was built with;
 * a mismatched target fails with ClassCastException. Several branches just pass the argument to an
 * invoke on the target, such as DeeplinkStartHandler in accept case 0, and drop its result.
 */
package app.injection.builders;

import android.view.View;
import app.seat.ui.SeatLayoutMarkerTwo;

import app.currency2.FlightTextUtils;
import app.currency2.TypedArrayReader;
import app.currency2.ViewStyleHelper;
import app.campaign.ui.ItemActionListener;
import app.adapter.OnPassengerTypeSelectedListener;
import app.flight.listeners.ActionCountdownTimer;
import app.flight.listeners.FlightJourneyListCallback;
import app.flight.listeners.FlightJourneyListUpdateHandler;
import app.dialog.ChatWidgetDialogFragment;
import app.location.data.LocalLocationDataStore;
import app.insurance.BaseFragment;
import app.tasks.ChatDialogTask;
import com.cytavex.androidside.R;
import event.EventMessage;
import dradelor.SeatClickListener;

import analytics.ResultCallback;

import com.cytavex.androidside.presentation.screen.shared.EmailSubmitListener;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenCallbackLambda;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehicleFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehiclePassengerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FindFerryJourneyFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.CurrencyReferenceMatcher;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.SlidingTabLayout;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;

import java.util.List;
import java.util.Map;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ViewCallbackAdapter implements io.reactivex.functions.Consumer, SeatLayoutMarkerTwo, ObservableOnSubscribe,
        TypedArrayReader, SeatClickListener, com.annimon.stream.function.Predicate, OnCompleteListener,
        EmailSubmitListener, ItemActionListener, OnPassengerTypeSelectedListener, ResultCallback,
        SlidingTabLayout.OnSelectedTabListener {
    /**
     * Selects the branch inside accept (0, 5, 7, 9 to 15, 28), onPassengerTypeSelected (24, 25)
     * and test (8, 20); any other value takes that method's default branch.
     */
    public final int dispatchCase;
    /**
     * The receiver of every callback; its runtime type must match the branch or method the
     * instance is used through.
     */
    public final Object target;

    public ViewCallbackAdapter(int dispatchCase, Object target) {
        this.dispatchCase = dispatchCase;
        this.target = target;
    }

    @Override
    public void apply(TypedArray typedArray) {
        CytavexImageView imageView = (CytavexImageView) this.target;
        if (typedArray.getBoolean(0, false)) {
            float alpha = 0.5f;
            // Blending from 0 (transparent black) toward the color at ratio 0.5 halves every
            // channel, alpha included. For example, an opaque 0xFF202020 would give 0x80101010, a
            // half-transparent, darker tone used for the disabled state.
            int disabledColor = androidx.core.graphics.ColorUtils.blendARGB(0, androidx.core.content.ContextCompat.getColor(imageView.getContext(), R.color.color_dialog_web_view_close), alpha);
            StateListDrawable stateListDrawable = new StateListDrawable();
            // -16842910 is -android.R.attr.state_enabled, i.e. the disabled state
            stateListDrawable.addState(new int[]{-16842910},
                    ViewStyleHelper.createColorDrawable(disabledColor));

            // StateListDrawable uses the first entry whose state set matches, so the disabled
            // entry must be added before the catch-all below. In the reverse order the empty set
            // would match every state and the disabled color would never show.
            GradientDrawable contentDrawable = ViewStyleHelper.createColorDrawable(0);
            // -1 is 0xFFFFFFFF, opaque white. It serves as both ripple color and mask over a
            // transparent content layer, so outside the disabled state the view shows only a white
            // ripple on touch.
            GradientDrawable maskDrawable = ViewStyleHelper.createColorDrawable(-1);
            // An empty state set matches any state, which makes this the fallback entry.
            stateListDrawable.addState(new int[0], new RippleDrawable(ColorStateList.valueOf(-1),
                    contentDrawable, maskDrawable));

            imageView.setBackground(stateListDrawable);
        }
    }


    @Override
    public void accept(Object o) {
        // Cases 0, 9 to 13, 28 and the default pass the value to an invoke on the target and
        // discard what it returns.
        Object obj = this.target;
        switch (this.dispatchCase) {
            case 0:
                ((DeeplinkStartHandler) obj).invoke(o);
                return;
            // Toggles between clearIcon and clearButton. Text that FlightTextUtils.isNullOrEmpty
            // rejects shows the button, and text it accepts shows the icon; exactly one of the two
            // is visible afterwards.
            case 5:
                CytavexSearchEditText cytavexSearchEditText = (CytavexSearchEditText) obj;
                String str = (String) o;
                if (!FlightTextUtils.isNullOrEmpty(str)) {
                    cytavexSearchEditText.clearIcon.setVisibility(View.GONE);
                    cytavexSearchEditText.clearButton.setVisibility(View.VISIBLE);
                    return;
                }
                cytavexSearchEditText.clearIcon.setVisibility(View.VISIBLE);
                cytavexSearchEditText.clearButton.setVisibility(View.GONE);
                return;
            case 7:
                ChatWidgetDialogFragment chatWidgetDialogFragment = (ChatWidgetDialogFragment) obj;
                EventMessage eventMessage = (EventMessage) o;
                // The task, built with code 20 and the event, is posted through the host's
                // runOnUiThread, so its work runs on the main thread whichever thread delivered
                // the event.
                chatWidgetDialogFragment.host.runOnUiThread(new ChatDialogTask(chatWidgetDialogFragment, 20, eventMessage));
                return;
            case 9: {
                FlightJourneyListUpdateHandler flightJourneyListUpdateHandler = (FlightJourneyListUpdateHandler) obj;
                flightJourneyListUpdateHandler.invoke(o);
                return;
            }
            case 10: {
                FlightJourneyListCallback flightJourneyListCallback = (FlightJourneyListCallback) obj;
                flightJourneyListCallback.invoke(o);
                return;
            }
            case 11: {
                FlightJourneyListCallback flightJourneyListCallback = (FlightJourneyListCallback) obj;
                flightJourneyListCallback.invoke(o);
                return;
            }
            case 12: {
                FlightJourneyListCallback flightJourneyListCallback = (FlightJourneyListCallback) obj;
                flightJourneyListCallback.invoke(o);
                return;
            }
            case 13: {
                FlightJourneyListCallback flightJourneyListCallback = (FlightJourneyListCallback) obj;
                flightJourneyListCallback.invoke(o);
                return;
            }
            // The value must be a List, passed whole to removeLocations; in case 15 it must be a
            // Throwable, shown through BaseFragment.showError.
            case 14:
                ((LocalLocationDataStore) obj).removeLocations((List) o);
                return;
            case 15:
                BaseFragment.showError((BaseFragment) obj, (Throwable) o);
                return;
            case 28:
                ((ValraFenCallbackLambda) obj).invoke(o);
                return;
            // Any unlisted case lands here and is handled like case 28, so the target must then be
            // a ValraFenCallbackLambda.
            default:
                ((ValraFenCallbackLambda) obj).invoke(o);
                return;
        }
    }

    @Override
    public void onPassengerTypeSelected(PassengerTypeCriteriaModel passengerTypeCriteriaModel, int position) {
        Object obj = this.target;
        switch (this.dispatchCase) {
            // The parent fragment's criteria are updated before the vehicle adapter is notified,
            // so the list redraws from the new data; case 25 does the same for the passenger
            // fragment.
            case 24:
                FerryVehicleFragment ferryVehicleFragment = (FerryVehicleFragment) obj;
                ferryVehicleFragment.parentFragment.updateCriteria(passengerTypeCriteriaModel, position);
                ferryVehicleFragment.vehicleAdapter.notifyDataSetChanged();
                return;
            case 25:
                FerryVehiclePassengerFragment ferryVehiclePassengerFragment = (FerryVehiclePassengerFragment) obj;
                ferryVehiclePassengerFragment.parentFragment.updateCriteria(passengerTypeCriteriaModel, position);
                ferryVehiclePassengerFragment.vehicleAdapter.notifyDataSetChanged();
                return;
            // Any case other than 24 and 25 expects a PassengerTypeFragment target.
            default:
                PassengerTypeFragment.refreshCriteria((PassengerTypeFragment) obj, passengerTypeCriteriaModel, position);
                return;
        }
    }

    /** Case 1: a search tab of ValraFenFragment was selected; its announcement is shown. */
    @Override
    public void onTabSelected(int position) {
        ((ValraFenFragment) this.target).updateAnnouncement(position);
    }

    /**
     * The target must be a LoginFragment whose parent is a MembershipFragment; the email goes to
     * the parent's view model, and a missing parent ends in a NullPointerException.
     */
    @Override
    public void onEmailSubmitted(String str) {
        ((MembershipFragment) ((LoginFragment) this.target).getParentFragment()).viewModel.submitEmail(str);
    }

    /**
     * The target must be the CytavexApplication. When the task succeeds, its result string is
     * handed to Adjust as the push token, with the application context, and logged at debug level.
     * A failed task is ignored without logging.
     */
    @Override
    public void onComplete(Task task) {
        CytavexApplication cytavexApplication = (CytavexApplication) this.target;
        if (task.isSuccessful()) {
            Adjust.setPushToken((String) task.getResult(), cytavexApplication.getApplicationContext());
            Log.d("Push Token :  ", (String) task.getResult());
        }
    }

    /**
     * Case 3: the text changes of a CytavexEditText, each new text emitted as a String; the
     * watcher goes when the subscription ends.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        CytavexEditText editText = (CytavexEditText) this.target;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emits the whole current text after every edit; nothing is emitted at
                // subscription, so subscribers see no value until the first change.
                emitter.onNext(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
    }

    /**
     * The target's invoke must return a non-null Boolean, whose unboxed value is the predicate's
     * result; a null return would throw when unboxed.
     */
    @Override
    public boolean test(Object obj) {
        Object targetObject = this.target;
        switch (this.dispatchCase) {
            case 8: {
                FlightJourneyListCallback flightJourneyListCallback = (FlightJourneyListCallback) targetObject;
                return ((Boolean) flightJourneyListCallback.invoke(obj)).booleanValue();
            }
            case 20: {
                CurrencyReferenceMatcher currencyReferenceMatcher = (CurrencyReferenceMatcher) targetObject;
                return ((Boolean) currencyReferenceMatcher.invoke(obj)).booleanValue();
            }
            // Unlisted cases are handled like case 20, with a CurrencyReferenceMatcher target.
            default: {
                CurrencyReferenceMatcher currencyReferenceMatcher = (CurrencyReferenceMatcher) targetObject;
                return ((Boolean) currencyReferenceMatcher.invoke(obj)).booleanValue();
            }
        }
    }

    /**
     * The target must be a CytavexSeatSelectionLayout. The clicked cell and position are recorded
     * first, so the listener and the later steps see them, and the seat listener is told on every
     * call. Only a deselect, where isSelected is false, goes on to update the layout.
     */
    public void deselectSeat(GaldaVikDetailsCell galdaVikDetailsCell, boolean isSelected, CytavexTextView cytavexTextView, int position) {
        CytavexSeatSelectionLayout cytavexSeatSelectionLayout = (CytavexSeatSelectionLayout) this.target;
        cytavexSeatSelectionLayout.clickedCell = galdaVikDetailsCell;
        cytavexSeatSelectionLayout.clickedCellIndex = position;
        cytavexSeatSelectionLayout.seatClickListener.onSeatClick(galdaVikDetailsCell, cytavexTextView, isSelected);

        // Removes the cell and redraws the selected list; when none remain, hides the selected
        // panel, shows the warning and disables the approve button. Then it refreshes the notes,
        // clears the cell's selectionType, redraws that one seat, recomputes the price total,
        // recounts seat status over all layout cells and submits the selection.
        if (!isSelected) {
            cytavexSeatSelectionLayout.selectedCells.remove(cytavexSeatSelectionLayout.clickedCell);
            cytavexSeatSelectionLayout.selectedSeatsAdapter.notifyDataSetChanged();
            if (cytavexSeatSelectionLayout.selectedCells.size() < 1) {
                cytavexSeatSelectionLayout.selectedSeatsPanel.setVisibility(View.GONE);
                cytavexSeatSelectionLayout.selectWarningText.setVisibility(View.VISIBLE);
                cytavexSeatSelectionLayout.approveButton.setEnabled(false);
            }
            cytavexSeatSelectionLayout.refreshSeatNotes();
            // selectionType is cleared only after the cell has left selectedCells and before
            // notifyItemChanged redraws that seat.
            cytavexSeatSelectionLayout.clickedCell.selectionType = null;
            cytavexSeatSelectionLayout.seatPageAdapter.notifyItemChanged(cytavexSeatSelectionLayout.clickedCellIndex);
            cytavexSeatSelectionLayout.updatePriceDisplay(cytavexSeatSelectionLayout.getTotalPricesOfSelectedSeats());
            cytavexSeatSelectionLayout.countSingleSeatStatus(cytavexSeatSelectionLayout.viewModel.galdaVikDetails.layout.cells);
            cytavexSeatSelectionLayout.submitSeatSelection();
        }
    }

    /**
     * The target is an ActionCountdownTimer whose owner must be a FindFerryJourneyFragment. A null
     * map does nothing; otherwise the map must hold a FerryLocation under
     * "selected_ferry_location", and a missing entry fails at shortName with a
     * NullPointerException.
     */
    @Override
    public void onResult(Map map) {
        FindFerryJourneyFragment findFerryJourneyFragment = (FindFerryJourneyFragment) ((ActionCountdownTimer) this.target).owner;
        if (map != null) {
            FerryLocation ferryLocation = (FerryLocation) map.get("selected_ferry_location");
            findFerryJourneyFragment.binding.findFerryJourneyFromWhereTextView.setText(ferryLocation.shortName);
            // The fragment's selection is written first and then read back into the session, so
            // both hold the same location before the load below uses the session's copy.
            FindFerryJourneyFragment.setSelectedFromWhereFerryLocation(findFerryJourneyFragment, ferryLocation);
            findFerryJourneyFragment.session.selectedFromWhereFerryLocation = FindFerryJourneyFragment.getSelectedFromWhereFerryLocation(findFerryJourneyFragment);
            // The request pairs an empty key with the chosen location's id, then asks the view
            // model to load ferry locations for it.
            KeyValueModelTwoType keyValueModelTwoType = new KeyValueModelTwoType("", findFerryJourneyFragment.session.selectedFromWhereFerryLocation.id);
            findFerryJourneyFragment.ferryJourneyViewModel.loadFerryLocations(new FerryLocationRequest(keyValueModelTwoType));
            findFerryJourneyFragment.trackEvent("Sea", "Departure Location Selection", ferryLocation.shortName);
        }
    }
}
