/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.cytavex.androidside.domain.entity;

public class BusPassenger {

}
