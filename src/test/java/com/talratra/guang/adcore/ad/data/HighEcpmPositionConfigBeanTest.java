package com.talratra.guang.adcore.ad.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class HighEcpmPositionConfigBeanTest {

    @Test
    public void serverConfigParsesIntoPoolsAndFailedPools() {
        String json = "{\"poolConfigs\":[{\"adPositionType\":3,\"adPoolId\":\"p1\",\"minCacheCount\":2,"
                + "\"minDuration\":5,\"maxDuration\":30,\"stepCount\":4,\"bidLimitEcpm\":12.5,"
                + "\"adConfig\":[{\"adPlatform\":\"CSJ\",\"adId\":\"a1\",\"ecpmPrice\":8.0}]}],"
                + "\"errorPoolConfigs\":[{\"adPositionType\":4,\"adPoolId\":\"p2\",\"errorMsg\":\"no strategy\"}]}";

        HighEcpmPositionConfigBean bean = JSON.parseObject(json, HighEcpmPositionConfigBean.class);

        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool = bean.poolConfigs.get(0);
        assertTrue(pool.isSuccess());
        assertEquals(3, pool.getAdPositionType());
        assertEquals("p1", pool.getAdPoolId());
        assertEquals(2, pool.minCacheCount);
        assertEquals(12.5, pool.bidLimitEcpm, 1e-9);
        assertFalse(pool.isEmpty());
        assertEquals("a1", pool.getAdConfig().get(0).getAdId());

        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem failed = bean.errorPoolConfigs.get(0);
        assertFalse(failed.isSuccess());
        assertTrue(failed.isEmpty());
    }
}
