/*
 * Measures the rate of a growing counter, such as downloaded bytes, in units per millisecond using
 * uptime. update gives a sampled rate at most once per interval, and end replaces it with the
 * average since start.
 */
package unnamed;

import android.os.SystemClock;

import com.liulishuo.filedownloader.IDownloadSpeed;

public class SpeedMeter implements IDownloadSpeed.Monitor, IDownloadSpeed.Lookup {
   private int minIntervalMs = 1000;
   private int speed;
   private long startTime;
   private long startValue;
   private long lastSampleTime;
   private long lastValue;
   private long lastMark;

   public SpeedMeter() {
   }

   @Override
   public void update(long l) {
      // A non-positive interval turns sampling off. The first call after a reset only records a
      // baseline.
      if (this.minIntervalMs > 0) {
         boolean flag = false;
         if (0L == this.lastSampleTime) {
            flag = true;
         } else {
            long l1 = SystemClock.uptimeMillis() - this.lastSampleTime;
            // When speed is still 0, any positive gap is accepted so a first rate appears early.
            // Example: from 1000 to 6000 over 1000 ms gives 5. Negative rates are clamped to 0.
            if (l1 >= (long)this.minIntervalMs || 0 == this.speed && l1 > 0L) {
               this.speed = (int)((l - this.lastValue) / l1);
               this.speed = Math.max(0, this.speed);
               flag = true;
            }
         }

         if (flag) {
            this.lastValue = l;
            this.lastSampleTime = SystemClock.uptimeMillis();
         }
      }

   }

   @Override
   public void end(long l) {
      // Does nothing unless start ran. If no time has elapsed, the whole change is used as the
      // speed.
      if (this.startTime > 0L) {
         long l1 = l - this.startValue;
         this.lastSampleTime = 0L;
         long l2 = SystemClock.uptimeMillis() - this.startTime;
         if (l2 <= 0L) {
            this.speed = (int)l1;
         } else {
            this.speed = (int)(l1 / l2);
         }
      }

   }

   @Override
   public int getSpeed() {
      return this.speed;
   }

   @Override
   public void setMinIntervalUpdateSpeed(int i) {
      this.minIntervalMs = i;
   }

   /**
    * Leaves the start values untouched, so end still averages from the last start.
    */
   @Override
   public void reset() {
      this.speed = 0;
      this.lastSampleTime = 0L;
   }

   @Override
   public void start(long l) {
      this.startTime = SystemClock.uptimeMillis();
      this.startValue = l;
   }
}
