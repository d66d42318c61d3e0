/*
 * Acts as a four-argument f_2 callback. On each call it fetches the current LinkAccount from
 * accountProvider and either reports a missing account through onFailure or forwards the account,
 * the success, back, failure and dismiss callbacks and paymentProvider to
 * LinkScreensKt.linkPaymentContent. onFailure thus receives the missing-account result raised here
 * and is also handed on to the payment content.
 */
package app.nav.screens;

import kotlin.Unit;

import W.m_2;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.NoLinkAccountFoundException;
import com.stripe.android.link.model.LinkAccount;

import kotlin.jvm.functions.Function0;
import fj.f_2;

import kotlin.jvm.internal.Intrinsics;

import k2.t_2;

import kotlin.jvm.functions.Function1;

import w.j_2;

public final class LinkPaymentContentComposable implements f_2 {
    public final Function0 accountProvider;
    public final Function1 onBack;
    public final Function1 onDismiss;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final Function0 paymentProvider;

    /**
     * The parameter order here (onFailure before onSuccess, onBack and onDismiss) differs from the
     * order linkPaymentContent takes them in. f reorders them, so a change to either order must be
     * matched in the call.
     */
    public LinkPaymentContentComposable(Function0 accountProvider, Function1 onFailure, Function1 onSuccess, Function1 onBack, Function1 onDismiss, Function0 paymentProvider) {
        this.accountProvider = accountProvider;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.paymentProvider = paymentProvider;
    }

    @Override
    public final Object f(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        j_2 composableScope = (j_2) scopeArg;
        t_2 navBackStackEntry = (t_2) entryArg;
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        LinkAccount linkAccount = (LinkAccount) this.accountProvider.invoke();
        // A null account short-circuits the call: a Failed result with NoLinkAccountFoundException
        // and LinkAccountUpdate.None goes to onFailure, and linkPaymentContent is not called.
        if (linkAccount == null) {
            this.onFailure.invoke(new LinkActivityResult.Failed(new NoLinkAccountFoundException(), LinkAccountUpdate.None.INSTANCE));
        } else {
            LinkScreensKt.linkPaymentContent(linkAccount, this.onSuccess, this.onBack, this.onFailure, this.onDismiss, this.paymentProvider, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
