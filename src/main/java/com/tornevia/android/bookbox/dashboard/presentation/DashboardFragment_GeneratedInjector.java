/*
 * Declares the one method that injects dependencies into an existing DashboardFragment.
 */
package com.tornevia.android.bookbox.dashboard.presentation;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
