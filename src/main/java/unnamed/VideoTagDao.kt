/*
 * Reads and writes video tags and followed-video rows. The fill methods take a map keyed by
 * videoId, query the keys with an IN clause and store the rows back into the map:
 * fillFollowedVideos sets each key's row, and fillVideoTags appends tags to each key's list.
 * Writes go through suspending pool calls, and replaceTags makes three of them in order to swap a
 * video's tags.
 */
package unnamed

class VideoTagDao(val database: ResourcePool) {
    val insertAdapter = EntityAdapter(26)
    val upsertAdapter = UpsertAdapter(13, EntityAdapter(27), UpdateAdapter(15))

    fun fillFollowedVideos(connection: DbConnection, map: ViewMapper<ReviewDraftText>) {
        if (map.isEmpty()) {
            return
        }
        // Large key sets are loaded in chunks.
        if (map.size() > 999) {
            FlowUtils.fetchInChunks(map, false) { fillFollowedVideos(connection, it) }
            return
        }
        val statement = QueryUtils.prepareInQuery(
            map,
            StringBuilder("SELECT `uid`,`videoId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`,`statusTime`,`markCreated`,`isPublic` FROM `user_followed_video` WHERE `videoId` IN ("),
            ")",
            connection,
        )
        // Parameters start at 1, and each bindKey call takes the current index and returns the one
        // for the next call, binding the keys in map position order.
        val size = map.size()
        var index = 1
        for (position in 0 until size) {
            index = QueryUtils.bindKey(map, position, statement, index, index, 1)
        }
        try {
            val videoIdColumn = StatementUtils.columnIndexOf(statement, "videoId")
            // Without a videoId column nothing is filled, and the finally block still closes the
            // statement.
            if (videoIdColumn == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(videoIdColumn)
                // Keys not in the map are skipped; put overwrites, so when several rows share a
                // videoId the last row read wins.
                if (map.containsKey(key)) {
                    // Columns are read by their position in the SELECT, 0 to 9; isPublic is stored
                    // as an integer where non-zero means true.
                    val uid = statement.getLong(0)
                    val videoId = statement.getLong(1)
                    val status = statement.getLong(2).toInt()
                    val rating = statement.getLong(3).toInt()
                    val review = statement.getText(4)
                    val progressDesc = statement.getText(5)
                    val progressValue = statement.getLong(6).toInt()
                    val statusTime = statement.getText(7)
                    val markCreated = statement.getText(8)
                    val isPublic = statement.getLong(9).toInt() != 0
                    map.put(
                        key,
                        ReviewDraftText(
                            uid, videoId, status, rating, review, progressDesc,
                            progressValue, statusTime, markCreated, isPublic,
                        ),
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    fun fillVideoTags(connection: DbConnection, map: ViewMapper<MutableList<VideoTagEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // Large key sets are loaded in chunks.
        if (map.size() > 999) {
            FlowUtils.fetchInChunks(map, true) { fillVideoTags(connection, it) }
            return
        }
        val statement = QueryUtils.prepareInQuery(
            map,
            StringBuilder("SELECT `tagId`,`videoId`,`uid`,`name` FROM `video_tag` WHERE `videoId` IN ("),
            ")",
            connection,
        )
        val size = map.size()
        var index = 1
        for (position in 0 until size) {
            index = QueryUtils.bindKey(map, position, statement, index, index, 1)
        }
        try {
            val videoIdColumn = StatementUtils.columnIndexOf(statement, "videoId")
            if (videoIdColumn == -1) {
                return
            }
            while (statement.step()) {
                // A null list means the key is not in the map; otherwise every matching row is
                // appended, so a video collects all of its tags.
                val tags = map.get(statement.getLong(videoIdColumn))
                if (tags != null) {
                    val tagId = statement.getLong(0)
                    val videoId = statement.getLong(1)
                    val uid = statement.getLong(2)
                    val name = statement.getText(3)
                    tags.add(VideoTagEntity(tagId, videoId, uid, name))
                }
            }
        } finally {
            statement.close()
        }
    }

    suspend fun deleteVideoTags(videoIds: List<Long>) {
        val builder = StringBuilder("DELETE FROM video_tag WHERE videoId IN (")
        // Adds one placeholder per id, and StatementRunner binds the ids to them.
        SqlStrings.appendPlaceholders(videoIds.size, builder)
        val sql = builder.append(")").toString()
        val statementRunner = StatementRunner(11, sql, videoIds)
        DbUtils.performSuspending(database, false, true, statementRunner)
    }

    suspend fun replaceTags(
        followedVideo: ReviewDraftText,
        videoTags: List<VideoTagEntity>,
    ) {
        // Three separate pool calls run in order: write the followed video, delete the tags stored
        // under its videoId, then write videoTags with TagWriter mode 1.
        insertVideoTags(listOf(followedVideo))
        deleteVideoTags(listOf(followedVideo.videoId))
        val tagWriter = TagWriter(this, videoTags, 1)
        DbUtils.performSuspending(database, false, true, tagWriter)
    }

    suspend fun insertVideoTags(entities: List<*>) {
        // The element type is not checked; replaceTags passes a followed-video row here.
        val tagWriter = TagWriter(this, entities, 0)
        DbUtils.performSuspending(database, false, true, tagWriter)
    }
}
