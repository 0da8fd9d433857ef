/*
 * Supplies OnUploadImage objects: the factory keeps a provider of CommonRepository, and get()
 * takes a repository from it and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUploadImage_Factory implements Factory<OnUploadImage> {
  private final Provider<CommonRepository> repositoryProvider;

  public OnUploadImage_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnUploadImage get() {
    // The repository is looked up when get() is called, not when the factory is built, and each
    // call returns a new OnUploadImage.
    return newInstance(repositoryProvider.get());
  }

  public static OnUploadImage_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new OnUploadImage_Factory(repositoryProvider);
  }

  public static OnUploadImage newInstance(CommonRepository repository) {
    return new OnUploadImage(repository);
  }
}
