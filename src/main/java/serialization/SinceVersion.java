/*
 * Runtime-readable annotation carrying a single double version value, with no default.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SinceVersion {
    double value();
}
