/*
 * Declares the method Hilt's component implements to inject a TimerDialog's members.
 */
package com.tornevia.android.bookbox.timer;

public interface TimerDialog_GeneratedInjector {
  void injectTimerDialog(TimerDialog timerDialog);
}
