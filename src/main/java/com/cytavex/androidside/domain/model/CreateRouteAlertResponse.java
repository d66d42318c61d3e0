/*
 * Has no fields, so Gson ignores every key of a parsed body.
 */
package com.cytavex.androidside.domain.model;

public class CreateRouteAlertResponse {

}
