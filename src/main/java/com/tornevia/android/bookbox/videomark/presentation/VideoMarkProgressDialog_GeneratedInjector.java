/*
 * Declares the single method a component calls to inject dependencies into a
 * VideoMarkProgressDialog.
 */
package com.tornevia.android.bookbox.videomark.presentation;

public interface VideoMarkProgressDialog_GeneratedInjector {
  void injectVideoMarkProgressDialog(VideoMarkProgressDialog videoMarkProgressDialog);
}
