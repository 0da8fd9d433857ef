/*
 * Declares the entry point that receives a CrewSelectorDialog instance for injection.
 */
package com.tornevia.android.bookbox.crewselector;

public interface CrewSelectorDialog_GeneratedInjector {
  void injectCrewSelectorDialog(CrewSelectorDialog crewSelectorDialog);
}
