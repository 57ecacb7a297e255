/*
 * Base task tied to an UpdateInfo and a file through setup, with subclasses supplying execute and
 * checkReady.
 */
package unnamed;

import java.io.File;

public abstract class FileTask {

    public UpdateInfo host;
    public File file;

    public final void setup(UpdateInfo host, File file) {
        this.host = host;
        this.file = file;
    }

    public abstract void execute() throws Exception;

    public abstract boolean checkReady() throws Exception;

    public final boolean isReady() {
        // A null or missing file counts as not ready, and so does checkReady throwing.
        if (file == null || !file.exists()) {
            return false;
        }

        try {
            return checkReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
