/*
 * Zero-argument provider: a Kotlin Function0 that also declares a plain get().
 */
package provider.api;

public interface SupplierProvider extends ProviderMarker, kotlin.jvm.functions.Function0 {
    Object get();
}
