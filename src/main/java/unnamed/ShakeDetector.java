/*
 * Detects shakes from the accelerometer. startListening registers for sensor events.
 * onSensorChanged handles at most one sample per 100 ms and compares each with the previous
 * reading. A large enough change is delivered to the ShakeListener on the main thread.
 * stopListening clears the listener and unregisters.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

public class ShakeDetector implements SensorEventListener {
    private static final int MIN_INTERVAL_MS = 100;
    private static final int SHAKE_THRESHOLD = 2000;
    private final SensorManager sensorManager;
    /**
     * Holds the previous reading, which is zero before the first sample. That first comparison
     * cannot trigger, because lastUpdateTime starts at 0 and timeDiff is then the whole epoch
     * time.
     */
    private float lastX, lastY, lastZ;
    private long lastUpdateTime;
    private ShakeListener listener;
    /**
     * Shake callbacks are posted through this handler, so the listener runs on the main thread
     * whatever thread delivers the sensor events.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler

    public ShakeDetector() {
        sensorManager = (SensorManager) SdkCore.getAppContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void stopListening() {
        listener = null;
        sensorManager.unregisterListener(this);
    }

    // 注册加速度传感器
    public void startListening(ShakeListener shakeEventListener) {
        stopListening(); // 先停止旧的监听，避免重复注册
        this.listener = shakeEventListener;
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    // 传感器数据回调
    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastUpdateTime;

        // 避免过于频繁地处理传感器数据
        if (timeDiff < MIN_INTERVAL_MS) return;

        // The time is updated only for samples that are processed, so skipped samples do not move
        // the window forward.
        lastUpdateTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // 计算加速度变化幅度
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // 计算加速度变化的平方和的平方根（向量幅值）
        double acceleration = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeDiff * 10000;
        if (acceleration >= SHAKE_THRESHOLD) {
            // notifyShake reads the listener when it runs, so a stopListening that runs first
            // drops the pending shake.
            mainHandler.post(() -> notifyShake());
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 无需处理
    }

    private void notifyShake() {
        ShakeListener shakeListener = this.listener;
        if (shakeListener != null) {
            shakeListener.onShake();
        }
    }

    public interface ShakeListener {
        void onShake();
    }
}
