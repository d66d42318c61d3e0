/*
 * Raw, untyped mapping callback that CollectionMapper.mapList calls once per element.
 */
package app.currency2;

public interface Mapper {
    Object map(Object value);
}
