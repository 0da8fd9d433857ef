/*
 * Declares the one method through which a MainActivity receives its injected members.
 */
package com.tornevia.android.bookbox.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
