/*
 * Declares the method Hilt calls to inject dependencies into a YearPosterDialog.
 */
package com.tornevia.android.bookbox.yearposter;

public interface YearPosterDialog_GeneratedInjector {
  void injectYearPosterDialog(YearPosterDialog unsafeCast);
}
