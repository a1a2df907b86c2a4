/*
 * Callbacks that PlaylistOptionsDialog fires after a playlist is renamed or deleted.
 */
package playlist.menu;

public interface PlaylistOptionsListener {
  void onTitleChanged(String newTitle);
  void onDismissed();
}
