package com.cytavex.androidside.models.journeys;

import com.cytavex.androidside.models.ResponseTemplate;
import java.util.List;

/**
 * Answer of journey/getbusjourneys: the bus journeys found.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseJourneys extends ResponseTemplate {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
