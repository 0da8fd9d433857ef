/*
 * Interface exposing a playback state, plus a ViewModelFactory through getPlayback.
 */
package unnamed;

public interface PlaybackHost {
  PlaybackState getPlaybackState();

  public abstract ViewModelFactory getPlayback();
}
