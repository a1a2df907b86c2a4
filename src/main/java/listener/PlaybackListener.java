package listener;

/**
 * Receives the action string of a notification button (MusicNotificationReceiver -> MusicService).
 */
public interface PlaybackListener {
    void onNotificationAction(String action);
}
