/*
 * Defines three toggle states: On, Off and Auto.
 */
package app.ui.state;

public enum ToggleState {
    On,
    Off,
    Auto
}
