/*
 * Declares one method that accepts a MarkedBookFragment for member injection.
 */
package com.tornevia.android.bookbox.markedbook;

public interface MarkedBookFragment_GeneratedInjector {
  void injectMarkedBookFragment(MarkedBookFragment markedBookFragment);
}
