/*
 * Declares one method that takes a PublisherBooksFragment and fills in its injected members.
 */
package com.tornevia.android.bookbox.publisherbooks;

public interface PublisherBooksFragment_GeneratedInjector {
  void injectPublisherBooksFragment(PublisherBooksFragment publisherBooksFragment);
}
