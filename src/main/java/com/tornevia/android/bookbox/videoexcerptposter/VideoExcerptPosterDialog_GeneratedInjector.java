/*
 * Declares the method through which a component injects the members of a VideoExcerptPosterDialog.
 */
package com.tornevia.android.bookbox.videoexcerptposter;

public interface VideoExcerptPosterDialog_GeneratedInjector {
  void injectVideoExcerptPosterDialog(VideoExcerptPosterDialog videoExcerptPosterDialog);
}
