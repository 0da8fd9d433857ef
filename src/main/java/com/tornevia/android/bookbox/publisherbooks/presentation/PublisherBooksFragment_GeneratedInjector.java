/*
 * Declares the one hook through which a PublisherBooksFragment gets its dependencies injected.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation;

public interface PublisherBooksFragment_GeneratedInjector {
  void injectPublisherBooksFragment(PublisherBooksFragment publisherBooksFragment);
}
