/*
 * Two constants, TEXT and COUNTDOWN, with no fields or methods.
 */
package countdown;


public enum CountdownType {
    TEXT,
    COUNTDOWN;

}
