/*
 * Declares the single method through which a dependency component fills in a DownloadFragment's
 * injected members.
 */
package com.tornevia.android.bookbox.download.presentation;

public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}
