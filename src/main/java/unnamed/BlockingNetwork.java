/*
 * Adapts a callback-style request API to Volley's synchronous Network contract: performRequest
 * hands the request to the subclass's enqueue, then blocks the calling thread on a one-count latch
 * until either callback records its result. The three executors are only stored and returned here,
 * through the setters and getters.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class for {@link Network} implementations that complete requests through a callback;
 * {@link #performRequest} blocks until that callback fires.
 */
public abstract class BlockingNetwork implements Network {

  /** Communicate the response/failure back to the caller. */
  public interface Callback {
    void onResponse(NetworkResponse response);
    void onError(VolleyError error);
  }

  private ExecutorService networkExecutor;
  private ExecutorService mainExecutor;
  private ScheduledExecutorService scheduledExecutor;

  @Override
  public NetworkResponse performRequest(Request<?> request) throws VolleyError {
    // A count of one means whichever callback fires first releases the waiter; a later call only
    // overwrites its reference, and a set response is still preferred over a set error.
    CountDownLatch latch = new CountDownLatch(1);
    // Atomic references make the value written by the callback thread visible to the waiting
    // thread after the latch opens.
    AtomicReference<NetworkResponse> responseEntry = new AtomicReference<>();
    AtomicReference<VolleyError> errorEntry = new AtomicReference<>();
    enqueue(request, new Callback() {
      @Override
      public void onResponse(NetworkResponse response) {
        responseEntry.set(response);
        latch.countDown();
      }

      @Override
      public void onError(VolleyError e) {
        errorEntry.set(e);
        latch.countDown();
      }
    });

    try {
      // Waits with no timeout, so enqueue must eventually invoke one of the callbacks or this
      // thread stays blocked.
      latch.await();
    } catch (InterruptedException e) {
      com.android.volley.VolleyLog.e(e, "while waiting for CountDownLatch");
      // Restores the interrupt flag before turning the interruption into a VolleyError, so callers
      // further up can still see it.
      Thread.currentThread().interrupt();
      throw new VolleyError(e);
    }

    if (responseEntry.get() != null) {
      return responseEntry.get();
    }
    if (errorEntry.get() != null) {
      throw errorEntry.get();
    }
    // Reached only when a callback was invoked with null, which opens the latch without leaving a
    // value.
    throw new VolleyError("Neither response entry was set");
  }

  /**
   * Implementations must start the request and later call onResponse or onError with a non-null
   * value, from any thread.
   */
  public abstract void enqueue(Request<?> request, Callback callback);

  public ExecutorService getMainExecutor() {
    return mainExecutor;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setMainExecutor(ExecutorService mainExecutor) {
    this.mainExecutor = mainExecutor;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setNetworkExecutor(ExecutorService networkExecutor) {
    this.networkExecutor = networkExecutor;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setScheduledExecutor(ScheduledExecutorService scheduledExecutor) {
    this.scheduledExecutor = scheduledExecutor;
  }

  public ScheduledExecutorService getScheduledExecutor() {
    return scheduledExecutor;
  }

  public ExecutorService getNetworkExecutor() {
    return networkExecutor;
  }
}
