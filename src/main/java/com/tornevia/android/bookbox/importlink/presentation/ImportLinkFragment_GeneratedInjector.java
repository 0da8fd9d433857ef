/*
 * Declares the single method a component implementing this interface uses to inject an
 * ImportLinkFragment.
 */
package com.tornevia.android.bookbox.importlink.presentation;

public interface ImportLinkFragment_GeneratedInjector {
  void injectImportLinkFragment(ImportLinkFragment importLinkFragment);
}
