/*
 * Declares the one injection hook that fills in a PublicVideolistSquareFragment's dependencies.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation;

public interface PublicVideolistSquareFragment_GeneratedInjector {
  void injectPublicVideolistSquareFragment(PublicVideolistSquareFragment publicVideolistSquareFragment);
}
