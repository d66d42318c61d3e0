package app.zalmefen;

import kotlin.Unit;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

/**
 * Kind 14 of app.zalmefen.ZalmeFenCallback, split out unchanged: the bank-limit dialog of another
 * version of the bus checkout (ZalmeFenActivity.dismissBankLimitDialog), which this tree's
 * ZalmeFenActivity does not hold; no screen builds this kind.
 */
final class OtherVersionZalmeFenCallbackCases {
    private OtherVersionZalmeFenCallbackCases() {
    }

    static Object invoke(int callbackId, ZalmeFenActivity context2, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (callbackId) {
            case 14:
                // The bank-limit dialog is dismissed on any non-empty string.
                if (!FlightTextUtils.isNullOrEmpty((String) obj)) {
                    context2.dismissBankLimitDialog();
                }
                return unit;
        }
        return unit;
    }
}
