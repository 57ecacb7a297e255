/*
 * Lets threads block until a set number of distinct integer ids have arrived, so a repeated
 * arrival of the same id can never release waiters early.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ArrivalLatch {

	private final CountDownLatch latch;

	/**
	 * Ids already counted. It is only touched inside the synchronized markArrived, because
	 * SparseBooleanArray is not thread-safe.
	 */
	private final SparseBooleanArray seen;

	public ArrivalLatch(int size) {
		latch = new CountDownLatch(size);
		seen = new SparseBooleanArray();
	}

	private boolean isSeen(int id) {
		return seen.get(id);
	}

	private void markSeen(int id) {
		seen.put(id, true);
	}

	public boolean awaitWithTimeout(long timeout, TimeUnit unit) throws Exception {
		return latch.await(timeout, unit);
	}

	public void await() throws Exception {
		latch.await();
	}

	// Counts down at most once per id
	public synchronized void markArrived(int id) {
		if (!isSeen(id)) {
			markSeen(id);
			latch.countDown();
		}
	}
}
