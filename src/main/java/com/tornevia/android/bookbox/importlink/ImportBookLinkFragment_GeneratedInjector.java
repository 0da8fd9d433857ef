/*
 * Declares the single method through which an ImportBookLinkFragment receives its injected
 * members.
 */
package com.tornevia.android.bookbox.importlink;

public interface ImportBookLinkFragment_GeneratedInjector {
  void injectImportBookLinkFragment(ImportBookLinkFragment importBookLinkFragment);
}
