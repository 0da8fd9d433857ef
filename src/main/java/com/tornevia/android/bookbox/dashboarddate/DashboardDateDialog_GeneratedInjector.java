/*
 * Declares the hook the injector calls to fill a DashboardDateDialog's injected fields.
 */
package com.tornevia.android.bookbox.dashboarddate;

public interface DashboardDateDialog_GeneratedInjector {
  void injectDashboardDateDialog(DashboardDateDialog dashboardDateDialog);
}
