/*
 * Routes one value emitted by a flow collector to a target object, choosing the action by an
 * integer kind through the single static method emit. Each case casts target and value to the
 * types that kind expects, so a mismatched pair throws ClassCastException. The action then either
 * updates the target's state, forwards the value to a callback, or calls into the target. Several
 * cases rewrite a MutableStateFlow with a compare-and-set loop, so each new state is built from
 * the value just read. Cases 12 and 22 can return COROUTINE_SUSPENDED, and every other path
 * returns Unit.INSTANCE.
 */
package app.ui.collect;

import interaction.ItemAdded;
import interaction.ItemAppended;
import interaction.ItemCleared;
import interaction.ItemDeleted;
import interaction.ItemDropped;
import interaction.ItemInserted;
import interaction.ItemRemoved;
import interaction.ListChange;
import app.hotel.CancellationDialog;
import app.hotel.HotelCancellationDialog;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import progress.BaseAgent;
import app.callbacks.AutoScrollState;
import app.callbacks.FragmentHost;
import app.hotel3.HotelSearchViewModel;
import app.hotel.remote.HotelCancelReasonByReasonState;
import app.hotel.remote.HotelCancellationPenaltyState;
import app.hotel.remote.HotelCancellationReasonsState;
import app.hotel.remote.HotelEvent;
import app.hotel.remote.HotelInvoiceState;
import app.hotel.remote.HotelReservationListState;
import app.hotel.remote.HotelReservationState;
import app.hotel.remote.ShowAlertWithMessage;
import app.hotel.remote.ShowHotelCancellationDialog;
import app.ui.dropdown.AddressFieldController;
import app.ui.dropdown.AddressFormController;
import app.ui.dropdown.TextFieldController;
import app.ui.dropdown.TrailingIcon;
import kotlin.Unit;
import res.Drawables;
import androidx.lifecycle.N_2;
import app.binding.HotelPnrSearchBinding;
import app.binding.HotelTicketsBinding;
import app.bus.SingleEventLiveData;
import app.bus.cancel.HotelTicketFragment;
import app.bus.journeys.GaldaVikViewModel;
import app.buslocation.HotelTicketsFragment;
import app.carlist.RentCarListViewModel;
import app.rentcar.comments.RentCarCommentsViewModel;
import app.session2.FirebaseSessionsData;
import app.session2.OpenTicketActions;
import app.ui.adapter.BaseListAdapter;
import app.ui.compose.SearchController;
import actions.ActionHost;
import addressfield.AddressElementAction;
import bankaccount.BankAccountError;
import bankaccount.BankAccountResult;
import bankaccount.BankAccountSuccess;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import events.ToggleEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import linkui.InlineSignupState;
import locationmodel.RentCarLocationItem;
import payment.PaymentState;
import payment.PaymentViewModel;
import selection.SelectionHolder;
import selectionevents.SelectionEvent;
import time.Timestamp;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.OrderModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.link.ui.inline.UserInput;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import snapshot.MutableItemList;
import kotlin.jvm.internal.Intrinsics;
import jvm.ObjectRef;
import form.FormState;
import form.FormViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.text.StringsKt;
import scope.LaunchScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * Library collector cases split out of app.ui.collect.DispatchCollector: Stripe PaymentSheet/Link/
 * Google Pay, Compose and Firebase Sessions internals that the app does not build (kinds 1-4, 6-18,
 * 20-22, 25, 26). Kept
 * out of the build (set-exclude); the bodies are unchanged.
 */
final class LibraryCollectCases {
    /**
     * Private so the class is used only through its static method and no instance can be created.
     */
    private LibraryCollectCases() {
    }

    /**
     * The caller must pass a target and value of the types the chosen kind casts to. continuation
     * is read only by kinds 12 and 22. A return of COROUTINE_SUSPENDED tells the collecting
     * coroutine to suspend, and Unit.INSTANCE means the value was fully handled.
     */
    static Object emit(int kind, Object target, Object value, Continuation continuation) {
        switch (kind) {
            case 1:
                // Any boxed number is accepted, so an Integer 3 becomes 3.0f. A null value throws
                // NullPointerException on unboxing.
                float progress = ((Number) value).floatValue();
                ((BaseAgent) target).setProgress(progress);
                return Unit.INSTANCE;
            case 2:
                // The Unit value only signals the event; the cast checks its type and the value is
                // not used afterwards.
                Unit result = (Unit) value;
                ManageActivity manageActivity = (ManageActivity) target;
                // The static helper runs on the activity before finish is called, while the
                // activity is still running.
                ManageActivity.p(manageActivity);
                manageActivity.finish();
                return Unit.INSTANCE;
            case 3:
                Unit signal = (Unit) value;
                ((AutoScrollState) ((FragmentHost) target)).scrollToEnd();
                return Unit.INSTANCE;
            case 4:
                // A null change or a subtype not listed below matches no branch, and the list is
                // left unchanged.
                ListChange listChange = (ListChange) value;
                MutableItemList mutable = (MutableItemList) target;
                // Additions, insertions and appends add the change object itself, while the
                // removal kinds remove the item carried inside the change.
                if (listChange instanceof ItemAdded) {
                    mutable.add(listChange);
                } else if (listChange instanceof ItemRemoved) {
                    mutable.remove(((ItemRemoved) listChange).getItem());
                } else if (listChange instanceof ItemInserted) {
                    mutable.add(listChange);
                } else if (listChange instanceof ItemDeleted) {
                    mutable.remove(((ItemDeleted) listChange).getItem());
                } else if (listChange instanceof ItemAppended) {
                    mutable.add(listChange);
                } else if (listChange instanceof ItemDropped) {
                    mutable.remove(((ItemDropped) listChange).getItem());
                } else if (listChange instanceof ItemCleared) {
                    mutable.remove(((ItemCleared) listChange).getItem());
                }
                return Unit.INSTANCE;
            case 6:
                // A null result is neither an error nor a success, so it reaches the throw below.
                BankAccountResult result2 = (BankAccountResult) value;
                CollectBankAccountActivity activity = (CollectBankAccountActivity) target;
                if (result2 instanceof BankAccountError) {
                    // Errors go to a static helper that takes the activity, while successes go to
                    // the instance method u further down.
                    CollectBankAccountActivity.l(activity, (BankAccountError) result2);
                } else {
                    // Only error and success results are expected; any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (!(result2 instanceof BankAccountSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    activity.u((BankAccountSuccess) result2);
                }
                return Unit.INSTANCE;
            case 7:
                GooglePayLauncher.Result result3 = (GooglePayLauncher.Result) value;
                // A null result is skipped, so the activity only reacts to a delivered result.
                if (result3 != null) {
                    ((GooglePayLauncherActivity) target).p(result3);
                }
                return Unit.INSTANCE;
            case 8:
                // Same null skip as kind 7, for the payment-method launcher's result type.
                GooglePayPaymentMethodLauncher.Result result4 = (GooglePayPaymentMethodLauncher.Result) value;
                if (result4 != null) {
                    ((GooglePayPaymentMethodLauncherActivity) target).p(result4);
                }
                return Unit.INSTANCE;
            case 9:
                // Same null skip again; only a non-null payment result reaches the confirmation
                // activity.
                InternalPaymentResult paymentResult = (InternalPaymentResult) value;
                if (paymentResult != null) {
                    ((PaymentLauncherConfirmationActivity) target).p(paymentResult);
                }
                return Unit.INSTANCE;
            case 10:
                PaymentSelection selection = (PaymentSelection) value;
                // The selection is passed on unchanged, including null, to the callback the holder
                // exposes.
                SelectionHolder.getOnSelectionChanged((SelectionHolder) target).invoke(selection);
                return Unit.INSTANCE;
            case 11:
                String query = (String) value;
                com.stripe.android.paymentsheet.addresselement.g_2 delegate = (com.stripe.android.paymentsheet.addresselement.g_2) target;
                // A null query throws NullPointerException here. The empty string clears the
                // trailing icon, and any other text, even a single space, shows the clear icon.
                if (query.length() == 0) {
                    MutableStateFlow iconFlow = com.stripe.android.paymentsheet.addresselement.g_2.r(delegate).getTrailingIconFlow();
                    StateFlowImpl iconFlowImpl;
                    Object currentIcon;
                    // retry until the icon is cleared without a concurrent change
                    do {
                        iconFlowImpl = (StateFlowImpl) iconFlow;
                        currentIcon = iconFlowImpl.getValue();
                    } while (!iconFlowImpl.compareAndSet(currentIcon, null));
                } else {
                    // The TrailingIcon in the loop condition is built anew on each retry. Its
                    // action is an AddressElementAction bound to this same delegate.
                    MutableStateFlow iconFlow = com.stripe.android.paymentsheet.addresselement.g_2.r(delegate).getTrailingIconFlow();
                    StateFlowImpl iconFlowImpl;
                    Object currentIcon;
                    // retry until the clear icon is set without a concurrent change
                    do {
                        iconFlowImpl = (StateFlowImpl) iconFlow;
                        currentIcon = iconFlowImpl.getValue();
                    } while (!iconFlowImpl.compareAndSet(currentIcon, new TrailingIcon(Drawables.stripe_ic_clear, true, new AddressElementAction(delegate, 2), 2)));
                }
                return Unit.INSTANCE;
            case 12:
                // Forwards the value and continuation unchanged; a suspended result must be
                // returned as is so the coroutine machinery can resume the caller.
                Object emit = ((N_2) target).a(value, continuation);
                // A result other than COROUTINE_SUSPENDED is dropped, and Unit is returned in its
                // place.
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
            case 13:
                // firstLine may be null, and it is then passed to setValue as is.
                String firstLine = (String) value;
                AddressFormController addressFormController = (AddressFormController) target;
                AddressFieldController line1 = null;
                // Reads the current text of the address field, treating a missing controller or
                // missing field as no text.
                CharSequence currentValue = (addressFormController == null || (line1 = addressFormController.getAddressField()) == null) ? null : line1.getValue();
                // Fills the field only while it is null or blank, so text the user already typed
                // is never overwritten by an emitted first line.
                if ((currentValue == null || StringsKt.isBlank(currentValue)) && addressFormController != null) {
                    // The field and its text controller are read again and null-checked, because
                    // either may be missing even when the form controller exists.
                    AddressFieldController field = addressFormController.getAddressField();
                    if (field != null) {
                        TextFieldController controller = field.getTextController();
                        if (controller != null) {
                            controller.setValue(firstLine);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                // A null Boolean throws NullPointerException on unboxing, and the same holds for
                // kinds 15, 16 and 20.
                boolean eligible = ((Boolean) value).booleanValue();
                ((CardMultilineWidget) target).getCardBrandView$payments_core_release().setCbcEligible(eligible);
                return Unit.INSTANCE;
            case 15:
                if (((Boolean) value).booleanValue()) {
                    PaymentAuthWebViewActivity activity2 = (PaymentAuthWebViewActivity) target;
                    View progressBar = activity2.p().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // 8 is View.GONE; the progress bar is hidden on a true value, and a false
                    // value leaves it as it is.
                    progressBar.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 16:
                boolean isSelected = ((Boolean) value).booleanValue();
                ((ActionHost) target).getOnAction().invoke(new ToggleEvent(isSelected, 1));
                return Unit.INSTANCE;
            case 17:
                String name = (String) value;
                // A null name is ignored, so the name field keeps its current value.
                if (name != null) {
                    ((com.stripe.android.paymentsheet.paymentdatacollection.ach.c_2) target).E().getNameField().updateValue(name);
                }
                return Unit.INSTANCE;
            case 18:
                UserInput userInput = (UserInput) value;
                // The signup state flow is taken from a static accessor on the target, and the
                // input is merged into it below.
                MutableStateFlow signupFlow = com.stripe.android.link.ui.inline.a_2.y((com.stripe.android.link.ui.inline.a_2) target);
                StateFlowImpl signupFlowImpl;
                Object currentSignup;
                // Same compare-and-set retry as above: the new state is a copy of the one just
                // read with the user input replaced, so a concurrent update is not lost.
                do {
                    signupFlowImpl = (StateFlowImpl) signupFlow;
                } while (!signupFlowImpl.compareAndSet(currentSignup = signupFlowImpl.getValue(), InlineSignupState.copy((InlineSignupState) currentSignup, userInput, false, false, null, 254)));
                return Unit.INSTANCE;
            case 20:
                boolean isLoading = ((Boolean) value).booleanValue();
                // The stored flag is the inverse of the emitted one: isLoading true writes false,
                // and false writes true.
                MutableStateFlow formFlow = FormViewModel.getStateFlow((FormViewModel) target);
                StateFlowImpl formFlowImpl;
                Object currentForm;
                do {
                    formFlowImpl = (StateFlowImpl) formFlow;
                } while (!formFlowImpl.compareAndSet(currentForm = formFlowImpl.getValue(), FormState.copy((FormState) currentForm, null, !isLoading, 7)));
                return Unit.INSTANCE;
            case 21:
                // Only the epoch milliseconds of the timestamp are used, and a null Timestamp
                // throws NullPointerException here.
                long epochMillis = ((Timestamp) value).getEpochMillis();
                MutableStateFlow paymentFlow = PaymentViewModel.getStateFlow((PaymentViewModel) target);
                StateFlowImpl paymentFlowImpl;
                Object currentPayment;
                do {
                    paymentFlowImpl = (StateFlowImpl) paymentFlow;
                } while (!paymentFlowImpl.compareAndSet(currentPayment = paymentFlowImpl.getValue(), PaymentState.copy((PaymentState) currentPayment, epochMillis, null, 6)));
                return Unit.INSTANCE;
            case 22:
                // Unlike kind 11, this case checks the string for null before using it.
                String s = (String) value;
                // A null string is ignored and does not start a search.
                if (s != null) {
                    // Returns COROUTINE_SUSPENDED when the search suspends so the collector waits
                    // for it before taking the next value.
                    return ((SearchController) target).search(s, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 25:
                SelectionEvent event3 = (SelectionEvent) value;
                ((Function1) target).invoke(event3);
                return Unit.INSTANCE;
            case 26:
                FirebaseSessionsData sessionData = (FirebaseSessionsData) value;
                // The session data is stored through the reference the target exposes, replacing
                // what was held before.
                OpenTicketActions.getSessionRef((OpenTicketActions) target).set(sessionData);
                return Unit.INSTANCE;
            default:
                // Kinds without a case, such as 5, 19, 23 and 24, leave the target untouched.
                return Unit.INSTANCE;
        }
    }
}
