/*
 * Single-method generic interface that turns a value of type T into a primitive long.
 */
package unnamed;

/**
 * 对象转long值
 */
public interface  ToLongConverter <T>{
    long toLong(T value);
}
