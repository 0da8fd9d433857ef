/*
 * Declares the hook the injector calls to fill a DashboardCalendarPosterDialog's injected fields.
 */
package com.tornevia.android.bookbox.dashboardposter;

public interface DashboardCalendarPosterDialog_GeneratedInjector {
  void injectDashboardCalendarPosterDialog(DashboardCalendarPosterDialog dashboardCalendarPosterDialog);
}
