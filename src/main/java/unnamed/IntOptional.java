package unnamed;

import java.util.NoSuchElementException;
import java.util.OptionalLong;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

/**
 * Optional类的基本类型int的专用替代类。代表可以保存值的可空int类型。
 *
 */
public final class IntOptional {

    //The singleton representing an empty optional.
    private static final IntOptional EMPTY = new IntOptional();

    /**
     * Returns an {@code IntOptional} describing the specified {@code Integer} value, if
     * non-null, otherwise returns an empty {@code IntOptional}.
     *
     * @param value the {@code Integer} value to describe, or null
     * @return an {@code IntOptional} with the value present if the specified value
     * is non-null, otherwise an empty {@code IntOptional}
     */
    public static IntOptional ofNullable(Integer value) {
        return value == null ? EMPTY : new IntOptional(value);
    }

    /**
     * 返回空的 {@code IntOptional} 单例。
     *
     * @return an empty {@code IntOptional}
     */
    public static IntOptional empty() {
        return EMPTY;
    }

    public static IntOptional of(int value) {
        return new IntOptional(value);
    }

    public IntOptional filter(IntFilter predicate) {
        if (!isPresent()) {
            return this;
        } else {
            return predicate.test(value) ? this : empty();
        }
    }

    public IntOptional filterNot(IntFilter predicate) {
        return filter(IntFilter.Util.negate(predicate));
    }

    /**
     * 如果存在值，则返回以给定函数转换后的{@code OptionalLong}；否则返回空的{@code OptionalLong}。
     *
     * @param func 应用于值的函数
     * @return 描述结果的{@code OptionalLong}
     */
    public OptionalLong flatMapToLong(IntToLong func) {
        if (!isPresent()) {
            return OptionalLong.empty();
        } else {
            return OptionalLong.of(func.applyAsLong(value));
        }
    }

    public <U> NullableOptional<U> map(IntResultFunction<U> mapper) {
        if (!isPresent()) {
            return NullableOptional.empty();
        } else {
            return NullableOptional.ofNullable(mapper.apply(value));
        }
    }

    /**
     * 如果存在值，则返回包含转换结果的{@code IntOptional}；否则返回空的{@code IntOptional}。
     */
    public IntOptional flatMap(IntMapper func) {
        if (!isPresent()) {
            return empty();
        } else {
            return of(func.apply(value));
        }
    }

    public OptionalLong mapToLong(DelayProvider mapper) {
        if (!isPresent()) {
            return OptionalLong.empty();
        } else {
            return OptionalLong.of(mapper.getDelayMillis(value));
        }
    }

    /**
     * 如果存在值，则返回此IntOptional；否则返回供应者提供的IntOptional。
     *
     * @param supplier 提供替代IntOptional的供应者
     * @return 此IntOptional或供应者提供的IntOptional
     * @throws NullPointerException 如果需要调用的供应者为null或其返回null
     */
    public IntOptional or(ValueSupplier<IntOptional> supplier) {
        if (isPresent()) {
            return this;
        } else {
            ObjectUtils.requireNonNullValue(supplier);
            return ObjectUtils.requireNonNullValue(supplier.get());
        }
    }


    public IntStream asOptionalLong() {
        if (!isPresent()) {
            return IntStream.empty();
        } else {
            return IntStream.of(value);
        }
    }

    /**
     * 如果有值，则返回此IntOptional描述的值；否则，返回{@code other}。
     *
     * @param other 如果没有值，则返回值
     * @return 如果有值，则为值，否则为其他值
     */
    public int orElse(int other) {
        return isPresent() ? value : other;
    }

    /**
     * 将给定函数应用于此{@code IntOptional}本身，并返回其结果。
     *
     * @param func 应用于此{@code IntOptional}的函数
     * @param <R>  结果的类型
     * @return 函数的结果
     * @throws NullPointerException 如果{@code func}为null
     */
    public <R> R transform(DoubleTransform<IntOptional, R> func) {
        ObjectUtils.requireNonNullValue(func);
        return func.apply(this);
    }

    /**
     * 如果当前选项不存在有效值，则调用{@code emptyAction}。
     *
     * @param emptyAction 如果当前选项不存在值，则调用的操作。
     * @return 此IntOptional
     */
    public IntOptional ifEmpty(Runnable emptyAction) {
        if (!isPresent()) {
            emptyAction.run();
        }
        return this;
    }

    /**
     * 如果存在值，则执行给定操作，否则不执行任何操作。
     *
     * @param action 如果存在值，则对该值执行操作。
     * @throws NullPointerException 如果存在值，并且给定操作为{@code null}。
     */
    public void ifPresent(IntAction action) {
        if (present) {
            action.accept(value);
        }
    }


    public void ifPresentOrElse(IntAction valueAction, Runnable emptyAction) {
        if (present) {
            valueAction.accept(value);
        } else {
            emptyAction.run();
        }
    }

    /**
     * 如果存在值，则执行给定操作，并返回此IntOptional。
     *
     * <p>这允许将其他逻辑添加到可选中，例如记录或添加一些
     * 调试。</p>
     *
     * @param predicate 如果存在值，则对该值执行的操作。
     * @return 此IntOptional
     */
    public IntOptional peek(IntAction predicate) {
        ifPresent(predicate);
        return this;
    }

    /**
     * 如果该可选项不包含值，则返回{@code true}；
     * 否则，返回{@code false}。
     *
     * @return 如果没有值则为{@code true}，否则为{@code false}
     */
    public boolean isEmpty() {
        return !present;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntOptional)) {
            return false;
        }
        IntOptional other = (IntOptional) obj;
        return present && other.present
                ? value == other.value
                : present == other.present;
    }

    @Override
    public int hashCode() {
        return present ? value : 0;
    }

    /**
     * 如果存在一个值，则返回{@code true}，否则返回{@code false}。
     *
     * @return 如果存在值，则为{@code true}，否则{@code false}
     */
    public boolean isPresent() {
        return present;
    }

    /**
     * 如果没有值，则返回要调用的供应商的结果值。
     *
     * @param other 一个{@code IntProvider}
     * @return 如果出现，则为值，否则为调用代表的结果 另一个
     * @throws NullPointerException 如果不存在值且给定供应商为
     *                              {@code null}
     */
    public int orElseGet(IntSupplier other) {
        return present ? value : other.getAsInt();
    }

    /**
     * 如果存在值，则返回该值，否则返回从provider函数调用产生的异常。
     *
     * @param exceptionSupplier 生成要抛出的异常的供应商功能
     * @param <X>               要抛出的异常类型
     * @return 如果存在，则为该值。
     * @throws X                    如果没有值
     * @throws NullPointerException 如果不存在值，并且异常供应商为{@code null}
     */
    public <X extends Throwable> int orElseThrow(ValueSupplier<X> exceptionSupplier) throws X {
        if (!present) {
            throw exceptionSupplier.get();
        }
        return value;
    }

    /**
     * 如果存在值，则返回该值，否则抛出{@code NoSuchElementException}。
     *
     * @return 如果存在值，则为此可选项描述的int类型。
     * @throws NoSuchElementException 如果此选项为空
     * @see #isPresent()
     */
    public int get() {
        if (!present) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * 与{@link #get()}相同。
     */
    public int getAsInt() {
        return get();
    }

    /**
     * 如果存在值，则返回一个描述此可选值的字符串，否则返回字符串。
     *
     * @return 适用于调试的字符串表示形式
     */
    @Override
    public String toString() {
        return present
                ? String.format("OptionalInt[%s]", value)
                : "OptionalInt.empty";
    }

    /**
     * 获取值
     */
    private final int value;
    private final boolean present;

    /**
     * 构造一个空实例。
     */
    private IntOptional() {
        this.present = false;
        this.value = 0;
    }

    /**
     * 构造包含给定值的实例。
     */
    private IntOptional(int value) {
        this.present = true;
        this.value = value;
    }
}
