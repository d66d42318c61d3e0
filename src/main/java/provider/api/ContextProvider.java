/*
 * Empty interface joining the provider marker with Kotlin's two-argument function type.
 */
package provider.api;

public interface ContextProvider extends ProviderMarker, kotlin.jvm.functions.Function2 {

}
