/*
 * Declares no members; only the implicit no-argument constructor is usable.
 */
package app.common.model;

public class BundleKeys {

}
