/*
 * Declares the single method that supplies a SupportSiteListDialog with its injected dependencies.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation;

public interface SupportSiteListDialog_GeneratedInjector {
  void injectSupportSiteListDialog(SupportSiteListDialog supportSiteListDialog);
}
