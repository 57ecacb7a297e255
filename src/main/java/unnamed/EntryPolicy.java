package unnamed;

public interface EntryPolicy {

    boolean isExpired(DownloadTask.ItemEntry entry);

    boolean isValid(DownloadTask.ItemEntry entry);

    void onEvicted(DownloadTask.ItemEntry entry);
}
