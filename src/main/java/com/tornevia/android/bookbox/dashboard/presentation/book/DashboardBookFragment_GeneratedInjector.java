/*
 * Declares the member-injection hook Hilt calls to fill a DashboardBookFragment's fields.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book;

public interface DashboardBookFragment_GeneratedInjector {
  void injectDashboardBookFragment(DashboardBookFragment dashboardBookFragment);
}
