/*
 * Injects the UI config use case into an already constructed VideolistListViewModel. It holds one
 * Provider, and on each injectMembers call it fetches a value and passes the assignment to
 * BaseViewModel_MembersInjector. This is the same member step that
 * VideolistListViewModel_Factory.get() performs, but without constructing anything.
 */
package com.tornevia.android.bookbox.collectionsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideolistListViewModel_MembersInjector implements MembersInjector<VideolistListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideolistListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideolistListViewModel instance) {
    // A fresh get() on every call means injecting the same view model twice may assign a different
    // instance, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
