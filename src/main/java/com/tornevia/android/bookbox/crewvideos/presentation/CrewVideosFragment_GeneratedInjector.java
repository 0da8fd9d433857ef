/*
 * Declares the one method that injects dependencies into an existing CrewVideosFragment.
 */
package com.tornevia.android.bookbox.crewvideos.presentation;

public interface CrewVideosFragment_GeneratedInjector {
  void injectCrewVideosFragment(CrewVideosFragment crewVideosFragment);
}
