/*
 * Declares the single entry point Hilt calls to inject members into VideolistAddVideosDialog.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation;

public interface VideolistAddVideosDialog_GeneratedInjector {
  void injectVideolistAddVideosDialog(VideolistAddVideosDialog videolistAddVideosDialog);
}
