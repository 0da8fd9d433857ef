/*
 * Declares a single method that takes a VideoMarkDialog and is named for injecting its members.
 */
package com.tornevia.android.bookbox.videomark;

public interface VideoMarkDialog_GeneratedInjector {
  void injectVideoMarkDialog(VideoMarkDialog videoMarkDialog);
}
