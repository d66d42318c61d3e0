package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import app.ui.callbacks.ActionHandler;

import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikCaseHandler;

import kotlin.jvm.internal.Lambda;

// Forwards each emitted value to the wrapped callback; caseId selects the callback's type.
public final class SwitchConsumer implements io.reactivex.functions.Consumer {

    /**
     * Selects which callback type target is cast to in accept; must match the type actually
     * passed, or the cast throws ClassCastException at the first emission.
     */
    public final int caseId;
    /**
     * Held as a bare Lambda so one class can serve several callback types; the concrete type is
     * only known through caseId.
     */
    public final Lambda target;

    /**
     * Argument order is target first, then caseId, unlike the lambda classes in this package which
     * take the dialog first.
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
            case 0:
                ((ValraFenCallbackLambda) this.target).invoke(obj);
                return;
            case 1:
                // The local is read but never used; each case repeats this read of
                // ObdeVikActivity.DEFAULT_ZERO before dispatching.
                int i = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 2:
                int i2 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 3:
                int i3 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 4:
                int i4 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 5:
                int i5 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 6:
                int i6 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 7:
                int i7 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 8:
                int i8 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 9:
                int i9 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 10:
                int i10 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 11:
                int i11 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 12:
                int i12 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 13:
                int i13 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 14:
                int i14 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 15:
                int i15 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 16:
                int i16 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 17:
                int i17 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 18:
                int i18 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 19:
                int i19 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 20:
                int i20 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 21:
                int i21 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 22:
                int i22 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 23:
                int i23 = ObdeVikActivity.DEFAULT_ZERO;
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 24:
                int i24 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 25:
                int i25 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 26:
                int i26 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            case 27:
                int i27 = ObdeVikActivity.DEFAULT_ZERO;
                ((ActionHandler) this.target).invoke(obj);
                return;
            case 28:
                int i28 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
            default:
                int i29 = ObdeVikActivity.DEFAULT_ZERO;
                ((ObdeVikCaseHandler) this.target).invoke(obj);
                return;
        }
    }
}
