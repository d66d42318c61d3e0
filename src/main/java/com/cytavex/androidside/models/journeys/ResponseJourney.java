package com.cytavex.androidside.models.journeys;

import com.cytavex.androidside.models.ResponseTemplate;

/**
 * Answer of journey/getbusjourney: one bus journey.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseJourney extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
