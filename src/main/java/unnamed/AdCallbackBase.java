package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 模块基础接口
 * <p>
 * 由 {@link ModuleRegistry} 创建的模块实现, 持有 Application 并以它作为 Context。
 */
public interface AdCallbackBase {

    void setApplication(Application application);

    Application getApplication();

    Context getContext();
}
