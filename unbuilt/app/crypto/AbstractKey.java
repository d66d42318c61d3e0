/*
 * Empty abstract base for parameter types, extending the library's base parameters class.
 */
package app.crypto;

public abstract class AbstractKey extends cryptokeys.BaseParameters {
}
