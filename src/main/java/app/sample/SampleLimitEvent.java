/*
 * Event object carrying one song id, posted by the playback tracker when
 * SamplePlayPrefs.addPlayedMs returns true.
 */
package app.sample;

public final class SampleLimitEvent {
    public final long songId;

    public SampleLimitEvent(long songId) {
        this.songId = songId;
    }
}
