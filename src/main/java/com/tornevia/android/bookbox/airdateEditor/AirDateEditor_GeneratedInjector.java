/*
 * Declares the method through which a component injects an AirDateEditor's members.
 */
package com.tornevia.android.bookbox.airdateEditor;

public interface AirDateEditor_GeneratedInjector {
  void injectAirDateEditor(AirDateEditor airDateEditor);
}
