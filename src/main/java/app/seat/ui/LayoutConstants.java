/*
 * Empty final class that declares no members.
 */
package app.seat.ui;

public final class LayoutConstants {
}
