/*
 * Declares the hook through which a SettingsFragment receives its injected members.
 */
package com.tornevia.android.bookbox.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
