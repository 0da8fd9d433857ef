/*
 * Declares the single method through which a dependency component fills in a
 * PublisherSquareFragment's injected members.
 */
package com.tornevia.android.bookbox.publishersquare.presentation;

public interface PublisherSquareFragment_GeneratedInjector {
  void injectPublisherSquareFragment(PublisherSquareFragment publisherSquareFragment);
}
