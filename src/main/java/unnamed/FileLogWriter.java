/*
 * Appends text lines to a log file, doing the disk work as a ThreadUtils IO task rather than on
 * the caller's thread. Each append gets the Application from the SdkInfoProvider module and puts
 * the file in a directory chosen by FileUtils2. It deletes the file once it is larger than 256
 * MiB, then appends the line followed by a newline.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * Appends lines to a log file on the IO thread; the file is deleted first once it exceeds maxFileSize.
 */
public class FileLogWriter {
    private static final String defaultFileName = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private final String fileName;
    /**
     * 256 * 1024 * 1024 = 268,435,456 bytes, which fits in an int before widening to long.
     */
    private static final long maxFileSize = 256 * 1024 * 1024;

    public FileLogWriter(@Nullable String fileName) {
        // A null or empty name falls back to the default file name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = defaultFileName;
        } else {
            this.fileName = fileName;
        }

    }

    public void appendLine(final String line) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                SdkInfoProvider provider = ModuleRegistry.getModule(SdkInfoProvider.class);
                Application application = provider.getApplication();
                // With no Application available, the line is dropped and not written.
                if (application == null) {
                    return null;
                } else {
                    File file = new File(FileUtils2.getExternalFilesDirOrInternal(application, StringCrypt.decrypt(new byte[]{}, new byte[]{})), FileLogWriter.this.fileName);
                    long fileSize = FileUtils2.getFileSize(file);
                    // Size is checked before writing, so the file can pass the limit by one line;
                    // deletion then starts it again from empty.
                    boolean tooLarge = file.exists() && fileSize > maxFileSize;
                    if (tooLarge) {
                        FileUtils2.deleteFile(file.getPath());
                    }

                    FileIOUtils.writeFileFromString(file, line + "\n", true);
                    return null;
                }
            }

            // The task's result, cancellation and failure are all discarded.
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
    }
}
