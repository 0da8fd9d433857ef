/*
 * Declares one method that takes a PublicBooklistFragment and fills in its injected members.
 */
package com.tornevia.android.bookbox.publiccollection;

public interface PublicBooklistFragment_GeneratedInjector {
  void injectPublicBooklistFragment(PublicBooklistFragment publicBooklistFragment);
}
