/*
 * Declares the method through which a component injects the members of a
 * VideoExcerptSquareFragment.
 */
package com.tornevia.android.bookbox.videoexcerptsquare;

public interface VideoExcerptSquareFragment_GeneratedInjector {
  void injectVideoExcerptSquareFragment(VideoExcerptSquareFragment videoExcerptSquareFragment);
}
