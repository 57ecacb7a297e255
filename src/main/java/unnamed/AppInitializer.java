/*
 * Single-method contract that is handed the Application instance to do its setup.
 */
package unnamed;

import android.app.Application;

/**
 * 应用初始化接口
 */
public interface AppInitializer {
    void init(Application application);
}
