package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;

public class HotAlivePageStackTest {

    private static AdCacheKey page(String className) {
        AdCacheKey.BInfo info = new AdCacheKey.BInfo();
        info.token = className;
        return AdCacheKey.createFromBInfo(info);
    }

    @Test
    public void theLastShownPageIsOnTopAndThePermissionTransPageIsNotKept() {
        HotAlivePageStack stack = HotAlivePageStack.getInstance();
        stack.getPageStack().clear();

        stack.push(page("com.syvetor.main.MainActivity"));
        stack.push(page("com.syvetor.main.AdPageActivity2"));
        stack.push(page(UtilsTransActivity.class.getCanonicalName()));
        assertEquals("com.syvetor.main.AdPageActivity2", stack.peek().bInfo.token);

        stack.remove(page("com.syvetor.main.AdPageActivity2"));
        assertEquals("com.syvetor.main.MainActivity", stack.peek().bInfo.token);
        stack.pop();
        assertNull(stack.peek());
    }

    @Test
    public void keysOfOnePageAreOneEntryOfAHashSet() {
        assertEquals(1, new HashSet<>(List.of(page("A"), page("A"))).size());
    }
}
