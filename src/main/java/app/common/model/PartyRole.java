/*
 * Two roles a party can take: service or client.
 */
package app.common.model;

public enum PartyRole {
    SERVICE, CLIENT
}
