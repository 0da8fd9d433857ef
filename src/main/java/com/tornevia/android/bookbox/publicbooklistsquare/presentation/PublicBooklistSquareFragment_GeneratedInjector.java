/*
 * Declares the one injection hook that fills in a PublicBooklistSquareFragment's dependencies.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation;

public interface PublicBooklistSquareFragment_GeneratedInjector {
  void injectPublicBooklistSquareFragment(PublicBooklistSquareFragment publicBooklistSquareFragment);
}
