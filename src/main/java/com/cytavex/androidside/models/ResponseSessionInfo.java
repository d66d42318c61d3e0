package com.cytavex.androidside.models;

/**
 * Answer of client/getsession; no caller reads more than the envelope.
 */
public class ResponseSessionInfo extends ResponseTemplate {

}
