/*
 * Builds FeedbackViewModel objects on demand. create() keeps providers for a RequestFeedback and a
 * DispatchersProvider, and each get() pulls one value from each. It then forwards them to
 * newInstance, which runs the constructor, so dependency lookup waits until a view model is
 * actually requested.
 */
package com.tornevia.android.bookbox.feedbackdialog.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.feedbackdialog.usecases.RequestFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<RequestFeedback> requestFeedbackProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public FeedbackViewModel_Factory(Provider<RequestFeedback> requestFeedbackProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestFeedbackProvider = requestFeedbackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each call re-reads both providers, so the scope of each dependency is set by whoever
    // supplied the provider.
    return newInstance(requestFeedbackProvider.get(), dispatchersProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<RequestFeedback> requestFeedbackProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FeedbackViewModel_Factory(requestFeedbackProvider, dispatchersProvider);
  }

  /**
   * Static entry point for callers that already have both dependencies and need no factory object.
   */
  public static FeedbackViewModel newInstance(RequestFeedback requestFeedback,
      DispatchersProvider dispatchersProvider) {
    return new FeedbackViewModel(requestFeedback, dispatchersProvider);
  }
}
