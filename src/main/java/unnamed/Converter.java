/*
 * Maps one arbitrary object to another, with no type limits at the interface level.
 */
package unnamed;

public interface Converter {
	Object convert(Object o);
}
