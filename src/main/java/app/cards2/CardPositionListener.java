/*
 * Callback that reports the adapter position of a chosen card row.
 */
package app.cards2;

public interface CardPositionListener {
   void onCardPositionSelected(int position);
}
