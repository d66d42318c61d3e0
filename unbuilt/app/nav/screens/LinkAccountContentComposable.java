/*
 * Acts as a four-argument f_2 callback. On each call it asks accountProvider for the current
 * LinkAccount. If there is none, it reports a failure through onFailure; otherwise it hands the
 * account, onAccount and the two other providers to LinkScreensKt.linkAccountContent. The provider
 * is invoked at call time rather than captured once, so every invocation sees the latest account.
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

public final class LinkAccountContentComposable implements f_2 {
    public final Function0 accountProvider;
    public final Function0 displayProvider;
    public final Function1 onAccount;
    public final Function1 onFailure;
    public final Function0 paymentProvider;

    public LinkAccountContentComposable(Function0 accountProvider, Function1 onFailure, Function1 onAccount, Function0 displayProvider, Function0 paymentProvider) {
        this.accountProvider = accountProvider;
        this.onFailure = onFailure;
        this.onAccount = onAccount;
        this.displayProvider = displayProvider;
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
        // A missing account is reported as LinkActivityResult.Failed carrying a
        // NoLinkAccountFoundException and LinkAccountUpdate.None, and linkAccountContent is not
        // called for that invocation.
        if (linkAccount == null) {
            this.onFailure.invoke(new LinkActivityResult.Failed(new NoLinkAccountFoundException(), LinkAccountUpdate.None.INSTANCE));
        } else {
            LinkScreensKt.linkAccountContent(linkAccount, this.onAccount, this.displayProvider, this.paymentProvider, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
