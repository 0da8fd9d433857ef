/*
 * Declares the hook through which Hilt injects dependencies into a ResourceListStyleDialog passed
 * to it.
 */
package com.tornevia.android.bookbox.resourcefilter;

public interface ResourceListStyleDialog_GeneratedInjector {
  void injectResourceListStyleDialog(ResourceListStyleDialog resourceListStyleDialog);
}
