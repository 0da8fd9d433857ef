/*
 * Builds RequestVideoExcerpt objects from a VideoExcerptRepository provider; get() fetches a
 * repository from the provider on every call and passes it to newInstance, which constructs a
 * fresh RequestVideoExcerpt.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoExcerpt_Factory implements Factory<RequestVideoExcerpt> {
  private final Provider<VideoExcerptRepository> repositoryProvider;

  public RequestVideoExcerpt_Factory(Provider<VideoExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoExcerpt get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoExcerpt_Factory create(
      Provider<VideoExcerptRepository> repositoryProvider) {
    return new RequestVideoExcerpt_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so it can build the object where no provider is available.
   */
  public static RequestVideoExcerpt newInstance(VideoExcerptRepository repository) {
    return new RequestVideoExcerpt(repository);
  }
}
