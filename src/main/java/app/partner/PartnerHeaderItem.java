package app.partner;

import com.cytavex.androidside.domain.entity.Partner;

/**
 * Provides a header's partner and header field.
 */
public final class PartnerHeaderItem {

    public String header;
    public Partner partner;
}
