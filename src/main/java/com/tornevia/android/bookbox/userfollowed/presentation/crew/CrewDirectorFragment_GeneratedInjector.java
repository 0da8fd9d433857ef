/*
 * Declares the one method that injects dependencies into a CrewDirectorFragment.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew;

public interface CrewDirectorFragment_GeneratedInjector {
  void injectCrewDirectorFragment(CrewDirectorFragment crewDirectorFragment);
}
