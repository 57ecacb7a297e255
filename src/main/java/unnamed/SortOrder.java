/*
 * Wraps a Comparator and adds static factories for natural, key-based and null-aware orders, plus
 * instance methods that chain tie-breakers. Each factory and chaining method returns a new
 * SortOrder around an anonymous comparator and never changes the receiver. Chaining compares with
 * this order first and asks the next comparator only when the result is 0. toComparator returns
 * the wrapped comparator, so it already carries any chained tie-breakers.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

public final class SortOrder<T> implements Comparator<T>{
  /**
   * Shared natural and reverse-natural instances that natural() and reverseNatural() cast to the
   * caller's type. The cast is unchecked; it works for any Comparable T because the comparator
   * only calls compareTo.
   */
  private static final SortOrder<Comparable<Object>> naturalOrder
    = new SortOrder<Comparable<Object>>(new Comparator<Comparable<Object>>() {
      @Override
      public int compare(Comparable<Object> o1, Comparable<Object> o2) {
        return o1.compareTo(o2);
      }
    });
  
  private static final SortOrder<Comparable<Object>> reverseNaturalOrder
    = new SortOrder<Comparable<Object>>(Collections.reverseOrder());

  @SuppressWarnings("unchecked")
  public static <T extends Comparable<? super T>> SortOrder<T> natural(){
    return (SortOrder<T>)(SortOrder)naturalOrder;
  }
  
  private final Comparator<? super T> comparator;
  
  public SortOrder(Comparator<? super T> comparator){
    this.comparator=comparator;
  }
  
  public static <T> SortOrder<T> wrap(Comparator<T> comparator){
    return new SortOrder<T>(comparator);
  }
  
  /**
   * The key function is applied to both elements on every comparison, so it runs twice per compare
   * call.
   */
  public static <T> SortOrder<T> byIntKey(final ToLongConverter<? super T> keyFunction){
    ObjectUtils.requireNonNullValue(keyFunction);
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o1, T o2){
        return ObjectUtils.compareLongs(keyFunction.toLong(o1), keyFunction.toLong(o2));
      }
    });
  }
  
  public static <T> SortOrder<T> byLongKey(final LongKeyFunction<? super T> keyFunction){
    ObjectUtils.requireNonNullValue(keyFunction);
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o1, T o2){
        return ObjectUtils.compareInts(keyFunction.toLong(o1), keyFunction.toLong(o2));
      }
    });
  }
  
  public static <T> SortOrder<T> byDoubleKey(final DoubleKeyFunction<? super T> keyFunction){
    ObjectUtils.requireNonNullValue(keyFunction);
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o1, T o2){
        return Double.compare(keyFunction.scoreOf(o1), keyFunction.scoreOf(o2));
      }
    });
  }
  
  /**
   * A null key for the first element throws NullPointerException when compareTo is called on it;
   * wrap the key with nullsFirst or nullsLast through byKeyUsing to allow nulls.
   */
  public static <T, U extends Comparable<? super U>> SortOrder<T> byKey(final DoubleTransform<? super T, ? extends U> keyFunction){
    ObjectUtils.requireNonNullValue(keyFunction);
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o1, T o2){
        return keyFunction.apply(o1).compareTo(keyFunction.apply(o2));
      }
    });
  }
  
  public static <T, U> SortOrder<T> byKeyUsing(final DoubleTransform<? super T, ? extends U> keyFunction, final Comparator<? super U> valueComparator){
    ObjectUtils.requireNonNullValue(keyFunction);
    ObjectUtils.requireNonNullValue(valueComparator);
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o2, T o3){
        U key1=keyFunction.apply(o2);
        U key2=keyFunction.apply(o3);
        return valueComparator.compare(key1, key2);
      }
    });
  }
  
  /**
   * Raw access to the wrapped comparator, used by thenComparing to compare with the outer order's
   * own comparator.
   */
  private static Comparator unwrap(SortOrder order){
    return order.comparator;
  }
  
  public static <T> SortOrder<T> nullsFirst(Comparator<? super T> valueComparator){
    return nullsOrder(true, valueComparator);
  }
  
  /**
   * Example with nullsFirst true: compare(null, "a") is -1, compare("a", null) is 1, and two nulls
   * give 0. A non-null pair goes to valueComparator, or to compareTo when that is null, which
   * needs the elements to be Comparable.
   */
  private static <T> SortOrder<T> nullsOrder(final boolean nullsFirst, final Comparator<? super T> valueComparator){
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o, T o1){
        if(o == null){
          return o1 == null ? 0 : (nullsFirst ? -1 : 1);
        }
        
        if(o1 == null){
          return !nullsFirst ? -1 : 1;
        }
        
        Comparator delegate=valueComparator;
        return delegate != null ? delegate.compare(o, o1) : ((Comparable) o).compareTo(o1);
      }
    });
  }
  
  public static <T> SortOrder<T> nullsLastNatural(){
    return nullsOrder(false, null);
  }
  
  public static <T> SortOrder<T> nullsFirstNatural(){
    return nullsOrder(true, null);
  }
  
  public static <T> SortOrder<T> nullsLast(Comparator<? super T> valueComparator){
    return nullsOrder(false, valueComparator);
  }
  
  /**
   * Unlike thenComparing, this returns a plain Comparator, and second is asked only when first
   * returns 0.
   */
  public static <T> Comparator<T> compound(final Comparator<? super T> first, final Comparator<? super T> second){
    ObjectUtils.requireNonNullValue(first);
    ObjectUtils.requireNonNullValue(second);
    return new Comparator<T>(){
      @Override
      public int compare(T o2, T o3){
        int compare=first.compare(o2, o3);
        return compare == 0 ? second.compare(o2, o3) : compare;
      }
    };
  }
  
  @SuppressWarnings("unchecked")
  public static <T extends Comparable<? super T>> SortOrder<T> reverseNatural(){
    return (SortOrder<T>)(SortOrder)reverseNaturalOrder;
  }    
  
  @Override
  public SortOrder<T> reversed(){
    return new SortOrder<T>(Collections.reverseOrder(comparator));
  }
  
  public static <T> Comparator<T> reverse(Comparator<T> comparator){
    return Collections.reverseOrder(comparator);
  }
  
  @Override
  public int compare(T o, T o1){
    return comparator.compare(o, o1);
  }
  
  @Override
  public SortOrder<T> thenComparing(final Comparator<? super T> next){
    ObjectUtils.requireNonNullValue(next);
    return new SortOrder<T>(new Comparator<T>(){
      @Override
      public int compare(T o1, T o2){
        int compare=unwrap(SortOrder.this).compare(o1, o2);
        return compare == 0 ? next.compare(o1, o2) : compare;
      }
    });
  }
  
  public SortOrder<T> thenByIntKey(ToLongConverter<? super T> keyFunction){
    return thenComparing(byIntKey(keyFunction));
  }
  
  public SortOrder<T> thenByLongKey(LongKeyFunction<? super T> keyFunction){
    return thenComparing(byLongKey(keyFunction));
  }
  
  public SortOrder<T> thenByDoubleKey(DoubleKeyFunction<? super T> keyFunction){
    return thenComparing(byDoubleKey(keyFunction));
  }
  
  public <U extends Comparable<? super U>> SortOrder<T> thenByKey(DoubleTransform<? super T, ? extends U> keyFunction){
    return thenComparing(byKey(keyFunction));
  }
  
  public <U> SortOrder<T> thenByKeyUsing(DoubleTransform<? super T, ? extends U> keyFunction, Comparator<? super U> valueComparator){
    return thenComparing(byKeyUsing(keyFunction, valueComparator));
  }
  
  @SuppressWarnings("unchecked")
  public Comparator<T> toComparator(){
    return (Comparator<T>)comparator;
  }
}
