/*
 * Supplies built-in sample songs backed by raw resources. Two SongModel objects, ids -1 and -2,
 * are built lazily on first access and then shared: getAllSampleSongs returns that cached list,
 * and getAvailableSampleSongs returns the same list only while SamplePlayPrefs reports no sample
 * as expired. Each sample's duration is read from its resource with MediaMetadataRetriever while
 * it is built.
 */
package com.obrinex.musicplayer.audioplayer.music.data.sample;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import app.res.DrawableResources;
import app.res.RawIds;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SampleSongProvider {
    private final Context context;
    /**
     * The lambda passed to LazyKt.lazy builds the sample songs. getSampleSongsCache reads them through
     * getValue.
     */
    private final Lazy sampleSongsCache = LazyKt.lazy(() -> buildSampleSongs(this));

    public SampleSongProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final SongModel buildSample(long id, int rawRes, String name, String artist, int coverRes) {
        // The sample's path is an android.resource URI formed from the package name and the
        // numeric resource id, not a file path.
        String str = "android.resource://" + this.context.getPackageName() + "/" + rawRes;
        // Duration is computed here, so building each sample opens its resource once.
        SongModel songModel = new SongModel(id, str, name, "", artist, -1L, -1L, getDurationFromRawRes(rawRes), 0L, 0L, false, true);
        songModel.setSample(true);
        songModel.setDisplayName(name);
        songModel.setSampleCoverResId(coverRes);
        return songModel;
    }

    /**
     * Returns 0 when the resource can't be opened, or when the metadata is missing or toLongOrNull gives
     * null. Any Exception is printed, not thrown.
     */
    private final long getDurationFromRawRes(int rawRes) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0L;
        try {
            try {
                AssetFileDescriptor descriptor = this.context.getResources().openRawResourceFd(rawRes);
                try {
                    retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                } catch (Throwable e) {
                    // On failure the descriptor is closed with the error attached, then the error
                    // reaches the catch below, which prints it and leaves duration at 0.
                    CloseableKt.closeFinally(descriptor, e);
                    throw e;
                }
                // The descriptor is closed as soon as the data source is set, before metadata is
                // extracted.
                CloseableKt.closeFinally(descriptor, null);
                String metadata = retriever.extractMetadata(9);
                if (metadata != null) {
                    Long parsed = StringsKt.toLongOrNull(metadata);
                    if (parsed != null) {
                        duration = parsed;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Released on every path, success or failure.
                retriever.release();
            }
        } catch (Throwable thrown) {
            // Reached only for throwables that are not Exceptions, such as Errors; they are
            // rethrown unchanged.
            throw rethrowUnchecked(thrown);
        }
        return duration;
    }

    private final List<SongModel> getSampleSongsCache() {
        return (List) this.sampleSongsCache.getValue();
    }

    private static List<SongModel> buildSampleSongs(SampleSongProvider provider) {
        // The ids -1 and -2 are the values SamplePlayPrefs keys each sample's play time by.
        return CollectionsKt.listOf(new SongModel[]{provider.buildSample(-1L, RawIds.sample_moonlight, "Moonlight Sonata", "Paul Pitman",
                DrawableResources.ic_sample_moonlight),
                provider.buildSample(-2L, RawIds.sample_piano, "Piano Sonata No. 11, K. 331", "European Archive",
                DrawableResources.ic_sample_piano)});
    }

    public final List<SongModel> getAllSampleSongs() {
        return getSampleSongsCache();
    }

    public final List<SongModel> getAvailableSampleSongs() {
        if (!SamplePlayPrefs.INSTANCE.shouldShowSampleSongs()) {
            return CollectionsKt.emptyList();
        }
        List<SongModel> sampleSongsCache = getSampleSongsCache();
        boolean anyExpired = false;
        // The loop stops at the first expired sample.
        if (!(sampleSongsCache instanceof Collection) || !sampleSongsCache.isEmpty()) {
            for (SongModel songModel : sampleSongsCache) {
                if (SamplePlayPrefs.INSTANCE.isExpired(songModel.getId())) {
                    anyExpired = true;
                    break;
                }
            }
        }
        // One expired sample hides both, even if the other still has time left.
        if (anyExpired) {
            return CollectionsKt.emptyList();
        }
        List<SongModel> sampleSongsCache2 = getSampleSongsCache();
        // setSample(true) is reapplied to the shared cached objects, which getAllSampleSongs also
        // returns.
        for (SongModel songModel2 : sampleSongsCache2) {
            songModel2.setSample(true);
        }
        return sampleSongsCache2;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
