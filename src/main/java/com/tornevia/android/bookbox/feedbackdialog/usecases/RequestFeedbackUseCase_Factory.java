/*
 * Builds RequestFeedbackUseCase objects, taking the CommonRepository from the stored provider each
 * time get() is called.
 */
package com.tornevia.android.bookbox.feedbackdialog.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFeedbackUseCase_Factory implements Factory<RequestFeedbackUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestFeedbackUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestFeedbackUseCase get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestFeedbackUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestFeedbackUseCase_Factory(repositoryProvider);
  }

  /**
   * This static path serves callers that already hold a repository, and get() delegates here too.
   */
  public static RequestFeedbackUseCase newInstance(CommonRepository repository) {
    return new RequestFeedbackUseCase(repository);
  }
}
