/*
 * Declares a single method that takes a VideolistSquareDialog and is named for injecting its
 * members.
 */
package com.tornevia.android.bookbox.videolistsqauredialog;

public interface VideolistSquareDialog_GeneratedInjector {
  void injectVideolistSquareDialog(VideolistSquareDialog videolistSquareDialog);
}
