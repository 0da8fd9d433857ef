/*
 * Declares the single method a component calls to inject dependencies into a VideoMarkDialog.
 */
package com.tornevia.android.bookbox.videomark.presentation;

public interface VideoMarkDialog_GeneratedInjector {
  void injectVideoMarkDialog(VideoMarkDialog videoMarkDialog);
}
