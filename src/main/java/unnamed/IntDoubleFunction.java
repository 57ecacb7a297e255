package unnamed;

public interface IntDoubleFunction<R> {

    R apply(int i, double value);

    /**
     * IntDoubleFunction 的工厂方法
     */
    class Factory {
        private Factory() {
        }

        /**
         * 包装 DoubleFunction，忽略 int 参数
         *
         * @param <R>      返回结果的类型
         * @param function 被包装的函数
         * @return IntDoubleFunction 的包装实现
         */
        public static <R> IntDoubleFunction<R> of(final DoubleFunction<? extends R> function) {
            ObjectUtils.requireNonNullValue(function);
            return new IntDoubleFunction<R>() {
                @Override
                public R apply(int i, double value) {
                    return function.apply(value);
                }
            };
        }
    }
}
