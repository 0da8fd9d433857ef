/*
 * Declares the hook through which Hilt injects dependencies into a BookHomeFilterDialog passed to
 * it.
 */
package com.tornevia.android.bookbox.resourcefilter;

public interface BookHomeFilterDialog_GeneratedInjector {
  void injectBookHomeFilterDialog(BookHomeFilterDialog bookHomeFilterDialog);
}
