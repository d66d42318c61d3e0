/*
 * Runtime-readable annotation holding one name plus optional alternate names, which default to
 * empty.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedAlias {
    String value();
    String[] alternate() default {};
}
