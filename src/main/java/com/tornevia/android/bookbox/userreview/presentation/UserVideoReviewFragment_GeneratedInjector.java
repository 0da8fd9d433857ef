/*
 * Declares one method that accepts a UserVideoReviewFragment, so a Dagger component can inject
 * into it.
 */
package com.tornevia.android.bookbox.userreview.presentation;

public interface UserVideoReviewFragment_GeneratedInjector {
  void injectUserVideoReviewFragment(UserVideoReviewFragment userVideoReviewFragment);
}
