/*
 * Declares one hook that takes a BookDashboardFragment, for a component to implement.
 */
package com.tornevia.android.bookbox.bookdashboard;

public interface BookDashboardFragment_GeneratedInjector {
  void injectBookDashboardFragment(BookDashboardFragment bookDashboardFragment);
}
