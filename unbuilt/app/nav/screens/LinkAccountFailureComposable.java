/*
 * Acts as a four-argument f_2 callback that reads the current LinkAccount from accountProvider on
 * each call. Without an account it reports a Failed result through onFailure; otherwise it passes
 * the account and that same onFailure callback to LinkScreensKt.linkResultContent. Both outcomes
 * therefore reach one handler.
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

public final class LinkAccountFailureComposable implements f_2 {
    public final Function0 accountProvider;
    public final Function1 onFailure;

    public LinkAccountFailureComposable(Function0 accountProvider, Function1 onFailure) {
        this.accountProvider = accountProvider;
        this.onFailure = onFailure;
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
        Function1 onFailure = this.onFailure;
        // When the provider returns null, linkResultContent is skipped and the failure carries a
        // NoLinkAccountFoundException together with LinkAccountUpdate.None.
        if (linkAccount == null) {
            onFailure.invoke(new LinkActivityResult.Failed(new NoLinkAccountFoundException(), LinkAccountUpdate.None.INSTANCE));
        } else {
            LinkScreensKt.linkResultContent(linkAccount, onFailure, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
