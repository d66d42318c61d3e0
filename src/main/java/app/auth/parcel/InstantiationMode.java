/*
 * Three constant instantiation modes with no fields or behavior of their own.
 */
package app.auth.parcel;

public enum InstantiationMode {
    LEGACY(),
    AUTH_INSTANTIATION(),
    CALLER_INSTANTIATION();
}
