/*
 * Lets the dependency graph fill the injected members of a SetResourceLinkEditor.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation;

public interface SetResourceLinkEditor_GeneratedInjector {
  void injectSetResourceLinkEditor(SetResourceLinkEditor setResourceLinkEditor);
}
