/*
 * Declares one method that accepts a MarkedVideoFragment for member injection.
 */
package com.tornevia.android.bookbox.markedvideo;

public interface MarkedVideoFragment_GeneratedInjector {
  void injectMarkedVideoFragment(MarkedVideoFragment markedVideoFragment);
}
