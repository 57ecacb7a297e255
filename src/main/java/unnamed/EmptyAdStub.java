/*
 * Declares an empty class whose only constructor is the implicit default.
 */
package unnamed;

public class EmptyAdStub {
}
