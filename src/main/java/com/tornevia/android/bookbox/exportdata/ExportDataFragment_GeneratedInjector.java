/*
 * Declares one method that takes an ExportDataFragment for member injection.
 */
package com.tornevia.android.bookbox.exportdata;

public interface ExportDataFragment_GeneratedInjector {
  void injectExportDataFragment(ExportDataFragment exportDataFragment);
}
