/*
 * Declares the hook through which Hilt injects dependencies into a VideoHomeFilterDialog passed to
 * it.
 */
package com.tornevia.android.bookbox.resourcefilter;

public interface VideoHomeFilterDialog_GeneratedInjector {
  void injectVideoHomeFilterDialog(VideoHomeFilterDialog videoHomeFilterDialog);
}
