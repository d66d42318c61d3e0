/*
 * Report type that adds no fields, so it serialises exactly as the base report does.
 */
package app.analytics;

public final class PlainEvent
  extends JsonReport
{}
