/*
 * Declares an interface with no methods, usable only as a type.
 */
package app.campaign.ui;

public interface CouponActionListener {
}
