/*
 * Declares the entry point that receives a CrewVideosFragment instance for injection.
 */
package com.tornevia.android.bookbox.crewvideos;

public interface CrewVideosFragment_GeneratedInjector {
  void injectCrewVideosFragment(CrewVideosFragment crewVideosFragment);
}
