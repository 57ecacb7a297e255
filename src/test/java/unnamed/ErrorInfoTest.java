package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;

public class ErrorInfoTest {

    @Test
    public void serverErrorKeepsItsCodeAndMessage() {
        YGServerError error = new YGServerError();
        error.setErrorCode(403);
        error.setMessage("token expired");

        ErrorInfo info = ErrorInfo.fromVolleyError(error);

        assertEquals(403, info.getErrorCode2());
        assertEquals("token expired", info.getMessage());
    }

    @Test
    public void otherErrorsBecomeMinusOne() {
        ErrorInfo info = ErrorInfo.fromVolleyError(new VolleyError("timeout"));

        assertEquals(-1, info.getErrorCode2());
        assertEquals("", info.getMessage());
    }
}
