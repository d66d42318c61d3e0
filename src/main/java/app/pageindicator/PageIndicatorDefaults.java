/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.pageindicator;

public class PageIndicatorDefaults {
}
