package unnamed

import com.syvetor.yyw.web.YYWWebInterface

abstract class WebCallbackAdapter: InjectJSContainer {
    abstract fun onResult(param: String, testMode: Boolean, container: YYWWebInterface.SplashAdCallback?);
    abstract fun onError(error: ProgressListener?);
}
