/*
 * Collects stat events in a StatCacheUploader and triggers uploads on a handler timer. The
 * constructor flushes the queue, runs an upload check and arms the timer. Each report saves the
 * stat, checks the upload threshold and re-arms the timer. The scheduled flag keeps only one
 * delayed run pending, and run clears the flag before uploading.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class EventReporter2 implements ReportSink, Runnable, ResultListener {
   private static final int batchSize = 20;
   private static final long flushIntervalMillis;
   private final StatCacheUploader queue;
   private volatile boolean scheduled;
   private Handler handler;

   static {
      // Delay of 15 seconds between arming the timer and the upload.
      flushIntervalMillis = TimeUnit.SECONDS.toMillis(15L);
   }

   public EventReporter2(JsonCallback2 jsonCallback) {
      this.queue = new StatCacheUploader(jsonCallback, this);
      this.handler = Worker.newHandler(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
      this.queue.sendFlush();
      this.queue.sendUploadCheck(1);
      this.schedule(1);
   }

   public void enqueue(JSONObject jSONObject) {
      this.queue.saveBatch(jSONObject);
   }

   @Override
   public void schedule(int i) {
      Worker.log(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i);
      // Repeated calls while a run is already pending post nothing more.
      if (!this.scheduled) {
         this.scheduled = true;
         Worker.log(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i);
         this.handler.postDelayed(this, flushIntervalMillis);
      }
   }

   @Override
   public void report(String str, JSONObject jSONObject) {
      this.queue.saveStat(str, jSONObject);
      this.queue.sendUploadCheck(20);
      this.schedule(3);
   }

   @Override
   public void flush() {
      this.queue.triggerUpload();
   }

   /**
    * Does nothing unless a run is pending. It then drops the handler as well as the pending
    * callback.
    */
   public void cancelScheduled() {
      if (this.scheduled && this.handler != null) {
         this.handler.removeCallbacks(this);
         this.handler = null;
      }

   }

   @Override
   public void run() {
      this.scheduled = false;
      this.queue.triggerUpload();
   }


}
