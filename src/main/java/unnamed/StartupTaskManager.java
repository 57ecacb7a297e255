package unnamed;

import com.syvetor.basis.componentprovider.app.ITaskService;
import com.syvetor.yyw.service.HBService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 模块启动后 (用户可用时) 一次性开始的后台任务: 常驻通知服务, 解锁后请求添加桌面组件
 */
public class StartupTaskManager implements ITaskService {
    private static final StartupTaskManager INSTANCE = new StartupTaskManager();

    private final AtomicBoolean started = new AtomicBoolean(false);

    private StartupTaskManager() {
    }

    public static StartupTaskManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void start() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        HBService.startServiceIfNeeded();
        WidgetPinScheduler.GlobalLib.getInstance().scheduleRefresh();
    }
}
