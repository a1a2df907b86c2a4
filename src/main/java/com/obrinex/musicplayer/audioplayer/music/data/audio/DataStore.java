/*
 * Caches the media library lists (songs, albums, artists, folders) plus a completion flag, and
 * sorts song lists on request. A scan is expected to call startScan, which clears the flag, and
 * later set, which swaps in all four lists from a Library and raises the flag; until then each
 * getter returns an empty list. The getters hand out the stored list references themselves. sort
 * never touches the stored fields and works only on the list passed in.
 */
package com.obrinex.musicplayer.audioplayer.music.data.audio;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import app.sort.SortOrder;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DataStore {
    /**
     * Starts as Kotlin's immutable empty list, so callers reading before set get an empty list,
     * not null.
     */
    private List<SongModel> mSongs = CollectionsKt.emptyList();
    private List<AlbumModel> mAlbums = CollectionsKt.emptyList();
    private List<ArtistModel> mArtist = CollectionsKt.emptyList();
    private List<FolderModel> mFolder = CollectionsKt.emptyList();
    private boolean isComplete = false;

    public final List<AlbumModel> getAlbums() {
        return mAlbums;
    }

    public final List<ArtistModel> getArtists() {
        return mArtist;
    }

    public final List<FolderModel> getFolders() {
        return mFolder;
    }

    public final List<SongModel> getSongs() {
        return mSongs;
    }

    public final boolean isComplete() {
        return isComplete;
    }

    public final void set(Library library) {
        Intrinsics.checkNotNullParameter(library, "library");
        // The flag goes up before the lists are replaced; both happen in the same call, with no
        // locking here.
        isComplete = true;
        mSongs = library.getSongs();
        mAlbums = library.getAlbums();
        mArtist = library.getArtists();
        mFolder = library.getFolders();
    }

    public final void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Returns a new mutable list sorted stably, leaving the input list as it was. A sortType
     * matching none of the four checks falls through to the last branch.
     */
    public final List<SongModel> sort(List<SongModel> audios, int sortType) {
        Intrinsics.checkNotNullParameter(audios, "audios");
        if (sortType == SortOrder.AZ.getValue()) {
            return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) audios, new Comparator() {
                @Override
                public final int compare(Object t, Object t1) {
                    // compareValues orders null names before non-null ones. Example: names "b",
                    // "a" come out as "a", "b".
                    return ComparisonsKt.compareValues(((SongModel) t).getName(), ((SongModel) t1).getName());
                }
            }));
        }
        if (sortType == SortOrder.ZA.getValue()) {
            return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) audios, new Comparator() {
                @Override
                public final int compare(Object t, Object t1) {
                    // The arguments are swapped relative to AZ, giving descending name order.
                    return ComparisonsKt.compareValues(((SongModel) t1).getName(), ((SongModel) t).getName());
                }
            }));
        }
        if (sortType == SortOrder.DATE_ADD.getValue()) {
            return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) audios, new Comparator() {
                @Override
                public final int compare(Object t, Object t1) {
                    // Descending id order: ids 3, 7, 5 come out as 7, 5, 3.
                    return ComparisonsKt.compareValues(((SongModel) t1).getId(), ((SongModel) t).getId());
                }
            }));
        }
        if (sortType == SortOrder.SIZE.getValue()) {
            return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) audios, new Comparator() {
                @Override
                public final int compare(Object t, Object t1) {
                    // Ascending size, smallest first.
                    return ComparisonsKt.compareValues(((SongModel) t).getSize(), ((SongModel) t1).getSize());
                }
            }));
        }
        // The fallback uses the same descending-id order as DATE_ADD.
        return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) audios, new Comparator() {
            @Override
            public final int compare(Object t, Object t1) {
                return ComparisonsKt.compareValues(((SongModel) t1).getId(), ((SongModel) t).getId());
            }
        }));
    }

    /**
     * Only clears the flag; the lists from the previous set stay readable until the next set.
     */
    public final void startScan() {
        isComplete = false;
    }
}
