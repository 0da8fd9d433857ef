/*
 * Declares the one method through which a WatchingTimeEditor instance receives its injected
 * dependencies.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation;

public interface WatchingTimeEditor_GeneratedInjector {
  void injectWatchingTimeEditor(WatchingTimeEditor watchingTimeEditor);
}
