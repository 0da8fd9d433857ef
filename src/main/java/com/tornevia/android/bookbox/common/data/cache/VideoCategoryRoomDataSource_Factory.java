/*
 * Builds VideoCategoryRoomDataSource objects for Dagger from four providers: the shared database,
 * the video DAO, the video-category DAO and a VideoLocalDataSource. The constructor and create()
 * only store the providers. Each get() pulls one value from every provider and hands them to
 * newInstance(), which forwards them unchanged to the constructor.
 */
package com.tornevia.android.bookbox.common.data.cache;

import com.tornevia.android.bookbox.common.data.cache.daos.VideoCategoryDao;
import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCategoryRoomDataSource_Factory implements Factory<VideoCategoryRoomDataSource> {
  private final Provider<BookBoxDatabase> databaseProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<VideoCategoryDao> videoCategoryDaoProvider;

  private final Provider<VideoLocalDataSource> videoDataSourceProvider;

  public VideoCategoryRoomDataSource_Factory(Provider<BookBoxDatabase> databaseProvider,
      Provider<VideoDao> videoDaoProvider, Provider<VideoCategoryDao> videoCategoryDaoProvider,
      Provider<VideoLocalDataSource> videoDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.videoCategoryDaoProvider = videoCategoryDaoProvider;
    this.videoDataSourceProvider = videoDataSourceProvider;
  }

  @Override
  public VideoCategoryRoomDataSource get() {
    // Providers are read at call time and not in the constructor, so the factory can exist before
    // its dependencies are ready. Each call may yield whatever instance the providers give.
    return newInstance(databaseProvider.get(), videoDaoProvider.get(), videoCategoryDaoProvider.get(), videoDataSourceProvider.get());
  }

  public static VideoCategoryRoomDataSource_Factory create(
      Provider<BookBoxDatabase> databaseProvider, Provider<VideoDao> videoDaoProvider,
      Provider<VideoCategoryDao> videoCategoryDaoProvider,
      Provider<VideoLocalDataSource> videoDataSourceProvider) {
    return new VideoCategoryRoomDataSource_Factory(databaseProvider, videoDaoProvider, videoCategoryDaoProvider, videoDataSourceProvider);
  }

  public static VideoCategoryRoomDataSource newInstance(BookBoxDatabase database, VideoDao videoDao,
      VideoCategoryDao videoCategoryDao, VideoLocalDataSource videoDataSource) {
    return new VideoCategoryRoomDataSource(database, videoDao, videoCategoryDao, videoDataSource);
  }
}
