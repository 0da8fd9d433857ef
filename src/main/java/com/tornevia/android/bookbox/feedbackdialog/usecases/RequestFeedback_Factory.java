/*
 * Creates RequestFeedback use cases by passing a CommonRepository from the stored provider to the
 * constructor. create() captures the provider when the graph is assembled, and get() resolves it
 * on each request. newInstance() lets callers that already have a repository build the use case
 * directly.
 */
package com.tornevia.android.bookbox.feedbackdialog.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFeedback_Factory implements Factory<RequestFeedback> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestFeedback_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestFeedback get() {
    // The repository is fetched per call, so a shared repository depends on how its provider is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestFeedback_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestFeedback_Factory(repositoryProvider);
  }

  public static RequestFeedback newInstance(CommonRepository repository) {
    return new RequestFeedback(repository);
  }
}
