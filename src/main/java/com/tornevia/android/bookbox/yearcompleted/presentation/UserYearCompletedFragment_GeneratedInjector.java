/*
 * Declares one callback that injects dependencies into a UserYearCompletedFragment.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation;

public interface UserYearCompletedFragment_GeneratedInjector {
  void injectUserYearCompletedFragment(UserYearCompletedFragment userYearCompletedFragment);
}
