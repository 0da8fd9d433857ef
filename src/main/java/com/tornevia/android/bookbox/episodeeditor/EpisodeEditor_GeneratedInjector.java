/*
 * Declares one method that takes an EpisodeEditor for member injection.
 */
package com.tornevia.android.bookbox.episodeeditor;

public interface EpisodeEditor_GeneratedInjector {
  void injectEpisodeEditor(EpisodeEditor episodeEditor);
}
