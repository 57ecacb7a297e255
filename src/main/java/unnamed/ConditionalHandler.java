/*
 * Adapts a pluggable predicate into a FileDownloader event listener: each event's callback result
 * is the predicate's answer, or false when no predicate was supplied.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

public class ConditionalHandler extends IDownloadListener {

    private final Predicate filter;

    public ConditionalHandler(Predicate filter) {
        this.filter = filter;
    }

    @Override
    public boolean callback(IDownloadEvent task) {
        if (filter != null) {
            return filter.test(task);
        }
        return false;
    }

    public interface Predicate {

        boolean test(IDownloadEvent task);
    }

}
