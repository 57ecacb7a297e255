/*
 * Visits an ad response and, on the io executor, flushes it only when it has a request callback
 * that is not in the background and whose config does not set enter_background_not_send. Responses
 * that report a getConfig method get a null callback and are never flushed.
 */
package unnamed;

public final class EventFlushListener implements AdEntryFilters.EntryVisitor {

    @Override
    public void visit(final AdResponse entry) {
        AppExecutors.io.execute(new Runnable() {
            @Override
            public void run() {
                EventSenderConfig callback = entry.hasMethod("getConfig") ? null : entry.request.callback;
                // 处于后台或配置了后台不发送时不刷新
                boolean enterBackgroundDoNotSend = callback != null && (callback.inBackground
                        || callback.config.getBoolean("enter_background_not_send", false));
                if (callback != null && !enterBackgroundDoNotSend) {
                    entry.flush();
                }
            }
        });
    }
}
