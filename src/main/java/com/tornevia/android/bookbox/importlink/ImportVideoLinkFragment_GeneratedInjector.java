/*
 * Declares the single method through which an ImportVideoLinkFragment receives its injected
 * members.
 */
package com.tornevia.android.bookbox.importlink;

public interface ImportVideoLinkFragment_GeneratedInjector {
  void injectImportVideoLinkFragment(ImportVideoLinkFragment importVideoLinkFragment);
}
