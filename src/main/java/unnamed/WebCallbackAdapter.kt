package unnamed

import com.syvetor.yyw.web.YYWWebInterface

abstract class WebCallbackAdapter: InjectJSContainer {
    abstract fun requestAd(param: String, testMode: Boolean, container: YYWWebInterface.SplashAdCallback?);
    abstract fun registerCompletionHandler(error: ProgressListener?);
    abstract fun enableOnBackPressed(enable: Boolean)
}
