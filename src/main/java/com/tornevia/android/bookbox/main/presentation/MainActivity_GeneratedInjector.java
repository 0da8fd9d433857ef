/*
 * Entry point through which Hilt injects dependencies into a MainActivity.
 */
package com.tornevia.android.bookbox.main.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
