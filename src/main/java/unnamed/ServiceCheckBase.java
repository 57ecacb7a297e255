package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Base for checking a component which has a service related to it.
 *
 * @param <SERVICE> the type of the service.
 */
public abstract class ServiceCheckBase<SERVICE>
    implements PlatformChecker {

    /**
     * Cache of the check whether the package is installed.
     */
    public final LazyValue3<Boolean> packageCheck =
        new LazyValue3<Boolean>() {
            @Override
            public Boolean create(Object[] selectedArgs) {
                Context context = (Context) selectedArgs[0];
                return PackageChecker.isPackageInstalled(
                    context, packageName);
            }
        };

    /**
     * Returns the {@link Intent} which is used to query for the service.
     *
     * @param context the context used to build the intent.
     */
    public abstract Intent createIntent (Context context);

    /**
     * Create the query to query for the service.
     */
    public abstract ServiceQuery.Callback2<SERVICE, String>
    createServiceQuery ();

    public final String packageName;


    /**
     * Get the status of the service. Return the status and the details as
     * a string.
     *
     * @param context the context used to query the service.
     */
    @Override
    public CheckResult checkStatus (
        @NonNull Context context) {
        final Intent intent = createIntent(context);
        final ServiceQuery.Callback2<SERVICE, String> resultQuery =
            createServiceQuery();
        // Query for the information which is provided by the service.
        final String result =
            new ServiceQuery<>(context, intent, resultQuery).query();

        if (TextUtils.isEmpty(result)) {
            return null;
        } else {
            final CheckResult serviceResult = new CheckResult();
            serviceResult.message = result;
            return serviceResult;
        }
    }

    /**
     * Create a base for a {@link PlatformChecker} which is using
     * services for the check.
     *
     * @param packageName Name of the package required for the service.
     */
    public ServiceCheckBase (String packageName) {
        this.packageName = packageName;
    }

    /**
     * Check if the platform service is currently available for the app in
     * general, i.e. whether the required package is installed.
     *
     * @param context Context required in order to access the package
     *                manager.
     * @return       {@code true} if the check is supposed to be
     * successful, {@code false} otherwise.
     */
    @Override
    public boolean isSupported (Context context) {
        if (context == null) {
            return false;
        }
        return packageCheck.get(context);
    }
}
