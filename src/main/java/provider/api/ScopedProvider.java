/*
 * Empty subtype of FunctionProvider, inheriting get(domain) and its one-argument function shape.
 */
package provider.api;

public interface ScopedProvider extends FunctionProvider, ProviderMarker {

}
