/*
 * Callback that receives two values of independent types; subclasses implement accept.
 */
package unnamed;

public abstract class BiCallback<T, R> {
  public abstract void accept(T t1, R t2);
}
