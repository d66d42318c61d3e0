/*
 * Adapts one object to four callback interfaces: the RxJava Consumer, an item click listener, a
 * menu initializer and an annimon-stream Predicate. A single instance can be handed to whichever
 * registration needs it. Each interface method casts the stored target to the type it expects,
 * then forwards to it or acts on it. accept forwards the value to a handler chosen by kind,
 * onItemClick starts a screen from the profile activity, initMenu prepares a menu item for the
 * payment-result activity, and test filters language responses by the session's country. The
 * constructor's target must fit the method that will actually be called, or that cast throws
 * ClassCastException.
 */
package app.callbacks2;

import app.hotel.CallbackDispatcher;

import app.hotel.DispatchingFunction1;

import app.banner.ResultNavigationSetup;

import app.home.alerts.LoginAlertsHandler;

import app.injection.builders.DeeplinkStartHandler;

import app.ui.adapter.OnItemClickListener;

import app.coroutines.io.IODispatcher;

import app.ui.callbacks.ActionHandler;

import app.callbacks.DispatchLambda;

import app.common.ErrorMessageFormatter;








import android.content.Intent;

import com.cytavex.androidside.domain.entity.Session;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import android.view.MenuItem;

import org.json.JSONArray;
import org.json.JSONObject;

import app.coroutines.CoroutineLauncher;

import io.reactivex.functions.Consumer;

import app.navigation.MenuInitializer;



public final class CallbackAdapter implements Consumer, OnItemClickListener, MenuInitializer, com.annimon.stream.function.Predicate {
    /**
     * Selects the branch in accept; the other three methods ignore it.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type, so a mismatch only fails when that method
     * runs.
     */
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Each branch casts target to a callable type and passes the value through unchanged.
        // Kinds 0 to 7 all reach the same MasterpassResultHandler.invoke, where the handler's own
        // kind, not this one, decides what happens. Any kind without a case, such as 8 or 22 to
        // 24, falls to the default branch and is handled exactly like 27 and 28.
        switch (this.kind) {
            case 0:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 1:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 2:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 3:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 4:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 5:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 6:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 7:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 9:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 10:
                ((DispatchingFunction1) this.target).invoke(obj);
                return;
            case 11:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 12:
                ((DispatchingFunction1) this.target).invoke(obj);
                return;
            case 13:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 14:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 15:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 16:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 17:
                ((DispatchingFunction1) this.target).invoke(obj);
                return;
            case 18:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 19:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 20:
                ((DispatchLambda) this.target).invoke(obj);
                return;
            case 21:
                ((ActionHandler) this.target).invoke(obj);
                return;
            case 25:
                ((LoginAlertsHandler) this.target).invoke(obj);
                return;
            case 26:
                ((DispatchLambda) this.target).invoke(obj);
                return;
            case 27:
                ((DeeplinkStartHandler) this.target).invoke(obj);
                return;
            case 28:
                ((DeeplinkStartHandler) this.target).invoke(obj);
                return;
            default:
                ((DeeplinkStartHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void initMenu(MenuItem menuItem) {
        HotelPaymentResultActivity hotelPaymentResultActivity = (HotelPaymentResultActivity) this.target;
        int i = HotelPaymentResultActivity.NONE;
        // Set synchronously, before the launch call below, so the item is checkable whatever the
        // launched work does later.
        menuItem.setCheckable(true);
        // Passes the activity's lifecycle scope, the IO dispatcher and a ResultNavigationSetup
        // holding the activity and this menu item to CoroutineLauncher.launch; the remaining
        // arguments are passed as given.
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(hotelPaymentResultActivity), IODispatcher.INSTANCE, null, new ResultNavigationSetup(hotelPaymentResultActivity, menuItem, null), 2);
    }

    @Override
    public void onItemClick(int i) {
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        // Throws NullPointerException at once if the target is null, before any position is
        // examined.
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        // Maps position 0 to UserInfoActivity, 1 to PaymentInfoActivity, 2 to TordeLinActivity and
        // 3 to BillingInfoActivity. Any other position, including a negative one, returns without
        // starting anything. For example, i = 3 fails the first two tests and the i == 2 test,
        // then reaches the billing-info intent.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    profileActivity.startActivity(new Intent(profileActivity, TordeLinActivity.class));
                    return;
                } else if (i != 3) {
                    return;
                }
                profileActivity.startActivity(new Intent(profileActivity, BillingInfoActivity.class));
                return;
            }
            profileActivity.startActivity(new Intent(profileActivity, PaymentInfoActivity.class));
            return;
        }
        profileActivity.startActivity(new Intent(profileActivity, UserInfoActivity.class));
    }

    @Override
    public boolean test(Object obj) {
        // Lowercases ipCountry with Locale.ROOT so the result does not depend on the device
        // language, then looks for it as a substring of the response code. The code itself is not
        // lowercased, so that side is case-sensitive. For example, "CY" becomes "cy", which
        // matches "el-cy" but not "EL-CY". A null code or ipCountry throws NullPointerException.
        return ((ActiveLanguageResponse) obj).code.contains(((Session) this.target).ipCountry.toLowerCase(Locale.ROOT));
    }
}
