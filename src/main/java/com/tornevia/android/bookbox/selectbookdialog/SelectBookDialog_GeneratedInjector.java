/*
 * Declares the hook that fills the injected fields of a SelectBookDialog instance.
 */
package com.tornevia.android.bookbox.selectbookdialog;

public interface SelectBookDialog_GeneratedInjector {
  void injectSelectBookDialog(SelectBookDialog dialog);
}
