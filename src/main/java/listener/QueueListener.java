package listener;

/**
 * Told when audio becomes noisy, for example when headphones are unplugged
 * (BecomingNoisyReceiver -> MusicService).
 */
public interface QueueListener {
    void onBecomingNoisy();
}
