/*
 * Routes three kinds of Masterpass results back into a PhoneInputFragment, with the path fixed by
 * the branch index given at construction. For branch 0 the argument is a cards response; when its
 * error code equals ACCOUNT_NOT_FOUND, a MasterpassRegisterCardFragment is built with the owner's
 * phone number. That fragment is shown either inside the parent MasterpassRegisterFragment or
 * through PaymentInfoActivity. For branch 1 a true Boolean posts a RunnableDispatcher for the
 * owner. Any other branch shows a new MasterpassCardListFragment via
 * PhoneInputFragment.showFragment, and every path returns Unit.
 */
package app.payment.masterpass;

import kotlin.Unit;
import app.currency2.AccountLinkError;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MasterpassCallback extends Lambda implements Function1 {

    /**
     * Set by the creator: 0 handles a cards response, 1 a Boolean flag, and any other value
     * reaches the default case.
     */
    public final int branch;

    public final PhoneInputFragment owner;

    public MasterpassCallback(PhoneInputFragment phoneInputFragment, int i) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);

        this.branch = i;
        this.owner = phoneInputFragment;
    }

    @Override
    public final Object invoke(
            Object obj) {

        Unit unit;
        Unit unit2;

        String string;

        MasterpassRegisterFragment masterpassRegisterFragment;
        MasterpassRegisterCardFragment masterpassRegisterCardFragment;
        switch (this.branch) {
            case 0:
                // The cast throws ClassCastException for any other argument type, and a null
                // argument fails on the field read below.
                MasterpassGetCardsResponse masterpassGetCardsResponse = (MasterpassGetCardsResponse) obj;
                if (masterpassGetCardsResponse.mpServiceError != null
                        && masterpassGetCardsResponse.mpServiceError.getExceptionResponse() != null) {
                    Intrinsics.checkNotNull(masterpassGetCardsResponse.mpServiceError.getExceptionResponse());
                    // areEqual tolerates a null code; any code other than ACCOUNT_NOT_FOUND leaves
                    // the screen unchanged.
                    if (Intrinsics.areEqual(masterpassGetCardsResponse.mpServiceError.getExceptionResponse().getCode(), AccountLinkError.ACCOUNT_NOT_FOUND.toString())) {
                        PhoneInputFragment phoneInputFragment = this.owner;
                        // The new fragment gets the owner's public phoneNumber as it stands when
                        // the response arrives.
                        string = phoneInputFragment.phoneNumber;
                        masterpassRegisterCardFragment = new MasterpassRegisterCardFragment();
                        masterpassRegisterCardFragment.phoneNumber = string;
                        FragmentActivity activity = phoneInputFragment.getActivity();
                        masterpassRegisterFragment = null;
                        PaymentInfoActivity paymentInfoActivity = null;
                        // In ZalmeFenActivity the card screen replaces the child of the parent
                        // MasterpassRegisterFragment; with no such parent the step is skipped
                        // without notice.
                        if (activity instanceof ZalmeFenActivity) {
                            Fragment parentFragment = phoneInputFragment.getParentFragment();
                            if (parentFragment instanceof MasterpassRegisterFragment) {
                                masterpassRegisterFragment = (MasterpassRegisterFragment) parentFragment;
                            }

                            if (masterpassRegisterFragment != null) {
                                masterpassRegisterFragment.replaceChildFragment(masterpassRegisterCardFragment);
                                masterpassRegisterFragment.updateBackButton();
                            }
                        } else {
                            // Outside ZalmeFenActivity only a PaymentInfoActivity host shows the
                            // card screen; with any other host nothing is shown.
                            FragmentActivity activity2 = phoneInputFragment.getActivity();
                            if (activity2 instanceof PaymentInfoActivity) {
                                paymentInfoActivity = (PaymentInfoActivity) activity2;
                            }

                            if (paymentInfoActivity != null) {
                                paymentInfoActivity.showRegisterCard(masterpassRegisterCardFragment);
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                // A null flag throws here; false does nothing and only returns Unit.
                Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    // Handler() binds to the calling thread's Looper, so the dispatcher runs in a
                    // later message on that thread rather than inside this callback.
                    new Handler().post(new RunnableDispatcher(11, this.owner));
                }
                unit2 = Unit.INSTANCE;
                return unit2;
            default:
                // The flag's value is not consulted: every emission shows a new card list through
                // the owner.
                Boolean created = (Boolean) obj;
                MasterpassCardListFragment masterpassCardListFragment = new MasterpassCardListFragment();
                PhoneInputFragment.showFragment(this.owner, masterpassCardListFragment);
                unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
