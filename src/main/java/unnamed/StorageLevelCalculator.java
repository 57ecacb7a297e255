/*
 * Chooses how many connections FileDownloader opens for a file from its size alone, ignoring
 * network, path and package name.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class StorageLevelCalculator implements FileDownloadHelper.ConnectionCountAdapter {
    private static final long firstTierLimit = 1048576;
    private static final long fourthTierLimit = 104857600;
    private static final long secondTierLimit = 5242880;
    private static final long thirdTierLimit = 52428800;

    /**
     * The tier limits are 1, 5, 50 and 100 MiB, each an exclusive upper bound. A 3 MiB file gets 2
     * connections, exactly 50 MiB gets 4, and 100 MiB or more gets 5. Any size under 1 MiB,
     * including zero or negative, gets 1.
     */
    @Override
    public int determineConnectionCount(int network, String filePath, String packageName, long size) {
        if (size < firstTierLimit) {
            return 1;
        }
        if (size < secondTierLimit) {
            return 2;
        }
        if (size < thirdTierLimit) {
            return 3;
        }
        if (size < fourthTierLimit) {
            return 4;
        }
        return 5;
    }
}
