/*
 * Stores per-sample play time and a permission-deny counter in the shared KeyValueStore through
 * one static instance. Play time for a sample is capped at 15000 ms, and reaching that cap marks
 * the sample expired.
 */
package com.obrinex.musicplayer.audioplayer.music.data.sample;

import app.common.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class SamplePlayPrefs {
    private static final String KEY_DENY_COUNT = "sample_permission_deny_count";
    private static final String KEY_PLAYED_PREFIX = "sample_song_played_ms_";
    private static final long TRIAL_LIMIT_MS = 15000;
    public static final SamplePlayPrefs INSTANCE = new SamplePlayPrefs();

    private SamplePlayPrefs() {
    }

    private final String keyFor(long sampleId) {
        // Example: sample id -2 uses the key "sample_song_played_ms_-2".
        return KEY_PLAYED_PREFIX + sampleId;
    }

    /**
     * Adds time and returns true when the total reaches the cap. Example: 12000 stored plus 5000
     * stores 15000 and returns true; a later call returns false without writing. Non-positive
     * addMs is ignored.
     */
    public final boolean addPlayedMs(long sampleId, long addMs) {
        if (addMs <= 0) return false;
        long current = getAccumulated(sampleId);
        if (current >= TRIAL_LIMIT_MS) return false;
        long updated = Math.min(current + addMs, TRIAL_LIMIT_MS);
        KeyValueStore.getInstance().putLong(keyFor(sampleId), updated);
        return updated >= TRIAL_LIMIT_MS;
    }

    public final long getAccumulated(long sampleId) {
        Number number = KeyValueStore.getInstance().getLong(keyFor(sampleId), 0L);
        Intrinsics.checkNotNullExpressionValue(number, "getLong(...)");
        return number.longValue();
    }

    public final int getDenyCount() {
        return KeyValueStore.getInstance().getInt(KEY_DENY_COUNT, 0);
    }

    public final void incrementDenyCount() {
        int current = KeyValueStore.getInstance().getInt(KEY_DENY_COUNT, 0);
        KeyValueStore.getInstance().putInt(KEY_DENY_COUNT, current + 1);
    }

    public final boolean isExpired(long sampleId) {
        return getAccumulated(sampleId) >= TRIAL_LIMIT_MS;
    }

    public final boolean shouldShowSampleSongs() {
        return true;
    }
}
