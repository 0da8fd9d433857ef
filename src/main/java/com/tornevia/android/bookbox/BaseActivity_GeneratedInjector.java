/*
 * Declares one method taking a BaseActivity, the entry point for injecting its members.
 */
package com.tornevia.android.bookbox;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
