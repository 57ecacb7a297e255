package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.app.IUpdateService;

/**
 * The app's update check ({@link IUpdateService}): at app start sends the update request with the default
 * config ({@link RequestBuilder#createDefault()}).
 */
public class UpdateCheckService implements IUpdateService {

    @Override
    public void register(Application application) {
        RequestBuilder.createDefault().post();
    }
}
