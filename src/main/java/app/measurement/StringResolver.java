/*
 * Declares one lookup that turns a key and a default value into a string.
 */
package app.measurement;

public interface StringResolver {
    String resolve(String key, String defaultValue);
}
