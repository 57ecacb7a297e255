/*
 * Int consumer whose accept may throw the declared exception type.
 */
package unnamed;

public interface ThrowingIntConsumer<E extends Throwable> {
   void accept(int value) throws E;
}
