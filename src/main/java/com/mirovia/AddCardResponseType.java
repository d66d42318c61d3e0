package com.mirovia;

import com.google.gson.reflect.TypeToken;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D;

/**
 * Gson type of the body AddCardCallback decodes: an MPResponse whose result is a GeneralAccountResponseWith3D.
 */
public final class AddCardResponseType extends TypeToken<MPResponse<GeneralAccountResponseWith3D>> {
}
