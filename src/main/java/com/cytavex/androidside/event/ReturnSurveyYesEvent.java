package com.cytavex.androidside.event;

/**
 * EventBus event of the older return-ticket survey: the user answered that they want a return
 * ticket. Written from its poster: it carries nothing.
 */
public class ReturnSurveyYesEvent {
}
