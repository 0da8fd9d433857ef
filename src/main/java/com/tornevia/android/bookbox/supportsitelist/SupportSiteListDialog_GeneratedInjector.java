/*
 * Declares the one method through which a SupportSiteListDialog receives its injected members.
 */
package com.tornevia.android.bookbox.supportsitelist;

public interface SupportSiteListDialog_GeneratedInjector {
  void injectSupportSiteListDialog(SupportSiteListDialog supportSiteListDialog);
}
