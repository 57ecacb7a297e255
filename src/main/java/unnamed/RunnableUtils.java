package unnamed;

import java.io.Closeable;

/**
 * Provides utility methods for operating on {@link Runnable} instances.
 */
public final class RunnableUtils {
  private RunnableUtils() {
  }

  /**
   * Returns a {@link Runnable} that runs {@code task} and then {@code always}, whether
   * {@code task} succeeds normally or throws.
   *
   * @param task {@link Runnable} to run first
   * @param always {@link Runnable} to run afterwards. If {@code task} throws, {@code always} runs
   *        first, any exception from it is ignored, and the original exception is rethrown.
   */
  public static Runnable runThenAlways(final Runnable task, final Runnable always) {
    return new Runnable() {
      @Override
      public void run() {
        try {
          task.run();
        } catch (Throwable throwable) {
          try {
            always.run();
          } catch (Throwable ignored) {
          }
          if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
          }
          throw (Error) throwable;
        }
        always.run();
      }

    };
  }

  /**
   * Returns a {@link Runnable} that forwards the call to {@code close} on {@code first}
   * and {@code second} while ensuring inner {@link Closeable#close()} always gets called.
   * If an exception is thrown by {@code first.close()} then {@code second.close()}
   * will be attempted and the original exception thrown afterwards; checked exceptions are
   * wrapped in a {@link RuntimeException}.
   */
  public static Runnable closeBoth(final Closeable first, final Closeable second) {
    return new Runnable() {
      @Override
      public void run() {
        Throwable throwable = null;
        try {
          first.close();
        } catch (Throwable caught) {
          throwable = caught;
        } finally {
          if (throwable != null) {
            try {
              second.close();
            } catch (Throwable ignored) {
            }

            if (throwable instanceof RuntimeException) {
              throw (RuntimeException) throwable;
            } else if (throwable instanceof Error) {
              throw (Error) throwable;
            } else {
              throw new RuntimeException(throwable);
            }
          } else {
            try {
              second.close();
            } catch (Throwable secondFailure) {
              if (secondFailure instanceof RuntimeException) {
                throw (RuntimeException) secondFailure;
              } else if (secondFailure instanceof Error) {
                throw (Error) secondFailure;
              } else {
                throw new RuntimeException(secondFailure);
              }
            }
          }

        }

      }

    };
  }
}
