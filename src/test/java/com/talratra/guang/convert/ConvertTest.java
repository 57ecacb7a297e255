package com.talratra.guang.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request codec: bodies encrypted and answers decrypted under the app key; signatures of the
 * device parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    @Test
    public void encryptedBodyDecryptsBackToTheText() throws Exception {
        JSONObject body = new JSONObject().put("data", new JSONObject().put("step", 1200)).put("t", 42L);

        String cipher = Convert.encrypt(body);

        assertNotEquals(body.toString(), cipher);
        assertEquals(body.toString(), Convert.decrypt(cipher));
    }

    @Test
    public void answerNotEncryptedUnderTheKeyGivesNull() {
        // ApiRequest2 then keeps the raw answer
        assertNull(Convert.decrypt("{\"code\":0}"));
        assertNull(Convert.decrypt("aGVsbG8gd29ybGQ="));
    }

    @Test
    public void signatureFollowsTheParameters() throws Exception {
        JSONObject params = new JSONObject().put("t", 1L);
        String sign = Convert.sign(params);

        assertEquals(32, sign.length());
        assertEquals(sign, Convert.sign(new JSONObject().put("t", 1L)));
        assertNotEquals(sign, Convert.sign(new JSONObject().put("t", 2L)));
    }
}
