/*
 * Applies member injection to an existing VideoExcerptListViewModel, delegating the single
 * GetUiConfigDataUseCase member to BaseViewModel_MembersInjector. This is the same step
 * VideoExcerptListViewModel_Factory.get() runs after construction, kept separate for instances
 * created without that factory.
 */
package com.tornevia.android.bookbox.videoexcerptlist;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExcerptListViewModel_MembersInjector implements MembersInjector<VideoExcerptListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoExcerptListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoExcerptListViewModel instance) {
    // The provider is queried on every call rather than once in the constructor, so each injection
    // receives whatever the provider returns at that moment.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
