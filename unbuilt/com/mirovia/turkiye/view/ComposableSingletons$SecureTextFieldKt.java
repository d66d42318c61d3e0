/*
 * Holds one shared ComposableLambdaImpl wrapping the text field lambda singleton, built with a
 * fixed integer and false; getLambda_1$Masterpass_release returns whatever lambda_1 currently
 * holds.
 */
package com.mirovia.turkiye.view;

import lambdas.ComposableLambdaImpl;

import functions.FilterUpdateFunction;

public final class ComposableSingletons$SecureTextFieldKt {
    public static final ComposableSingletons$SecureTextFieldKt INSTANCE = new ComposableSingletons$SecureTextFieldKt();

    public static FilterUpdateFunction lambda_1 = new ComposableLambdaImpl(-1680336444, ComposableSingletons$SecureTextFieldKt$1.INSTANCE, false);

    public final FilterUpdateFunction getLambda_1$Masterpass_release() {
        return lambda_1;
    }
}
