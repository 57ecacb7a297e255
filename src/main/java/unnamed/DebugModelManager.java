/*
 * Process-wide holder for a list of DebugModel entries, created lazily with double-checked
 * locking; getDebugModels hands out the backing list itself, so clearModels is seen by every
 * caller holding it.
 */
package unnamed;

import android.content.Context;

import com.syvetor.debugtool.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {

    private List<DebugModel> debugModels = new ArrayList<>();
    /**
     * volatile so that a thread reading a non-null instance outside the lock sees it fully built,
     * which the double-checked getInstance relies on.
     */
    private volatile static DebugModelManager instance;

    /*构造区********************************************************************************************************************************************************************************************************************************************************************/
    private DebugModelManager(Context context) {
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context is passed.
     */
    public static DebugModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        return instance;
    }

    /*功能区********************************************************************************************************************************************************************************************************************************************************************/
    /**
     * 获取所有的调试模块
     */
    public List<DebugModel> getDebugModels() {
        // Returns the live ArrayList, not a copy, and it has no synchronization of its own.
        return debugModels;
    }

    public DebugModelManager addModel(DebugModel item) {
        return this;
    }

    public DebugModel getDebugModel(long id) {
        return null;
    }

    /**
     * 清楚之前已经注册的调试模块
     */
    public DebugModelManager clearModels() {
        debugModels.clear();
        // Returns this so calls can be chained.
        return this;
    }

    public void removeModel(DebugModel item) {
    }

    public void release() {

    }

}
