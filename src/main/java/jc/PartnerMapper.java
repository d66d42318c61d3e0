/*
 * Stateless mapping from a Partner to a new PartnerHeaderItem that holds it. PartnerListHandler
 * uses the shared INSTANCE for each loaded partner.
 */
package jc;

import com.cytavex.androidside.domain.entity.Partner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.partner.PartnerHeaderItem;

public final class PartnerMapper extends Lambda implements Function1 {

    public static final PartnerMapper INSTANCE = new PartnerMapper();

    public PartnerMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Partner it = (Partner) obj;
        PartnerHeaderItem headerItem = new PartnerHeaderItem();
        headerItem.partner = it;
        return headerItem;
    }
}
