/*
 * Callback contract that delivers one int through onValue.
 */
package analytics;

public interface IntValueListener {
    void onValue(int value);
}
