/*
 * Rate-limits clicks of several types with two locks: one trips when too many clicks fall in a
 * short window, the other when a day's count reaches its cap. addClickCount appends a ClickBean to
 * both history lists, trims them, persists the whole bean through MmkvCacheStore, then lets
 * checkLockAndSave decide whether to set either lock. Setting a lock saves again, posts a UI
 * refresh, and schedules a cached Runnable on the main handler that later runs checkUnLockAndSave,
 * which clears a lock and its list once its condition holds. The synchronized methods serialize
 * these updates on this instance, and JSONField maps every field to a JSON key.
 */
package com.syvetor.yyw.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.deskcomponent.RechargeAppWidgetProvider4x1;
import com.syvetor.yyw.utils.YYWHandlerUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.AppSupportUtils;
import unnamed.DateTimeUtils;
import unnamed.MmkvCacheStore;
import unnamed.StringCrypt;
import unnamed.TimeSplitter;
import unnamed.WallpaperBallManager;

/**
 * The limit settings, both lock flags and both click histories live here as one mutable object, so
 * any change to a list or flag is only durable after the next MmkvCacheStore.saveClickLimit(this).
 */
@Keep
public class ClickLimitCacheBean implements Serializable {

    private static final long serialVersionUID = 6662620451796515503L;

    /**
     * 记录点击列表
     */
    @Keep
    public static class ClickBean implements Serializable{
        private static final long serialVersionUID = 8120812324785558309L;

        /**
         * 0：未知类型
         * 1: 小部件
         * 2: 壁纸红包
         * 3：云球
         */
        @IntDef({0, TYPE_WIDGET, TYPE_WALLPAPER_RED_POCKET, TYPE_BALL})
        @Retention(RetentionPolicy.SOURCE)
        public @interface CLICK_BEAN_TYPE {}

        public static final int TYPE_WIDGET = 1;//小部件
        public static final int TYPE_WALLPAPER_RED_POCKET = 2;//壁纸红包
        public static final int TYPE_BALL = 3;//云球

        /**
         * Stays 0, the unknown type, when built through the no-arg constructor or read from JSON
         * that lacks this key.
         */
        @JSONField(name = "type")
        public int type = 0;

        /**
         * Set to the creation time through curTime, so new ClickBean(type) stamps the moment of
         * the click; the window check and the daily pruning both read this value.
         */
        @Nullable
        @JSONField(name = "clickTime")
        public Date clickTime = new Date(curTime());

        public ClickBean(@CLICK_BEAN_TYPE int type) {
            this.type = type;
        }

        /**
         * Leaves type at 0 and clickTime at now; fastjson can build the object through this
         * constructor before filling fields from JSON.
         */
        public ClickBean() {}

        /**
         * Values outside 0..3 fall through the switch to the empty string, the same as type 0.
         */
        private String getTypeStr(@CLICK_BEAN_TYPE int type) {
            switch (type) {
                case 0:
                    return "";
                case 1:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case 2:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case 3:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            return "";
        }

        @NonNull
        @Override
        public String toString() {
            // Joins decrypted labels, the type label and clickTime formatted by
            // TimeUtils.date2String, closed with a brace.
            return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getTypeStr(type) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + TimeUtils.date2String(clickTime) + "}";
        }
    }

    /**
     * 点击时间间隔限定，默认5分钟
     */
    @JSONField(name = "timeClickInterval")
    private long timeClickInterval = 5;

    /**
     * 点击间时间段内有效次数限定
     */
    @JSONField(name = "timeClickMaxCount")
    private int timeClickMaxCount = 3;

    /**
     * 每日有效点击次数限定
     */
    @JSONField(name = "dailyClickMaxCount")
    private int dailyClickMaxCount = 8;

    /**
     * 连续点击是否锁定
     */
    @JSONField(name = "isTimeClickLock")
    private boolean isTimeClickLock;

    /**
     * 每日点击是否锁定
     */
    @JSONField(name = "isDailyClickLock")
    private boolean isDailyClickLock;

    /**
     * 记录上次点击时间及各时间的状态
     */
    @Nullable
    @JSONField(name = "timeClickList")
    private LinkedList<ClickBean> timeClickList = new LinkedList<>();

    /**
     * 记录当日点击时间及各时间的状态
     */
    @Nullable
    @JSONField(name = "dailyClickList")
    private LinkedList<ClickBean> dailyClickList = new LinkedList<>();

    /**
     * Appends first and then prunes, so the new click itself counts toward the daily cap; a null
     * list makes the click go unrecorded in the daily history.
     */
    private void addDailyClickCount(@ClickBean.CLICK_BEAN_TYPE int type) {
        if (dailyClickList != null) {
            dailyClickList.add(new ClickBean(type));
            checkResetDailyClick();
        }
    }

    /**
     * Once the list exceeds timeClickMaxCount, each add drops one oldest entry, so the list
     * becomes a sliding window of the last timeClickMaxCount clicks.
     */
    private void addTimeClickCount(@ClickBean.CLICK_BEAN_TYPE int type) {
        if (timeClickList != null) {
            timeClickList.add(new ClickBean(type));
            checkResetTimeClickCount();
        }
    }

    /**
     * 验证是否需要加锁并保存数据
     */
    private void checkLockAndSave() {
        //锁定则不再进行锁定验证，等待解锁
        if (!isTimeClickLock) {
            //总数大于等于2次才开始判断是否需要锁定，避免没必要计算
            //列表数大于等于限定数才进行锁定验证
            if (timeClickList.size() >= 2 && timeClickList.size() >= timeClickMaxCount) {
                // The window spans from the oldest kept click to the newest. With defaults, clicks
                // at 10:00, 10:02 and 10:04 give three entries and a 4-minute span.
                ClickBean firstClickBean = timeClickList.peekFirst();
                ClickBean lastClickBean = timeClickList.peekLast();
                if (firstClickBean != null && lastClickBean != null) {
                    long diff = lastClickBean.clickTime.getTime() - firstClickBean.clickTime.getTime();
                    // Converts minutes to milliseconds: the default 5 gives 300000, so the 240000
                    // ms span above is below the limit and the lock is set.
                    long timeLimit = timeClickInterval * 60 * 1000;
                    if (diff < timeLimit) {
                        // The flag is set before saving so the stored copy is already locked; the
                        // refresh and the unlock schedule then read the new state.
                        isTimeClickLock = true;
                        MmkvCacheStore.saveClickLimit(this);
                        refreshLockState();
                        startTimeClickUnlockDelay();
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String timeStart = TimeUtils.millis2String(firstClickBean.clickTime.getTime());
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String timeEnd = TimeUtils.millis2String(lastClickBean.clickTime.getTime());
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        long tempTime = diff / 1000;
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
        }

        //锁定则不再进行锁定验证，等待解锁
        if (!isDailyClickLock) {
            // Drops clicks from earlier days first, so yesterday's clicks cannot trip today's
            // lock.
            checkResetDailyClick();
            // With the default cap of 8, the eighth same-day click sets the lock.
            if (dailyClickList.size() >= dailyClickMaxCount) {
                isDailyClickLock = true;
                MmkvCacheStore.saveClickLimit(this);
                refreshLockState();
                startDailyClickUnlockDelay();
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                int limitCount = dailyClickMaxCount;
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }

    private Runnable timeClickUnlockRunnable;
    /**
     * Returns how long to wait before the time lock may lift, or 0 when the window holds fewer
     * than timeClickMaxCount clicks. The unlock moment comes from TimeSplitter.getNextDayStart
     * applied to the last click, not from timeClickInterval.
     */
    private long getTimeClickLimitLeft() {
        long timeLeft = 0;
        //列表数大于等于限定数才进行锁定验证
        if (timeClickList.size() >= timeClickMaxCount) {
            ClickBean lastClick = timeClickList.peekLast();
            if (lastClick != null){
                long timeClickUnlockTime = TimeSplitter.getNextDayStart(lastClick.clickTime);
                timeLeft = timeClickUnlockTime - curTime();
                if (timeLeft > 0) {
                    //多加1秒，保证解锁的时刻比实际需要的时间多1秒
                    timeLeft += 1000;
                } else {
                    // A moment already passed yields 0, and the caller then posts the unlock check
                    // at once instead of delaying it.
                    timeLeft = 0;
                }
            }
        }

        return timeLeft;
    }

    private Runnable dailyClickUnlockRunnable;

    private Runnable getTimeClickUnlockRunnable(){

        // Built once and reused, so removeCallbacks gets the same instance that was posted and can
        // cancel an earlier pending unlock.
        if (timeClickUnlockRunnable == null){
            timeClickUnlockRunnable = () -> checkUnLockAndSave();
        }
        return timeClickUnlockRunnable;
    }

    private Runnable getDailyClickUnlockRunnable(){
        // Kept separate from the time-lock Runnable so cancelling one schedule does not remove the
        // other, even though both run the same check.
        if (dailyClickUnlockRunnable == null){
            dailyClickUnlockRunnable = () -> checkUnLockAndSave();
        }

        return dailyClickUnlockRunnable;
    }

    /**
     * Measured from the current time rather than from any click, so the daily unlock is aimed at
     * the next day boundary after now.
     */
    private long getTomorrowLeft(){
        Date tomorrow = new Date();
        long unlockTimeMillis = TimeSplitter.getNextDayStart(tomorrow);
        long timeLeft = unlockTimeMillis - curTime();
        if (timeLeft > 0) {
            //多加1秒，保证解锁的时刻比实际需要的时间多1秒
            timeLeft += 1000;
        } else {
            timeLeft = 0;
        }
        return timeLeft;
    }

    private void startDailyClickUnlockDelay() {
        if (isDailyClickLock) {
            long timeLeft = getTomorrowLeft();
            // Removing before posting leaves a single pending daily unlock no matter how often
            // this is called.
            YYWHandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getDailyClickUnlockRunnable());
            if (timeLeft > 0) {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getDailyClickUnlockRunnable(), timeLeft);
            } else {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().post(getDailyClickUnlockRunnable());
            }
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            long minute = getTomorrowLeft() / 1000 / 60;
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
    }

    private void startTimeClickUnlockDelay() {
        if (isTimeClickLock) {
            long timeLeft = getTimeClickLimitLeft();
            // Same cancel-then-post pattern as the daily schedule, using the delay derived from
            // the last click in the window.
            YYWHandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getTimeClickUnlockRunnable());
            if (timeLeft > 0) {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getTimeClickUnlockRunnable(), timeLeft);
            } else {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().post(getTimeClickUnlockRunnable());
            }
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            long minute = timeLeft / 1000 / 60;
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Used by the unlock path to replace a list with a fresh empty one.
     */
    public static LinkedList<ClickBean> newLinkedList() {
        return new LinkedList<>();
    }

    //================================getter setter start================================
    public LinkedList<ClickBean> getDailyClickList() {
        return dailyClickList;
    }

    public int getDailyClickMaxCount() {
        return dailyClickMaxCount;
    }

    public long getTimeClickInterval() {
        return timeClickInterval;
    }

    public LinkedList<ClickBean> getTimeClickList() {
        return timeClickList;
    }

    public int getTimeClickMaxCount() {
        return timeClickMaxCount;
    }

    /**
     * Returns an empty string when the window is empty; otherwise the unlock moment of the last
     * click formatted with a decrypted pattern.
     */
    public String getTimeClickUnLockTime() {
        String time = "";
        ClickBean clickBean = timeClickList.peekLast();
        if (clickBean != null){
            long millis = TimeSplitter.getNextDayStart(clickBean.clickTime);
            time = TimeUtils.millis2String(millis,StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        return time;
    }
    //================================getter setter end================================

    public static long curTime() {
        // One clock source for ClickBean timestamps and every comparison in this class.
        return System.currentTimeMillis();
    }

    /**
     * Order matters: both lists are updated and saved before the lock check, so the recorded click
     * persists even when no lock is set, and checkLockAndSave sees the trimmed lists.
     */
    public synchronized void addClickCount(@ClickBean.CLICK_BEAN_TYPE int type) {
        addTimeClickCount(type);
        addDailyClickCount(type);
        MmkvCacheStore.saveClickLimit(this);
        checkLockAndSave();
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Synchronized because both the add path and the unlock callback on the main handler prune
     * this list.
     */
    private synchronized void checkResetDailyClick() {
        //检查是否跨天，跨天时重置点击次数到0
        Iterator<ClickBean> iterator = dailyClickList.iterator();
        long curTimeMillis = curTime();
        //检查时间是否跨天
        for (; iterator.hasNext(); ) {
            ClickBean next = iterator.next();
            long clickTime = next.clickTime.getTime();
            // Removes from the front only until the first click dated today, which relies on the
            // list staying in click order, oldest first.
            if (!DateTimeUtils.isSameDay(curTimeMillis, clickTime)) {
                iterator.remove();
            } else {
                break;
            }
        }

        // Drops at most one entry per call; since each add grows the list by one, this keeps it at
        // no more than dailyClickMaxCount.
        if (dailyClickList.size() > dailyClickMaxCount){
            dailyClickList.pollFirst();
        }
    }

    private void checkResetTimeClickCount(){
        int diff = timeClickList.size() - timeClickMaxCount;
        if (diff > 0){
            // poll takes the head, the oldest click in the window.
            timeClickList.poll();
        }
    }

    public void refreshLockState() {
        // Posted to the main handler so the widget, wallpaper ball and component refreshes run on
        // the main thread whatever thread changed the lock.
        YYWHandlerUtil.Companion.getInstance().getMainHandler().post(()->{
            RechargeAppWidgetProvider4x1.refreshWidget(AppSupportUtils.getApplication());
            WallpaperBallManager.getInstance().release();
            WallpaperBallManager.getInstance().refreshAll();
            ComponentManager.Companion.getInstance().getComponentProvider().refreshState();
        });
    }

    /**
     * 验证是否需要解锁并保存数据
     */
    public synchronized void checkUnLockAndSave() {
        // Both start true: a lock is lifted unless a check below proves it must stay.
        boolean isDailyUnLockNeed = true;
        boolean isTimeClickUnLockNeed = true;
        if (isTimeClickLock){
            // When the window holds fewer than timeClickMaxCount clicks, no time is compared and
            // the time lock is lifted.
            if (timeClickList.size() >= timeClickMaxCount){
                ClickBean lastClickBean = timeClickList.peekLast();
                if (lastClickBean != null){
                    long unlockTime = TimeSplitter.getNextDayStart(lastClickBean.clickTime);
                    long currentTimeMillis = curTime();//确保此时的时间晚于解锁时间
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    TimeUtils.millis2String(currentTimeMillis);
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    TimeUtils.millis2String(unlockTime);
                    // Strictly later than the unlock moment; at exactly that millisecond the lock
                    // stays, which is why the scheduled delays add one second.
                    isTimeClickUnLockNeed = currentTimeMillis > unlockTime;
                } else {
                    isTimeClickUnLockNeed = false;
                }
            }

            if (isTimeClickUnLockNeed) {
                isTimeClickLock = false;
                // A new empty list restarts the window, so the clicks that caused the lock cannot
                // trip it again.
                timeClickList = newLinkedList();
                MmkvCacheStore.saveClickLimit(this);
                refreshLockState();
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        }

        if (isDailyClickLock){
            //检查是否跨天，跨天时重置点击次数到0, 然后判断是否需要解锁
            checkResetDailyClick();
            if (dailyClickList.size() >= dailyClickMaxCount) {
                isDailyUnLockNeed = false;
            }
            if (isDailyUnLockNeed){
                isDailyClickLock = false;
                // Clears the remaining same-day history as well, so the daily count starts again
                // from zero after unlock.
                dailyClickList = newLinkedList();
                MmkvCacheStore.saveClickLimit(this);
                refreshLockState();
                int limitCount = dailyClickMaxCount;
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Re-arms both unlock timers from the current state; each half posts nothing unless its lock
     * flag is set.
     */
    public synchronized void startClickUnlockDelay(){
        startTimeClickUnlockDelay();
        startDailyClickUnlockDelay();
    }

    public boolean isDailyClickLock() {
        return isDailyClickLock;
    }

    public boolean isTimeClickLock() {
        return isTimeClickLock;
    }

    /**
     * The setters only assign fields; they neither save nor refresh nor reschedule, so callers
     * must follow up with startClickUnlockDelay or a save as needed.
     */
    public void setDailyClickLock(boolean isDailyLock) {
        this.isDailyClickLock = isDailyLock;
    }

    public void setDailyClickList(@Nullable LinkedList<ClickBean> dailyClickList) {
        this.dailyClickList = dailyClickList;
    }

    public void setTimeClickList(@Nullable LinkedList<ClickBean> timeClickList) {
        this.timeClickList = timeClickList;
    }

    public void setDailyClickMaxCount(int dailyClickMaxCount) {
        this.dailyClickMaxCount = dailyClickMaxCount;
    }

    public void setTimeClickInterval(long timeClickInterval) {
        this.timeClickInterval = timeClickInterval;
    }

    public void setTimeClickLock(boolean isTimeLock) {
        this.isTimeClickLock = isTimeLock;
    }

    public void setTimeClickMaxCount(int timeClickMaxCount) {
        this.timeClickMaxCount = timeClickMaxCount;
    }
}
