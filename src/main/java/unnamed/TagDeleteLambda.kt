/*
 * Suspend function object that deletes a user's named tags, with variant choosing the route: 0
 * goes through DAO and store methods, and any other value issues raw DELETE statements built with
 * one placeholder per name.
 */
package unnamed

/**
 * Removes the given tag names of a user from the tag tables.
 */
class TagDeleteLambda(
    val tagRepository: BookTagRepository,
    val uid: Long,
    val tagNames: List<String>,
    val variant: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant) {
            // Tag rows are removed before the names, and then links, history and counts are
            // cleared for the same uid.
            0 -> {
                val tagDao = tagRepository.tagDao
                tagDao.deleteByNames(uid, tagNames)
                tagDao.deleteNames(tagNames)
                tagRepository.tagLinks.deleteTags(uid, tagNames)
                tagRepository.tagHistory.deleteTags(uid, tagNames)
                tagRepository.tagCounts.deleteTags(uid, tagNames)
            }
            else -> {
                val tagDao = tagRepository.tagDao
                val builder = StringBuilder("DELETE FROM book_tag WHERE name IN (")
                val size = tagNames.size
                SqlPlaceholders.append(size, builder)
                val sql = builder.append(") AND uid = ").append("?").toString()
                DbQueries.performSuspending(tagDao.db, false, true, TagDeleteBinder(sql, tagNames, size, uid, 2))

                // The square table delete filters by name only, so matching rows of every uid are
                // removed.
                val squareDao = tagRepository.tagSquareDao
                val squareBuilder = StringBuilder("DELETE FROM book_tag_square WHERE name IN (")
                SqlPlaceholders.append(tagNames.size, squareBuilder)
                val squareSql = squareBuilder.append(")").toString()
                DbQueries.performSuspending(squareDao.db, false, true, NameListBinder(8, squareSql, tagNames))
            }
        }
    }
}
