/*
 * Abstract JsonReport subclass that adds no members of its own.
 */
package app.analytics;

public abstract class AbstractJsonNode extends JsonReport {
}
