/*
 * Holds one ComposableLambda wrapper for each of ContentLambda1 through ContentLambda8. Each
 * wrapper is built once during class initialization with a fixed integer key and false. The fields
 * are public static and not final, so any code can replace them.
 */
package app.ui.content;

import app.compose.ComposableLambda;
import app.functions.FilterUpdateFunction;
import app.functions.Function2;

public final class SingletonLambdas {
   public static final SingletonLambdas INSTANCE = new SingletonLambdas();
   public static Function2 lambda_1 = new ComposableLambda(20777959, ContentLambda1.INSTANCE, false);
   public static Function2 lambda_2 = new ComposableLambda(-212732681, ContentLambda2.INSTANCE, false);
   /**
    * Typed FilterUpdateFunction because ContentLambda3's body takes a receiver as well as a
    * composer and flags. lambda_7 follows the same pattern.
    */
   public static FilterUpdateFunction lambda_3 = new ComposableLambda(2086581188, ContentLambda3.INSTANCE, false);
   public static Function2 lambda_4 = new ComposableLambda(10046167, ContentLambda4.INSTANCE, false);
   public static Function2 lambda_5 = new ComposableLambda(2069405901, ContentLambda5.INSTANCE, false);
   public static Function2 lambda_6 = new ComposableLambda(-231850563, ContentLambda6.INSTANCE, false);
   public static FilterUpdateFunction lambda_7 = new ComposableLambda(-147687984, ContentLambda7.INSTANCE, false);
   public static Function2 lambda_8 = new ComposableLambda(-900670499, ContentLambda8.INSTANCE, false);
}
