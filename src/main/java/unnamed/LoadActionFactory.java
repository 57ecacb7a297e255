/*
 * Picks the AdLoadCallback that files a finished ad loader into one of four registries taken from
 * AdLoaderPool. createAction reads the loader's type flags and returns one of four nested actions.
 * On onLoadFinished, each action takes a key string from the controller, logs the loader name, the
 * loader key and that string, and appends a dump of the registry entry to the position config's
 * log. It then reports an event with code 3, stores the loader under the key, and appends a second
 * dump, so the log records the entry before and after the store.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoadActionFactory {

    /**
     * The flags are tested in a fixed order: quaternary, secondary, tertiary. A loader that
     * reports both secondary and tertiary therefore gets FetchSecondaryAction, and a loader with
     * none of the three flags gets FetchPrimaryAction.
     */
    public static AdLoadCallback createAction(@NonNull AdLoader loader,
            AdController2 controller, String logTag) {
        if (loader.isQuaternaryType()) {
            return new FetchQuaternaryAction(controller, logTag);
        } else if (loader.isSecondaryType()) {
            return new FetchSecondaryAction(controller, logTag);
        } else if (loader.isTertiaryType()) {
            return new FetchTertiaryAction(controller, logTag);
        } else {
            return new FetchPrimaryAction(controller, logTag);
        }
    }

    public static final class FetchPrimaryAction implements AdLoadCallback {

        /**
         * The controller supplies the registry key when the load finishes; tag is used only as the
         * log tag.
         */
        private final AdController2 controller;
        private final String tag;

        public FetchPrimaryAction(AdController2 controller, String tag) {
            this.controller = controller;
            this.tag = tag;
        }

        @Override
        public void onLoadFinished(
                AdPositionConfig positionConfig, AdLoader loader) {
            // The controller's position id is the key, and the same string is used for the dump,
            // the event report and the store.
            String positionId = controller.getPositionId();
            AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderKey() +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId);
            LoaderRegistry factory = AdLoaderPool.getDefaultFactory();
            // Dumping before the store records what this key held before the new loader replaced
            // or joined it.
            positionConfig.appendLog(factory.dumpKey(positionId));
            // The event is reported before the loader is stored, so it is sent even if the later
            // store step throws.
            EventReporter4.reportWithExtras(positionConfig, positionId, 3, loader.getLoaderKey());
            factory.putLoader(positionId, loader);
            // The second dump shows the entry after the store, for comparison with the first.
            positionConfig.appendLog(factory.dumpKey(positionId));
        }
    }

    public static final class FetchSecondaryAction implements AdLoadCallback {

        private final AdController2 controller;
        private final String tag;

        public FetchSecondaryAction(AdController2 controller, String tag) {
            this.controller = controller;
            this.tag = tag;
        }

        @Override
        public void onLoadFinished(
                AdPositionConfig positionConfig, AdLoader loader) {
            // This variant keys by the controller's request count text and stores the loader
            // through LoaderFactory.storeLoader.
            String requestCountText = controller.getRequestCountText();
            AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderKey()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + requestCountText);
            LoaderFactory factory = AdLoaderPool.getLoaderFactory();
            positionConfig.appendLog(factory.dumpKey(requestCountText));
            EventReporter4.reportWithExtras(positionConfig, requestCountText, 3, loader.getLoaderKey());
            // The same key string is used for both dumps, so the before and after entries line up
            // in the log.
            factory.storeLoader(requestCountText, loader);
            positionConfig.appendLog(factory.dumpKey(requestCountText));
        }
    }

    public static final class FetchTertiaryAction implements AdLoadCallback {

        private final String tag;
        private final AdController2 controller;

        public FetchTertiaryAction(AdController2 controller, String tag) {
            this.tag = tag;
            this.controller = controller;
        }

        @Override
        public void onLoadFinished(
                AdPositionConfig positionConfig, AdLoader loader) {
            // This variant keys by the controller's load count text and files the loader into the
            // dump factory via putAdLoader.
            String loadCountText = controller.getLoadCountText();
            AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderKey()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loadCountText);
            AdCacheContract factory = AdLoaderPool.getDumpFactory();
            positionConfig.appendLog(factory.dumpKey(loadCountText));
            EventReporter4.reportWithExtras(positionConfig, loadCountText, 3, loader.getLoaderKey());
            factory.putAdLoader(loadCountText, loader);
            positionConfig.appendLog(factory.dumpKey(loadCountText));
        }
    }

    public static final class FetchQuaternaryAction implements AdLoadCallback {

        private final String tag;
        private final AdController2 controller;

        public FetchQuaternaryAction(AdController2 controller, String tag) {
            this.tag = tag;
            this.controller = controller;
        }

        @Override
        public void onLoadFinished(
                AdPositionConfig positionConfig, AdLoader loader) {
            // This variant keys by the controller's request count string and hands the loader to
            // ListFactory.addLoader.
            String requestCountString = controller.getRequestCountString();
            AppLog.logInfo(tag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderKey()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + requestCountString);
            ListFactory factory = AdLoaderPool.getListFactory();
            positionConfig.appendLog(factory.dumpKey(requestCountString));
            EventReporter4.reportWithExtras(positionConfig, requestCountString, 3, loader.getLoaderKey());
            factory.addLoader(requestCountString, loader);
            positionConfig.appendLog(factory.dumpKey(requestCountString));
        }
    }
}
