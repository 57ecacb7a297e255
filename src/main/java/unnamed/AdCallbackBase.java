package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 模块基础接口: 由 {@link ModuleRegistry} 创建, 并在初始化时拿到 Application。
 */
public interface AdCallbackBase {

    default void init(Application application) {
        setApplication(application);
    }

    void setApplication(Application application);

    Application getApplication();

    Context getContext();
}
