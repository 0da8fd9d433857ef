/*
 * Declares the hook through which Hilt injects dependencies into a ReadingTimeFragment.
 */
package com.tornevia.android.bookbox.readingtime.presentation;

public interface ReadingTimeFragment_GeneratedInjector {
  void injectReadingTimeFragment(ReadingTimeFragment readingTimeFragment);
}
