/*
 * Declares the one method that injects dependencies into a PublisherFragment.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher;

public interface PublisherFragment_GeneratedInjector {
  void injectPublisherFragment(PublisherFragment publisherFragment);
}
