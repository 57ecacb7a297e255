package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void updateCheckWithoutUrlEndsInTheCheckErrorOnTheMainThread() throws Exception { // job 59
        ComponentManager.Companion.getInstance().getUpdateService()
                .register((Application) RuntimeEnvironment.getApplication());

        List<String> events = new ArrayList<>();
        RequestBuilder.createDefault().setQuery(new AnimationCallback() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onEnd() { events.add("end"); }
            @Override public void onFailure(UpdateInfo info) { events.add("failure"); }
            @Override public void onSuccess(UpdateInfo info) { events.add("success"); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onError(Throwable th) { events.add("error: " + th.getMessage()); }
        }).post();

        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, events.size());
        assertEquals("start", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("error: no update url"));
    }

    @Test
    public void queuedDownloadGetsItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        FileDownloader.setup(app);
        BaseDownloadTask task = FileDownloader.getImpl().create("http://localhost/app.apk")
                .setPath(app.getCacheDir() + "/app.apk");
        TaskHelper helper = new TaskHelper();
        List<Integer> shown = new ArrayList<>();
        AbstractTaskListener listener = new AbstractTaskListener(helper) {
            @Override
            public NotificationHelper findNotification(BaseDownloadTask t) {
                return new NotificationHelper(t.getId(), "app", "") {
                    @Override
                    public void updateView(boolean changed, int status, boolean force) {
                        shown.add(status);
                    }
                };
            }
        };
        listener.onPending(task, 0, 100);
        assertTrue(helper.getNotification(task.getId()) != null);
        assertEquals(1, shown.size());
    }
}
