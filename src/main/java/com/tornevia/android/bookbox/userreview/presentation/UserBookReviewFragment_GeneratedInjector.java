/*
 * Declares one method that accepts a UserBookReviewFragment, so a Dagger component can inject into
 * it.
 */
package com.tornevia.android.bookbox.userreview.presentation;

public interface UserBookReviewFragment_GeneratedInjector {
  void injectUserBookReviewFragment(UserBookReviewFragment userBookReviewFragment);
}
