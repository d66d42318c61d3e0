/*
 * A Kotlin function object of one argument that tests a currency against the reference currency
 * code in the session of a LanguageCurrencySelectionFragment.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Tells whether a currency has the session's reference currency code.
 */
public final class CurrencyReferenceMatcher extends Lambda implements
        Function1 {

    public final int caseIndex;
    public final LanguageCurrencySelectionFragment owner;

    public CurrencyReferenceMatcher(LanguageCurrencySelectionFragment owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same comparison, so the result does not depend on caseIndex. The
        // argument must be an ActiveCurrencyResponse, and Intrinsics.areEqual treats two null
        // codes as equal.
        switch (this.caseIndex) {
            case 0:

                return Intrinsics.areEqual(((ActiveCurrencyResponse) obj).code,
                        owner.session.currencyReferenceCode);

            default:

                return Intrinsics.areEqual(((ActiveCurrencyResponse) obj).code,
                        owner.session.currencyReferenceCode);
        }
    }
}
