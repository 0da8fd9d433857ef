/*
 * Hook through which the dependency graph fills a VideolistFragment's injected members.
 */
package com.tornevia.android.bookbox.collectiondetail;

public interface VideolistFragment_GeneratedInjector {
  void injectVideolistFragment(VideolistFragment videolistFragment);
}
