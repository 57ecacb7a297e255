package unnamed;

/**
 * The step web page's host container as seen by its JS interface (StepWebInterface): it shows or preloads a splash
 * ad for the page and reports the state of the page around it (the step counterpart of WebCallbackAdapter).
 */
public interface SplashJsContainer extends InjectJSContainer {

    /** Shows (needShowSplash) or only loads the splash ad of position splashId, streaming its events to listener. */
    void showSplash(String splashId, boolean needShowSplash, AdListener3 listener);

    /** Reports the state of the page hosting the web view to listener. */
    void fetchOuterPageStatus(ProgressListener listener);
}
