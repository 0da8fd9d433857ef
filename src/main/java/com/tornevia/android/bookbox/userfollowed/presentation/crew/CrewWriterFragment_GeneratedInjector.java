/*
 * Declares the one method that injects dependencies into a CrewWriterFragment.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew;

public interface CrewWriterFragment_GeneratedInjector {
  void injectCrewWriterFragment(CrewWriterFragment crewWriterFragment);
}
