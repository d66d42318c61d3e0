package com.cytavex.androidside.bundle;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.Parameters;

import app.settings.RemoteConfigKeys;

/**
 * The older version's session, one per process. Written from its callers in the build (the older
 * flight lists and flight tickets), with only the members they call. It reads the app's session
 * (CytavexApplication's CytavexSession): an airline's logo is the "PartnerSmall" image template of
 * the "Images" parameters with the airline's id, as the newer flight lists show it.
 */
public class SessionManager {

    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * The airline's logo address, or null while the start-up parameters are not loaded (the image
     * then stays empty).
     */
    public String getAirlineLogoUrl(int airlineId) {
        CytavexApplication application = CytavexApplication.sInstance;
        Parameters images = application != null && application.session != null
                ? application.session.getParameters(RemoteConfigKeys.IMAGES) : null;
        String template = images != null && images.parameters != null ? images.parameters.get(RemoteConfigKeys.PARTNER_SMALL) : null;
        return template != null ? template.replace("{id}", String.valueOf(airlineId)) : null;
    }
}
