package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserModuleTest {

    @Test
    public void registeredUserModuleAnswersNotSignedInAndRefusesSignedInRequests() { // job 51
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.setPrivacyFlags(app, true, true);
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(app);

        UserService user = ModuleRegistry.getModule(UserService.class);
        assertNotNull(user);
        user.logout();
        assertNull(user.getUserInfo());
        assertFalse(user.isVip());

        VolleyError[] error = new VolleyError[1];
        user.postJson("{}", response -> fail(), e -> error[0] = e);
        assertNotNull(error[0]);
    }
}
