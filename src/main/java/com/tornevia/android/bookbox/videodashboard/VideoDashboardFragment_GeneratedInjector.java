/*
 * Declares one method that takes a VideoDashboardFragment and injects its dependencies into it.
 */
package com.tornevia.android.bookbox.videodashboard;

public interface VideoDashboardFragment_GeneratedInjector {
  void injectVideoDashboardFragment(VideoDashboardFragment videoDashboardFragment);
}
