/*
 * Declares the method Hilt calls to fill AirDateFragment's injected members.
 */
package com.tornevia.android.bookbox.airdate;

public interface AirDateFragment_GeneratedInjector {
  void injectAirDateFragment(AirDateFragment airDateFragment);
}
