/*
 * Forwards ChangeEvent messages to the Android log under one fixed tag, picking the log priority
 * from the event level; the constructor logs one debug-level line stating whether debug is
 * enabled.
 */
package unnamed;

import android.util.Log;

/**
 * Logger to Android console
 */
public class ConsoleLogger implements ChangeListener {
    public ConsoleLogger(AdResponse params) {
        onChange(ChangeEvent.builder()
                .appId(params.appId)
                .level(1)
                .threadName(Thread.currentThread().getName())
                .message(StringBuilders.of("Console logger debug is:").append(params.debugEnabled).toString())
                .build());
    }

    @Override
    public void onChange(ChangeEvent message) {
        // Level 2 maps to info, 3 to warn, and 4 and 5 to error; any other level, including the
        // constructor's level 1, logs as debug.
        switch (message.getLevel()) {
            case 2:
                Log.i("AppLog", message.getMessage());
                break;
            case 3:
                Log.w("AppLog", message.getMessage(), message.getThrowable());
                break;
            case 4:
            case 5:
                Log.e("AppLog", message.getMessage(), message.getThrowable());
                break;
            default:
                Log.d("AppLog", message.getMessage());
                break;
        }
    }

}
