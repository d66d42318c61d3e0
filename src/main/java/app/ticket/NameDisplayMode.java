/*
 * Four plain display modes with no fields; NONE has ordinal 0.
 */
package app.ticket;

public enum NameDisplayMode {
    NONE,
    NAME,
    DETAIL,
    NAME_AND_DETAIL
}
