/*
 * Declares the one method through which a WatchingTimeEditor receives its injected dependencies.
 */
package com.tornevia.android.bookbox.watchingtimeeditor;

public interface WatchingTimeEditor_GeneratedInjector {
  void injectWatchingTimeEditor(WatchingTimeEditor watchingTimeEditor);
}
