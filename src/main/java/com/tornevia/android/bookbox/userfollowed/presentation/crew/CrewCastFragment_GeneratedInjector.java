/*
 * Declares the one method that injects dependencies into a CrewCastFragment.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew;

public interface CrewCastFragment_GeneratedInjector {
  void injectCrewCastFragment(CrewCastFragment crewCastFragment);
}
