/*
 * Visits ad responses and, for each one whose info is present and marked reportable, hands the
 * stored Throwable to ErrorTracker under that response's key.
 */
package unnamed;

public class ErrorReporter implements AdEntryFilters.EntryVisitor {
    public final Throwable error;

    public ErrorReporter(AdPlatform adPlatform, Throwable error) {
        this.error = error;

    }

    @Override
    public void visit(AdResponse response) {
        if (response.getInfo() != null && response.getInfo().isReportable()) {
            ErrorTracker.report(response.getKey(), error);
        }
    }
}
