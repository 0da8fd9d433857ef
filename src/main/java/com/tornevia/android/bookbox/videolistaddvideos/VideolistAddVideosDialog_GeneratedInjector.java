/*
 * Declares the one method that injects dependencies into a VideolistAddVideosDialog.
 */
package com.tornevia.android.bookbox.videolistaddvideos;

public interface VideolistAddVideosDialog_GeneratedInjector {
  void injectVideolistAddVideosDialog(VideolistAddVideosDialog videolistAddVideosDialog);
}
