/*
 * Single entry point for members injection into a SetResourceTagEditor.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation;

public interface SetResourceTagEditor_GeneratedInjector {
  void injectSetResourceTagEditor(SetResourceTagEditor setResourceTagEditor);
}
