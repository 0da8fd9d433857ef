/*
 * Declares the method through which DashboardFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
