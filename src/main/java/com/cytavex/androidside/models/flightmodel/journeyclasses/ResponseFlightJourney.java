package com.cytavex.androidside.models.flightmodel.journeyclasses;

import com.cytavex.androidside.models.ResponseTemplate;

/**
 * Answer of flight/getjourneys; no caller reads more than the envelope.
 */
public class ResponseFlightJourney extends ResponseTemplate {

}
