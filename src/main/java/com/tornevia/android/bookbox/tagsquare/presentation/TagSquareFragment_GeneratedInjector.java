/*
 * Declares the one hook that injects members into a TagSquareFragment.
 */
package com.tornevia.android.bookbox.tagsquare.presentation;

public interface TagSquareFragment_GeneratedInjector {
  void injectTagSquareFragment(TagSquareFragment tagSquareFragment);
}
