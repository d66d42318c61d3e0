/*
 * Provider marker that is also a Kotlin one-argument function, adding a get(domain) accessor.
 */
package provider.api;

import kotlin.jvm.functions.Function1;

public interface FunctionProvider extends ProviderMarker, Function1 {
    Object get(Object domain);
}
