package app.partner;

import com.cytavex.androidside.domain.entity.Partner;

/**
 * Provides a header's partner and header field.
 */
public final class PartnerHeaderItem {

    public String header;
    public Partner partner;

    public PartnerHeaderItem() {
    }

    /** A regular row for the partner (the older partner search's rows). */
    public PartnerHeaderItem(Partner partner) {
        this.partner = partner;
    }
}
