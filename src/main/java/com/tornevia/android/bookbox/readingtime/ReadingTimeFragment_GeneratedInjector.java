/*
 * Declares the single hook through which a ReadingTimeFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.readingtime;

public interface ReadingTimeFragment_GeneratedInjector {
  void injectReadingTimeFragment(ReadingTimeFragment readingTimeFragment);
}
