/*
 * Declares the hook through which a MilestonePosterDialog receives its injected dependencies.
 */
package com.tornevia.android.bookbox.milestoneposter;

public interface MilestonePosterDialog_GeneratedInjector {
  void injectMilestonePosterDialog(MilestonePosterDialog milestonePosterDialog);
}
