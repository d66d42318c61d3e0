/*
 * Selectable passenger entry: id, display name and checked flag.
 */
package app.model.tickets;

public class PassengerSelection {

    public Long id;
    public String fullName;
    public boolean isSelected;
}
