/*
 * Drains iterators into lists and arrays: objects go into an ArrayList, while int, long and double
 * iterators fill the matching spined buffer, which then yields a primitive array. Each method
 * consumes every remaining element, so the iterator is exhausted afterwards, and an iterator with
 * nothing left gives an empty list or array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility methods for operating on collections.
 * 集合的工具类
 */
public final class CollectionUtils {

    /**
     * Private so the class holds only static helpers.
     */
    private CollectionUtils() {
    }

    /**
     * 将{@link Iterator}的剩余元素收集到{@link List}中。
     */
    public static <T> List<T> toList(final Iterator<? extends T> iterator) {
        final List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * 将给定{@link PrimitiveIterators.LongIterator}的剩余元素收集为long数组。
     */
    public static long[] toLongArray(PrimitiveIterators.LongIterator spliterator) {
        final SpinedBuffers.LongSpinedBuffer spinedBuffer = new SpinedBuffers.LongSpinedBuffer();
        while (spliterator.hasNext()) {
            spinedBuffer.accept(spliterator.nextLong());
        }
        return spinedBuffer.asArray();
    }

    /**
     * 将给定{@link PrimitiveIterators.DoubleIterator}的剩余元素收集为double数组。
     */
    public static double[] toDoubleArray(PrimitiveIterators.DoubleIterator spliterator) {
        final SpinedBuffers.DoubleSpinedBuffer spinedBuffer = new SpinedBuffers.DoubleSpinedBuffer();
        while (spliterator.hasNext()) {
            spinedBuffer.accept(spliterator.nextDouble());
        }
        return spinedBuffer.asArray();
    }

    /**
     * 将Iterator的剩余元素转换为给定类型的数组。
     */
    @SuppressWarnings("unchecked")
    public static <T, R> R[] toArray(final Iterator<? extends T> spliterator, final IntResultFunction<R[]> function) {
        // The typed array is built in two steps: elements are first copied into an Object array,
        // then into the array the function creates for the exact size, e.g. three elements lead to
        // function.apply(3) and a copy of three slots.
        final List<?> list = toList(spliterator);
        int size = list.size();
        // The size is checked before any array is allocated.
        ArrayUtils.checkSize(size);
        final Object[] objects = list.toArray(ArrayUtils.newArray(size, new Object[0]));
        final R[] result = function.apply(size);
        System.arraycopy(objects, 0, result, 0, size);
        return result;
    }

    /**
     * 将给定{@link PrimitiveIterators.IntIterator}的剩余元素收集为int数组。
     */
    public static int[] toIntArray(PrimitiveIterators.IntIterator spliterator) {
        final SpinedBuffers.IntSpinedBuffer spinedBuffer = new SpinedBuffers.IntSpinedBuffer();
        while (spliterator.hasNext()) {
            spinedBuffer.accept(spliterator.nextInt());
        }
        return spinedBuffer.asArray();
    }
}
