/*
 * Callbacks for text progress updates and completion, with or without a cover URL.
 */
package unnamed;

public interface ProgressListener {

    void complete(final String coverUrl);

    void complete();

    void setProgressData(final String progress);

}
