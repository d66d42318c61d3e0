/*
 * Runtime-readable annotation with two flags, serialize and deserialize, both true unless set.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationToggle {
    boolean serialize() default true;

    boolean deserialize() default true;
}
