/*
 * Declares one method that takes a ResourceFilterDialog, so that a Dagger component can inject its
 * members.
 */
package com.tornevia.android.bookbox.resourcefilter;

public interface ResourceFilterDialog_GeneratedInjector {
  void injectResourceFilterDialog(ResourceFilterDialog resourceFilterDialog);
}
