/*
 * Empty GeofencingApi implementation with no fields or methods.
 */
package fusedlocation;

import locationapi.GeofencingApi;

public final class ApiSpec implements GeofencingApi {
}
