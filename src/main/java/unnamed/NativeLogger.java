/*
 * Sends each log call to Android's Log under one tag, either the default or the one given to the
 * constructor. First it packs the level, type, thread name, throwable, tags and formatted message
 * into a ChangeEvent.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Desc : 日志输出实现类
 */
public class NativeLogger extends DefaultLogger {

    private String tag = "NativeLoggerImpl";

    public NativeLogger() {

    }

    public NativeLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(int level, int type, List<String> tags, Throwable throwable, String message, Object... args) {
        ChangeEvent event = ChangeEvent.builder()
                .level(level)
                .type(type)
                .threadName(Thread.currentThread().getName())
                .throwable(throwable)
                .tags(withTags(tags))
                .message(format(message, args))
                .build();

        // Level 0 maps to verbose, 2 to info, 3 to warn, and 4 and 5 to error. Level 1 and any
        // other value fall to debug, so level 7, for example, is written with Log.d.
        switch (event.getLevel()) {
            case 0:
                Log.v(tag, event.getMessage(), event.getThrowable());
                break;
            case 2:
                Log.i(tag, event.getMessage(), event.getThrowable());
                break;
            case 3:
                Log.w(tag, event.getMessage(), event.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(tag, event.getMessage(), event.getThrowable());
                break;
            default:
                Log.d(tag, event.getMessage(), event.getThrowable());
                break;
        }
    }
}
