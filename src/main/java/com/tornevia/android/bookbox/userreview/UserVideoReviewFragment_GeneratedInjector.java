/*
 * Declares the injection method through which a UserVideoReviewFragment receives its dependencies.
 */
package com.tornevia.android.bookbox.userreview;

public interface UserVideoReviewFragment_GeneratedInjector {
  void injectUserVideoReviewFragment(UserVideoReviewFragment userVideoReviewFragment);
}
