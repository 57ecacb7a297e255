/*
 * Process-wide single slot for a PairListener. getInstance always returns the one object created
 * when InstanceHolder is initialized, and setHandler replaces whatever handler was stored before.
 */
package unnamed;

public class HandlerRegistry {
    private PairListener handler;

    public static HandlerRegistry getInstance() {
        return HandlerRegistry.InstanceHolder.getInstance();
    }

    public PairListener getHandler() {
        // Null until setHandler has run.
        return this.handler;
    }

    public void setHandler(PairListener handler) {
        this.handler = handler;
    }

    public static class InstanceHolder {
        private static final HandlerRegistry INSTANCE = new HandlerRegistry();

        public InstanceHolder() {
        }

        public static HandlerRegistry getInstance() {
            return INSTANCE;
        }
    }
}
