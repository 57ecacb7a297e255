/*
 * Lottie network fetcher that issues a plain GET to the given URL string. It then wraps the
 * connected HttpURLConnection in a DefaultLottieFetchResult for the caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpUrlFetcher implements LottieNetworkFetcher {

    @NonNull
    @Override
    public LottieFetchResult fetchSync(@NonNull String source) throws IOException {
        // A malformed source makes this throw MalformedURLException, an IOException, so it reaches
        // the caller.
        URL url = new URL(source);
        // A source whose scheme is not http or https yields another connection type, so this cast
        // fails.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        // Blocks the calling thread on the network; on Android a main-thread call raises
        // NetworkOnMainThreadException.
        connection.connect();
        return new DefaultLottieFetchResult(connection);
    }
}
