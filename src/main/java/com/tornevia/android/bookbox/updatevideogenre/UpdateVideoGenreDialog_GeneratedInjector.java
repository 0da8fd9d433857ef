/*
 * Declares one method through which an UpdateVideoGenreDialog receives its injected members.
 */
package com.tornevia.android.bookbox.updatevideogenre;

public interface UpdateVideoGenreDialog_GeneratedInjector {
  void injectUpdateVideoGenreDialog(
      UpdateVideoGenreDialog updateVideoGenreDialog);
}
