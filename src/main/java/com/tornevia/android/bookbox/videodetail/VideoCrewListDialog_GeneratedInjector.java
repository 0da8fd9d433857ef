/*
 * Declares the one method that injects dependencies into an existing VideoCrewListDialog.
 */
package com.tornevia.android.bookbox.videodetail;

public interface VideoCrewListDialog_GeneratedInjector {
  void injectVideoCrewListDialog(VideoCrewListDialog videoCrewListDialog);
}
