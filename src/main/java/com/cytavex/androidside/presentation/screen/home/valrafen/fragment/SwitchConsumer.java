/*
 * RxJava Consumer that hands each emitted value to its target Lambda, casting the target by
 * caseId: 0 to ValraFenCallbackLambda; 6 to 11, 20, 21 and 23 to Function1; 27 to ActionHandler;
 * and every other value, negatives included, to ObdeVikCaseHandler. The casts are checked at run
 * time, so a target whose class does not fit its caseId throws ClassCastException inside accept.
 * Whatever the target returns is discarded.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import app.ui.callbacks.ActionHandler;

import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikCaseHandler;

import kotlin.jvm.internal.Lambda;

// Forwards each emitted value to the wrapped callback; caseId selects the callback's type.
public final class SwitchConsumer implements io.reactivex.functions.Consumer {

    /**
     * Final and set at construction, so a given instance uses the same cast for every value.
     */
    public final int caseId;
    public final Lambda target;

    /**
     * Arguments come target first, then caseId; ValraFenWarningLambda passes a
     * ValraFenCallbackLambda with caseId 0, which fits the cast in case 0.
     */
    public SwitchConsumer(Lambda target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Every case forwards obj unchanged and returns; only the cast differs. Values outside 0
        // to 28 fall to default and are treated as ObdeVikCaseHandler.
        switch (this.caseId) {
            // Used by the warning subscription in ValraFenWarningLambda: the emitted message
            // result goes to ValraFenCallbackLambda, whose case 2 acts only on the Integer 1.
            case 0:
                ((ValraFenCallbackLambda) this.target).invoke(obj);
                return;
            case 1:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 2:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 3:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 4:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 5:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            // Only targets that implement Function1 fit these cases; a ValraFenWarningLambda,
            // which implements Function0, would fail the cast.
            case 6:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 7:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 8:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 9:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 10:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 11:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 12:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 13:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 14:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 15:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 16:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 17:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 18:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 19:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 20:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 21:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 22:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 23:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 24:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 25:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 26:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            // The only case that casts to ActionHandler.
            case 27:
                ((ActionHandler) this.target).invoke(obj);
                return;
            case 28:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            // Handles every caseId above 28 or below 0 the same way as case 28.
            default:
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
        }
    }
}
