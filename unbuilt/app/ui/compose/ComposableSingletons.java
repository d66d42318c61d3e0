/*
 * Holds two shared keyed composable lambdas, one wrapping the close icon content and one the
 * resend loader content. Both are created once, when the class loads.
 */
package app.ui.compose;

import functions.BinaryFunction;
import functions.FilterUpdateFunction;

import lambdas.KeyedComposableLambda;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static BinaryFunction lambda_1 = new KeyedComposableLambda(1664012551, CloseIconContent.INSTANCE, false);
    public static FilterUpdateFunction lambda_2 = new KeyedComposableLambda(105303087, ResendLoaderContent.INSTANCE, false);
}
