/*
 * Empty interface with no methods; GooglePayLauncherFactoryWrapper implements it.
 */
package app.googlepay;

public interface GooglePayLauncherFactory {
}
