/*
 * An empty marker interface that declares nothing for its implementers.
 */
package result;

public interface Tag {
}
