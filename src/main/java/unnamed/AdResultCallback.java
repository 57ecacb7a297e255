/*
 * Listener that adds one untyped result callback, so receivers must cast the result.
 */
package unnamed;

public interface AdResultCallback extends AdListener4 {


   void onResult(Object result);

}
