/*
 * Helpers for a music player: song deletion routed through the hosting activity, duration
 * formatting, and the thumbnail folders and file paths under the app's external files directory.
 * It also covers file-to-Uri conversion, saving thumbnail bytes, and setting a stored song as a
 * ringtone. The path helpers build on getThumbnailAudioDir and getPlaylistThumbnailDir, which
 * create their folders on first use.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MusicUtilsKt {
    /**
     * Deletion happens only when the activity is a BaseActivity; for any other activity the call
     * does nothing.
     */
    public static final void deleteSong(SongModel songModel, Activity activity) {
        Intrinsics.checkNotNullParameter(songModel, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).deleteSong(songModel);
        }
    }

    public static final void deleteSongs(List<SongModel> list, Activity activity) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).deleteSongs(list);
        }
    }

    /**
     * Minutes are not wrapped into hours. 125000 ms gives 2 min 5 s and "02:05", while 3725000 ms
     * gives "62:05".
     */
    public static final String formatDuration(long durationMs) {
        int sec = (int) (TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60);
        int min = (int) TimeUnit.MILLISECONDS.toMinutes(durationMs);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(min), Integer.valueOf(sec)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Returns "" when external storage gives no directory, and creates the folder if it is
     * missing.
     */
    public static final String getThumbnailAudioDir(Context context) {
        File file = context.getExternalFilesDir("ThumbnailAudio");
        if (file == null) {
            return "";
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath().toString();
    }

    /**
     * Thumbnail names are keyed by j, so saving again for the same j overwrites the earlier file.
     */
    public static final String getThumbnailFile(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getThumbnailAudioDir(context) + "/Thumbnail_" + j;
    }

    public static final String getPlaylistThumbnailDir(Context context) {
        File file = context.getExternalFilesDir("ThumbnailPlayList");
        if (file == null) {
            return "";
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath().toString();
    }

    public static final String getPlaylistThumbnailCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPlaylistThumbnailDir(context) + "/ThumbnailCache";
    }

    /**
     * The name uses the current time in milliseconds, so two calls within the same millisecond
     * return the same path.
     */
    public static final String createPlaylistThumbnailPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getPlaylistThumbnailDir(context) + "/Thumbnail_" + System.currentTimeMillis();
    }

    public static final String getThumbnailCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getThumbnailAudioDir(context) + "/ThumbnailCache";
    }

    public static final String createThumbnailPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getThumbnailAudioDir(context) + "/Thumbnail_" + System.currentTimeMillis();
    }

    /**
     * Below API 24 a plain file Uri is returned; from 24 on the Uri comes from the FileProvider
     * whose authority is the package name plus ".provider".
     */
    public static final Uri getFileUri(File file, Context context) {
        Uri uriFromFile;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT < 24) {
            uriFromFile = Uri.fromFile(file);
        } else {
            try {
                uriFromFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } catch (Exception e) {
                LogHelper.instance.e(e);
                String message = e.getMessage();
                if (message != null) {
                    // This message marks a missing or misconfigured provider declaration, so it is
                    // rethrown as an Error with a clearer text; any other exception is rethrown as
                    // is.
                    if (StringsKt.contains(message, "ProviderInfo.loadXmlMetaData", false)) {
                        throw new Error("FileProvider is not set or doesn't have needed permissions");
                    }
                }
                throw e;
            }
        }
        Intrinsics.checkNotNull(uriFromFile);
        return uriFromFile;
    }

    public static final float minFloat(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    /**
     * null, 0 and negative values all become 1; for example -5 returns 1 and 7 returns 7.
     */
    public static final long toPositiveLong(Long l) {
        if (l == null || l.longValue() <= 0) {
            return 1L;
        }
        return l.longValue();
    }

    /**
     * Writes bArr to the thumbnail file for id j and returns its path. Null bytes return ""
     * without touching storage.
     */
    public static final String saveThumbnail(Context context, byte[] bArr, long j) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (bArr == null) {
            return "";
        }
        File file = new File(getThumbnailFile(context, j));
        String result;
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(bArr);
            }
            result = file.getPath();
        } catch (Throwable th) {
            // a failed write yields an empty path
            result = "";
        }
        return result;
    }

    /**
     * Points the system default ringtone of type i at the media-store audio entry with id j; for
     * id 42 the Uri ends in /42. Returns false if the system rejects the change.
     */
    public static final boolean setRingtone(Context context, long j, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
            RingtoneManager.setActualDefaultRingtoneUri(context, i, Uri.withAppendedPath(uri, "" + j));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
