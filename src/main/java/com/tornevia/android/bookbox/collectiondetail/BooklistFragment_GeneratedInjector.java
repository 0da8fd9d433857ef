/*
 * Hook through which the dependency graph fills a BooklistFragment's injected members.
 */
package com.tornevia.android.bookbox.collectiondetail;

public interface BooklistFragment_GeneratedInjector {
  void injectBooklistFragment(BooklistFragment booklistFragment);
}
