/*
 * Throws FileNotFoundException when the app cannot access the task's file, and never reports
 * itself ready.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileAccessTask extends FileTask {

    @Override
    public void execute() throws Exception {
        if (!FileUtils.canAccess(AppSupportUtils.getApplication(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean checkReady() throws Exception {
        // isReady therefore yields false for this task even when the file exists.
        return false;
    }
}
