/*
 * Declares the hook through which a CreateVideolistDialog receives its injected members.
 */
package com.tornevia.android.bookbox.createvideolist.presentation;

public interface CreateVideolistDialog_GeneratedInjector {
  void injectCreateVideolistDialog(CreateVideolistDialog createVideolistDialog);
}
