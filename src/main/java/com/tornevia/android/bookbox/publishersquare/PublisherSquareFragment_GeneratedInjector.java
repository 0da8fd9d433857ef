/*
 * Declares the injection hook that fills in a PublisherSquareFragment's dependencies.
 */
package com.tornevia.android.bookbox.publishersquare;

public interface PublisherSquareFragment_GeneratedInjector {
  void injectPublisherSquareFragment(PublisherSquareFragment publisherSquareFragment);
}
