/*
 * Action carrying one list position, with equality and hash based only on that int.
 */
package app.hotel3;

import app.runtime.tasks.ListUtils;

public final class UpdateOrderListPositionAction  extends QuickFilterAction {

    private final int position;

    public UpdateOrderListPositionAction(int position) {
        super(0);
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateOrderListPositionAction)) {
            return false;
        } else {
            UpdateOrderListPositionAction that = (UpdateOrderListPositionAction)other;
            return this.position == that.position;
        }
    }

    @Override
    public int hashCode() {
        // The position is its own hash, e.g. position 3 hashes to 3.
        return this.position;
    }

    @Override
    public String toString() {
        return ListUtils.wrap(this.position, "UpdateOrderListPosition(position=", ")");
    }
}
