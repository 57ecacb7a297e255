package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ad-source adapter base as the registry uses it: a source that has no SDK adapter gets a
 * {@link StubAdProvider}, which is registered under its source name and never becomes ready.
 */
public class AdRequestInfoTest {

    @Test
    public void stubSourceIsKeyedByItsNameAndReportsInitFailure() {
        StubAdProvider stub = new StubAdProvider("mock_source");
        // AdSourceManager keys adapters by getName(); the stub overrides getSdkName()
        assertEquals("mock_source", stub.getName());
        assertEquals("mock_source", stub.getPlatformId());

        final boolean[] result = new boolean[2];
        final String[] message = new String[1];
        stub.loadAd(null, new AdConfig(), new AdRequestInfo.AdCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                result[0] = true;
                result[1] = success;
                message[0] = msg;
            }
        });
        assertTrue("callback called", result[0]);
        assertFalse(result[1]);
        assertNotNull(message[0]);
        assertFalse(stub.isLoaded());
        assertFalse(stub.isLoading());
        assertFalse(stub.isRetryableCode(6));
    }

    @Test
    public void sourceMarkedInitializedByItsSdkIsLoaded() { // job 49
        // NullAdProvider starts no SDK: it is always ready, yet loading it reports no initialisation
        NullAdProvider none = new NullAdProvider();
        assertTrue(none.isReady());
        final boolean[] success = {true};
        none.loadAd(null, new AdConfig(), (ok, msg) -> success[0] = ok);
        assertFalse(success[0]);
        // a source whose SDK start finishes marks itself initialized: loaded from then on
        none.onInitFinished();
        assertTrue(none.isLoaded());
        none.loadAd(null, new AdConfig(), (ok, msg) -> success[0] = ok);
        assertTrue(success[0]);
    }

    @Test
    public void typeRulesFollowWhatTheAdapterDeclares() {
        // Sigmob declares every ad type enabled: all the type checks built on it allow them
        SigmobPlatformInfo sigmob = new SigmobPlatformInfo();
        assertTrue(sigmob.isTypeAllowed(2));
        assertTrue(sigmob.isSupportedType(5));
        // the null source allows no type
        assertFalse(new NullAdProvider().isTypeAllowed(2));
    }
}
