/*
 * Declares the method Hilt calls to inject a VideoPosterDialog.
 */
package com.tornevia.android.bookbox.videoposter;

public interface VideoPosterDialog_GeneratedInjector {
  void injectVideoPosterDialog(VideoPosterDialog videoPosterDialog);
}
