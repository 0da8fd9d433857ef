/*
 * Declares the member-injection hook Hilt calls to fill a DashboardVideoFragment's fields.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video;

public interface DashboardVideoFragment_GeneratedInjector {
  void injectDashboardVideoFragment(DashboardVideoFragment dashboardVideoFragment);
}
