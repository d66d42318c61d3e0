package provider.api;

/**
 * A provider that takes no argument; compare FunctionProvider.get(Object).
 */
public interface SupplierProvider extends ProviderMarker, functions.ValueProvider {
    Object get();
}
