/*
 * Three card kinds, with Unknown covering any card neither Credit nor Debit.
 */
package app.currency2;

public enum CardType {
  Credit,
  Debit,
  Unknown
}
