/*
 * Declares the injection method through which a UserBookReviewFragment receives its dependencies.
 */
package com.tornevia.android.bookbox.userreview;

public interface UserBookReviewFragment_GeneratedInjector {
  void injectUserBookReviewFragment(UserBookReviewFragment userBookReviewFragment);
}
