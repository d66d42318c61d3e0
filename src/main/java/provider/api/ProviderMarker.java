/*
 * Empty marker extended by the context, function, scoped and supplier provider interfaces.
 */
package provider.api;

public interface ProviderMarker extends kotlin.Function {

}
