/*
 * Holds a single ComposableLambda wrapper around ContentLambda9 with a fixed key, created during
 * class initialization.
 */
package app.ui.content;

import app.compose.ComposableLambda;
import app.functions.FilterUpdateFunction;

public final class SingletonLambdas2 {
   public static final SingletonLambdas2 INSTANCE = new SingletonLambdas2();
   public static FilterUpdateFunction lambda_1 = new ComposableLambda(996639038, ContentLambda9.INSTANCE, false);
}
