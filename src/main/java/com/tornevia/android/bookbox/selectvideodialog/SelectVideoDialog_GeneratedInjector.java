/*
 * Declares the hook through which a SelectVideoDialog receives its injected dependencies.
 */
package com.tornevia.android.bookbox.selectvideodialog;

public interface SelectVideoDialog_GeneratedInjector {
  void injectSelectVideoDialog(SelectVideoDialog selectVideoDialog);
}
