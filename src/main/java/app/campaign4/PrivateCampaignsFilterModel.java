/*
 * Mutable model for one filter entry of the private campaigns list, holding an id, a title and
 * selected and active flags that setters can flip after construction. copy$default builds a new
 * instance from the current field values, giving callers a snapshot that later setSelected or
 * setActive calls on the source do not touch. equals and hashCode cover all four fields, so
 * toggling a flag changes both results, which matters for any hashed collection holding the
 * instance.
 */
package app.campaign4;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateCampaignsFilterModel {
    private int id;
    private boolean isActive;
    private boolean isSelected;
    private String title;

    /**
     * The title is not checked here, but hashCode calls title.hashCode() without a guard, so it
     * needs a non-null title.
     */
    public PrivateCampaignsFilterModel(int i, String str, boolean z, boolean z2) {
        this.title = str;
        this.id = i;
        this.isSelected = z;
        this.isActive = z2;
    }

    /**
     * Reads every field into locals and builds a fresh instance from them; the getClass() call
     * throws if the argument itself is null, and the title check throws if its title is null.
     */
    public static PrivateCampaignsFilterModel copy$default(PrivateCampaignsFilterModel privateCampaignsFilterModel) {
        String str = privateCampaignsFilterModel.title;
        int i = privateCampaignsFilterModel.id;
        boolean z = privateCampaignsFilterModel.isSelected;
        boolean z2 = privateCampaignsFilterModel.isActive;
        privateCampaignsFilterModel.getClass();
        Intrinsics.checkNotNullParameter(str, "title");
        return new PrivateCampaignsFilterModel(i, str, z, z2);
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateCampaignsFilterModel)) {
            return false;
        }
        PrivateCampaignsFilterModel privateCampaignsFilterModel = (PrivateCampaignsFilterModel) obj;
        if (!Intrinsics.areEqual(this.title, privateCampaignsFilterModel.title)) {
            return false;
        }
        if (this.id != privateCampaignsFilterModel.id) {
            return false;
        }
        if (this.isSelected != privateCampaignsFilterModel.isSelected) {
            return false;
        }
        if (this.isActive != privateCampaignsFilterModel.isActive) {
            return false;
        }
        return true;
    }

    public final void setActive(boolean z) {
        this.isActive = z;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    @Override
    public final int hashCode() {
        // Worked example: title "A" (hash 65), id 2, selected and not active gives ((65 * 31 + 2)
        // * 31 + 1) * 31 + 0 = 1938368.
        return (((((this.title.hashCode() * 31) + this.id) * 31) + (this.isSelected ? 1 : 0)) * 31) + (this.isActive ? 1 : 0);
    }

    @Override
    public final String toString() {
        String str = this.title;
        int i = this.id;
        boolean z = this.isSelected;
        boolean z2 = this.isActive;
        return "PrivateCampaignsFilterModel(title=" + str + ", id=" + i + ", isSelected=" + z + ", isActive=" + z2 + ")";
    }
}
