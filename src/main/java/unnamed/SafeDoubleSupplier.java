/*
 * Turns a supplier that may throw into a plain double supplier. Any Throwable raised by getDouble
 * is swallowed, and the fixed fallback is returned instead; withZeroFallback uses 0.
 */
package unnamed;

public interface SafeDoubleSupplier {
    double get();
    class Fallbacks{
        private Fallbacks(){}
        public static SafeDoubleSupplier withFallback(ThrowingDoubleSupplier<Throwable> supplier,double fallback){
            return new SafeDoubleSupplier() {
                @Override
                public double get() {
                    // Catching Throwable means Errors are swallowed as well, and every get call
                    // runs the supplier again because no result is cached.
                    try{
                        return supplier.getDouble();
                    }catch (Throwable ignored){
                    }
                    return  fallback;
                }
            };
        }
        public static SafeDoubleSupplier withZeroFallback(ThrowingDoubleSupplier<Throwable> supplier){
            return withFallback(supplier,0D);
        }
    }
}
