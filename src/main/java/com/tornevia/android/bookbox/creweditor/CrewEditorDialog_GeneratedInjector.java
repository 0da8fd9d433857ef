/*
 * Declares the one method through which a CrewEditorDialog receives its injected fields.
 */
package com.tornevia.android.bookbox.creweditor;

public interface CrewEditorDialog_GeneratedInjector {
  void injectCrewEditorDialog(CrewEditorDialog crewEditorDialog);
}
