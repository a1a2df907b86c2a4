/*
 * Callback that receives the photo tapped in PhotoAdapter's list.
 */
package app.photo.ui;

import com.obrinex.musicplayer.audioplayer.music.data.photo.PhotoModel;

public interface PhotoSelectListener {
    void onPhotoSelected(PhotoModel photoModel);
}
