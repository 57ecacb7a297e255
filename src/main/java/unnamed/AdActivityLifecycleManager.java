package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 观察应用内打开的页面: 广告展示前按广告位登记关键词, 之后打开的页面类名含有其中某个关键词即记为该广告位命中,
 * 展示回调里取走 (consumeMatchedKey) 命中结果.
 */
public final class AdActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final AdActivityLifecycleManager INSTANCE = new AdActivityLifecycleManager();

    private final Map<String, List<String>> keywordRules = new ConcurrentHashMap<>();
    private final Set<String> matchedKeys = ConcurrentHashMap.newKeySet();
    /** event + key pairs already checked by {@link #checkDuplicateClick} */
    private final Set<String> checkedClicks = ConcurrentHashMap.newKeySet();
    /** x, y of the last two touch-downs on an app page, newest last */
    private final float[] lastTouches = new float[]{Float.NaN, Float.NaN, Float.NaN, Float.NaN};

    private AdActivityLifecycleManager() {
    }

    public static AdActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    /** 登记广告位的关键词, 清掉它上一次的命中 */
    public void setKeywordRule(String key, List<String> keywords) {
        if (key == null) {
            return;
        }
        matchedKeys.remove(key);
        if (keywords == null || keywords.isEmpty()) {
            keywordRules.remove(key);
        } else {
            keywordRules.put(key, new ArrayList<>(keywords));
        }
    }

    /** 取走广告位的命中结果: 登记后是否打开过含关键词的页面; 登记随之清除 */
    public boolean consumeMatchedKey(String key) {
        if (key == null) {
            return false;
        }
        keywordRules.remove(key);
        return matchedKeys.remove(key);
    }

    /** whether the last two touch-downs on the app's pages hit the very same point (a repeated, scripted tap) */
    public boolean isDuplicateTouch() {
        synchronized (lastTouches) {
            return !Float.isNaN(lastTouches[0]) && lastTouches[0] == lastTouches[2] && lastTouches[1] == lastTouches[3];
        }
    }

    /** whether {@code event} was already checked for {@code key}; the first check of a pair answers false */
    public boolean checkDuplicateClick(String event, Object key) {
        return !checkedClicks.add(event + '|' + key);
    }

    private void recordTouch(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        synchronized (lastTouches) {
            lastTouches[0] = lastTouches[2];
            lastTouches[1] = lastTouches[3];
            lastTouches[2] = event.getRawX();
            lastTouches[3] = event.getRawY();
        }
    }

    /** puts a touch-recording wrapper around the page's window callback (once per window) */
    private void watchTouches(Activity activity) {
        final Window window = activity.getWindow();
        final Window.Callback original = window == null ? null : window.getCallback();
        if (original == null || Proxy.isProxyClass(original.getClass())) {
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName()) && args != null && args[0] instanceof MotionEvent) {
                        recordTouch((MotionEvent) args[0]);
                    }
                    try {
                        return method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    private void matchActivity(Activity activity) {
        String name = activity.getClass().getName();
        for (Map.Entry<String, List<String>> rule : keywordRules.entrySet()) {
            for (String keyword : rule.getValue()) {
                if (keyword != null && !keyword.isEmpty() && name.contains(keyword)) {
                    matchedKeys.add(rule.getKey());
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        matchActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        watchTouches(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
