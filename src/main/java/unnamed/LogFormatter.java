package unnamed;

import java.util.ArrayList;

/**
 * Prepares an event of an engine instance as it leaves the instance's {@link CappedLogQueue}: fills in what the
 * instance knows and may add events that go with it to the send buffer before it.
 */
public interface LogFormatter {
    void format(AdResponse app, EngineEvent event, ArrayList<EngineEvent> sendBuffer);
}
