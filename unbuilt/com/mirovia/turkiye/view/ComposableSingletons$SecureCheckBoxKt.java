/*
 * Holds one ComposableLambdaImpl wrapping the checkbox lambda singleton, built with a fixed
 * integer and false; getLambda_1$Masterpass_release returns whatever lambda_1 currently holds.
 */
package com.mirovia.turkiye.view;

import lambdas.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
public final class ComposableSingletons$SecureCheckBoxKt {
    public static final ComposableSingletons$SecureCheckBoxKt INSTANCE = new ComposableSingletons$SecureCheckBoxKt();

    public static Function2 lambda_1 = new ComposableLambdaImpl(-733779177, ComposableSingletons$SecureCheckBoxKt$1.INSTANCE, false);

    public final Function2 getLambda_1$Masterpass_release() {
        return lambda_1;
    }
}
