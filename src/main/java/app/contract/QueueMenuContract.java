package app.contract;

/**
 * Actions of the album / artist / folder options sheet (ItemOptionsSheet).
 */
public interface QueueMenuContract {
    void onAddToQueue();

    void onAddToPlaylist();

    void onRemove();
}
