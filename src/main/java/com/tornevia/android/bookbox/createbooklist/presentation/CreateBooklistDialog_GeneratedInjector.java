/*
 * Declares the hook through which a CreateBooklistDialog receives its injected members.
 */
package com.tornevia.android.bookbox.createbooklist.presentation;

public interface CreateBooklistDialog_GeneratedInjector {
  void injectCreateBooklistDialog(CreateBooklistDialog createBooklistDialog);
}
