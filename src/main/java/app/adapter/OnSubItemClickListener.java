/*
 * Declares no methods; ExpandableLocationAdapter stores one and passes it to each flight row
 * holder.
 */
package app.adapter;

public interface OnSubItemClickListener {
}
