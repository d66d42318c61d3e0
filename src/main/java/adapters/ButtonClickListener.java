/*
 * Callback interface that hands one int value to the listener on a click.
 */
package adapters;

public interface ButtonClickListener {
    void onClick(int data);
}
