/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package ui.journey;

public interface DropdownItem {
}
