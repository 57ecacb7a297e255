/*
 * Maps an int to a result. IntFunctions.withDefault adapts a throwing function so that any
 * Throwable, errors included, becomes the given default; withNullDefault uses null as that
 * default.
 */
package unnamed;

public interface IntResultFunction<R> {

	R apply(int value);

	class IntFunctions {
		private IntFunctions() {
		}

		public static <R> IntResultFunction<R> withDefault(
				ThrowingFunction2<? extends R, Throwable> function, R defaultValue) {

			return new IntResultFunction<R>() {

				@Override
				public R apply(int value) {
					try {
						return function.apply(value);
					} catch (Throwable e) {
						return defaultValue;
					}
				}
			};
		}

		public static <R> IntResultFunction<R> withNullDefault(
				ThrowingFunction2<? extends R, Throwable> function) {
			return withDefault(function, null);
		}
	}

}
