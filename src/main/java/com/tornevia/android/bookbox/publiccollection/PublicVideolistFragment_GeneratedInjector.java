/*
 * Declares one method that takes a PublicVideolistFragment and fills in its injected members.
 */
package com.tornevia.android.bookbox.publiccollection;

public interface PublicVideolistFragment_GeneratedInjector {
  void injectPublicVideolistFragment(PublicVideolistFragment publicVideolistFragment);
}
