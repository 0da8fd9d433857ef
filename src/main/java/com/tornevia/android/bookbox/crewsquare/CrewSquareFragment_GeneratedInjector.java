/*
 * Declares the hook through which a CrewSquareFragment receives its injected members.
 */
package com.tornevia.android.bookbox.crewsquare;

public interface CrewSquareFragment_GeneratedInjector {
  void injectCrewSquareFragment(CrewSquareFragment crewSquareFragment);
}
