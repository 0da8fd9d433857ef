/*
 * Declares one method taking a BookBoxApplication, through which its members are injected.
 */
package com.tornevia.android.bookbox;

public interface BookBoxApplication_GeneratedInjector {
  void injectBookBoxApplication(BookBoxApplication bookBoxApplication);
}
