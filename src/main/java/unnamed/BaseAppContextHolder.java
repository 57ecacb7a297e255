package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

/**
 * 上下文持有者基类
 * <p>
 * 存储 Application 实例, 并以它作为 Context 返回。
 * <p>
 * 实现了 {@link AdCallbackBase} 接口。
 */

public abstract class BaseAppContextHolder implements AdCallbackBase {
    public Application application;

    @CallSuper
    @Override
    public void setApplication(Application application) {
        this.application = application;
    }

    @Override
    public final Application getApplication() {
        return application;
    }

    @Override
    public final Context getContext() {
        return application;
    }
}
