/*
 * Declares the one method through which a CoverSelectorDialog receives its injected fields.
 */
package com.tornevia.android.bookbox.coverselector;

public interface CoverSelectorDialog_GeneratedInjector {
  void injectCoverSelectorDialog(CoverSelectorDialog coverSelectorDialog);
}
