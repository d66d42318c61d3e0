/*
 * Value object for one menu row: a title, an active flag, a required action type and optional info
 * text. equals and hashCode both cover all four fields, so equal items hash alike. Only getters
 * are exposed, even though title and isActive are not final.
 */
package busticket;

import kotlin.jvm.internal.Intrinsics;

public final class BusTicketManagementMenuItem {

    private String title;

    private boolean isActive;

    /**
     * Must be non-null; hashCode calls hashCode on it without a guard.
     */
    private final BusTicketActionType actionType;

    private final String infoText;

    public BusTicketManagementMenuItem(String title, boolean isActive, BusTicketActionType actionType, String infoText) {
        // Throws on a null actionType; title and infoText may be null.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.title = title;
        this.isActive = isActive;
        this.actionType = actionType;
        this.infoText = infoText;
    }

    public final BusTicketActionType getActionType() {
        return this.actionType;
    }

    public final String getInfoText() {
        return this.infoText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusTicketManagementMenuItem)) {
            return false;
        }
        BusTicketManagementMenuItem that = (BusTicketManagementMenuItem) other;
        // Intrinsics.areEqual is null-safe, so two null titles compare equal.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough.
        if (this.actionType != that.actionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoText, that.infoText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Like equals, this tolerates a null title; infoText is guarded below.
        int result = this.title == null ? 0 : this.title.hashCode();
        int result2 = (result * 31) + (this.isActive ? 1 : 0);
        // The trailing multiply by 31 readies the sum for the infoText term. For example, a null
        // title with isActive true gives ((0*31+1)*31 + actionHash)*31 + infoHash.
        int result3 = ((result2 * 31) + this.actionType.hashCode()) * 31;
        String infoText = this.infoText;
        int hashCode = infoText == null ? 0 : infoText.hashCode();
        return result3 + hashCode;
    }

    @Override
    public String toString() {
        String title = this.title;
        boolean isActive = this.isActive;
        BusTicketActionType actionType = this.actionType;
        String infoText = this.infoText;
        // Produces text such as BusTicketManagementMenuItem(title=null, isActive=false,
        // actionType=E_TICKET_DOWNLOAD, infoText=null).
        StringBuilder builder = new StringBuilder("BusTicketManagementMenuItem(title=");
        builder.append(title);
        builder.append(", isActive=");
        builder.append(isActive);
        builder.append(", actionType=");
        builder.append(actionType);
        builder.append(", infoText=");
        builder.append(infoText);
        builder.append(")");
        return builder.toString();
    }
}
