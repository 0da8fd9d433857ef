/*
 * Dagger factory for SaveVideo: get() takes a VideoRepository from the provider and constructs the
 * use case through newInstance.
 */
package com.tornevia.android.bookbox.videoeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVideo_Factory implements Factory<SaveVideo> {
  private final Provider<VideoRepository> repositoryProvider;

  public SaveVideo_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveVideo get() {
    // A new SaveVideo is created on every call; any reuse of the repository comes from the
    // provider's binding, not from this class.
    return newInstance(repositoryProvider.get());
  }

  public static SaveVideo_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new SaveVideo_Factory(repositoryProvider);
  }

  public static SaveVideo newInstance(VideoRepository repository) {
    return new SaveVideo(repository);
  }
}
