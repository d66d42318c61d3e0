/*
 * Callback with no arguments, signalling a dismissal.
 */
package analytics;

public interface DismissListener {

    void onDismiss();
    
}
