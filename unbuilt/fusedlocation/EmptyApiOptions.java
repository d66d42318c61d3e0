/*
 * Empty SettingsApi implementation with no fields or methods.
 */
package fusedlocation;

import locationapi.SettingsApi;

public final class EmptyApiOptions implements SettingsApi {
}
