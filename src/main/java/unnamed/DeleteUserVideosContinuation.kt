/*
 * Deletes a user's videos by local id, then the excerpt, favorite and like rows for those ids, one
 * DAO call after another. It also deletes a user's tags from the video DAO and the tag-square DAO.
 */
package unnamed

suspend fun VideoRepository.deleteUserVideos(userId: Long, localIds: List<String>) {
    videoDao.deleteVideos(localIds)
    videoDao.deleteVideoExcerpts(uid = userId, videoIds = localIds)
    videoExcerptDao.deleteExcerptsByIds(uid = userId, videoIds = localIds)
    videoExcerptFavoriteDao.deleteVideoExcerpts(uid = userId, videoIds = localIds)
    videoExcerptLikeDao.deleteVideoExcerpts(uid = userId, videoIds = localIds)
}

suspend fun VideoRepository.deleteUserTags(userId: Long, tags: List<String>) {
    videoDao.deleteTags(uid = userId, names = tags)
    tagSquareDao.deleteTags(names = tags)
}
