package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.base.log.LogConfigE;

import org.junit.Test;

public class LogTagFilterTest {

    @Test
    public void aDisabledCategoryNoLongerMatchesItsMessages() {
        LogTagFilter filter = LogTagFilter.getInstance();
        filter.disableTags(new LogConfigE[]{LogConfigE.PUSH});

        assertFalse(filter.containsEnabledTag("[" + LogConfigE.PUSH.getValue() + "] message arrived"));
        assertTrue(filter.containsEnabledTag("[" + LogConfigE.AD_LOAD.getValue() + "] loaded"));
        assertFalse(filter.containsEnabledTag(null));

        // disabling is not cumulative: the next call starts again from every category
        filter.disableTags(null);
        assertTrue(filter.containsEnabledTag("[" + LogConfigE.PUSH.getValue() + "] message arrived"));
    }
}
