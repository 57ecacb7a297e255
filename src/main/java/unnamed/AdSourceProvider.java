/*
 * Adds no members of its own and only gives AdSourceContract this type name.
 */
package unnamed;

public interface AdSourceProvider extends AdSourceContract {
}
