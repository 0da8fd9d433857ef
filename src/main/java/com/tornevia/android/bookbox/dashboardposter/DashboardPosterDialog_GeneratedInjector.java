/*
 * Declares the hook the injector calls to fill a DashboardPosterDialog's injected fields.
 */
package com.tornevia.android.bookbox.dashboardposter;

public interface DashboardPosterDialog_GeneratedInjector {
  void injectDashboardPosterDialog(DashboardPosterDialog dashboardPosterDialog);
}
