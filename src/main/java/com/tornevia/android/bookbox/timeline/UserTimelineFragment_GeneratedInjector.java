/*
 * Declares one method that takes a UserTimelineFragment, so that a Dagger component can inject its
 * members.
 */
package com.tornevia.android.bookbox.timeline;

public interface UserTimelineFragment_GeneratedInjector {
  void injectUserTimelineFragment(UserTimelineFragment userTimelineFragment);
}
