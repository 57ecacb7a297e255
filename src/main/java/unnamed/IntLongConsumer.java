/*
 * Defines a callback taking an int and a long, plus static helpers that chain two such callbacks
 * or build one from separate int and long handlers.
 */
package unnamed;

public interface IntLongConsumer {

  void accept(int i, long l);

  class Consumers {

    private Consumers() {}

    public static IntLongConsumer andThen(IntLongConsumer first, IntLongConsumer second) {
      return new IntLongConsumer() {
        @Override
        public void accept(int i, long l) {
          // The first consumer runs before the second; if the first throws, the second is not
          // called.
          first.accept(i, l);
          second.accept(i, l);
        }
      };
    }

    public static IntLongConsumer fromHandlers(IntAction intAction, LongCallback longCallback) {
      return new IntLongConsumer() {
        @Override
        public void accept(int i, long l) {
          // Either handler may be null and is then skipped, so passing two nulls yields a consumer
          // that does nothing.
          if (intAction != null) {
            intAction.accept(i);
          }
          if (longCallback != null) {
            longCallback.accept(l);
          }
        }
      };
    }
  }
}
