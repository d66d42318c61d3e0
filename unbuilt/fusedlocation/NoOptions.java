/*
 * Empty LocationApi implementation with no fields or methods.
 */
package fusedlocation;

import locationapi.LocationApi;

public final class NoOptions implements LocationApi {
}
