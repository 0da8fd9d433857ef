/*
 * Loads rows related to a batch of videos into caller-supplied LongSparseArrays keyed by video id,
 * and writes video rows through the Room database held in db. Each loader builds an IN (...) query
 * with one placeholder per key, binds the keys in the array's key order, steps through the result
 * and fills the entry for each row's videoId. The arrays are both input and output, so callers
 * must insert every wanted key first, with a null or an empty list. mergeVideoData reads the
 * stored rows through queryVideosById, overlays the incoming fields, then writes the result
 * through upsertVideos.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class VideoRelationDao(val db: RoomDatabase) {
    val primaryInsertAdapter = DaoInsertAdapter(21)
    val secondaryInsertAdapter = DaoInsertAdapter(22)
    val upsertAdapter = DaoUpsertAdapter(13, DaoInsertAdapter(23), DaoUpdateAdapter(12))

    /**
     * Puts a VideoMark under each key that has a matching user_followed_video row. Keys with no
     * row keep their existing value. If two rows share a videoId, the later one stepped wins
     * because put overwrites. Columns are read by position, 0 to 9 in SELECT order.
     */
    fun loadFollowedVideos(connection: SQLiteConnection, marks: LongSparseArray<VideoMark?>) {
        if (marks.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (marks.size() > 999) {
            // Each chunk comes back through this same method, so only the branch below ever runs a
            // query.
            recursiveFetchLongSparseArray(marks, false) { loadFollowedVideos(connection, it) }
            return
        }
        val builder = StringBuilder().append(
            "SELECT `uid`,`videoId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`,`statusTime`,`markCreated`,`isPublic` FROM `user_followed_video` WHERE `videoId` IN ("
        )
        appendPlaceholders(builder, marks.size())
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        val size = marks.size()
        // Binding indexes start at 1, so the key at array index i goes to placeholder i + 1.
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, marks.keyAt(index))
            argIndex++
        }
        try {
            val videoIdIndex = getColumnIndex(statement, "videoId")
            // Without the column no rows are read and the array stays unchanged; the finally block
            // still closes the statement.
            if (videoIdIndex == -1) {
                return
            }
            while (statement.step()) {
                val videoId = statement.getLong(videoIdIndex)
                if (marks.containsKey(videoId)) {
                    val uid = statement.getLong(0)
                    val markVideoId = statement.getLong(1)
                    val status = statement.getLong(2).toInt()
                    val rating = statement.getLong(3).toInt()
                    val review = statement.getText(4)
                    val progressDesc = statement.getText(5)
                    val progressValue = statement.getLong(6).toInt()
                    val statusTime = statement.getText(7)
                    val markCreated = statement.getText(8)
                    // SQLite has no boolean type, so any nonzero stored integer maps to true.
                    val isPublic = statement.getLong(9).toInt() != 0
                    marks.put(
                        videoId,
                        VideoMark(
                            uid, markVideoId, status, rating, review, progressDesc,
                            progressValue, statusTime, markCreated, isPublic
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Here the values are caller-owned lists and rows are appended rather than replacing anything.
     * For example, a video with three crossref rows gains three VideoCrewCredit entries, in the
     * order the rows are stepped.
     */
    fun loadVideoCrews(connection: SQLiteConnection, crews: LongSparseArray<MutableList<VideoCrewCredit>>) {
        if (crews.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (crews.size() > 999) {
            recursiveFetchLongSparseArray(crews, true) { loadVideoCrews(connection, it) }
            return
        }
        val builder = StringBuilder().append(
            "SELECT `vcCrossrefId`,`crewId`,`videoId`,`name`,`avatar`,`type`,`typeDesc`,`role`,`sort` FROM `video_crew_crossref` WHERE `videoId` IN ("
        )
        appendPlaceholders(builder, crews.size())
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        val size = crews.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, crews.keyAt(index))
            argIndex++
        }
        try {
            val videoIdIndex = getColumnIndex(statement, "videoId")
            if (videoIdIndex == -1) {
                return
            }
            while (statement.step()) {
                // get returns null for a videoId that is not a key, so that row is skipped.
                val credits = crews.get(statement.getLong(videoIdIndex))
                if (credits != null) {
                    val crossrefId = statement.getLong(0)
                    val crewId = statement.getLong(1)
                    val videoId = statement.getLong(2)
                    val name = statement.getText(3)
                    val avatar = statement.getText(4)
                    val type = statement.getLong(5).toInt()
                    val typeDesc = statement.getText(6)
                    val role = statement.getText(7)
                    val sort = statement.getLong(8).toInt()
                    credits.add(
                        VideoCrewCredit(crossrefId, crewId, videoId, name, avatar, type, typeDesc, role, sort)
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Joins video_genre_crossref to video_genre so each genre row arrives tagged with the videoId
     * that links to it. One genre shared by two requested videos is therefore added to both lists.
     */
    fun loadVideoGenres(connection: SQLiteConnection, genres: LongSparseArray<MutableList<NoteRef>>) {
        if (genres.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (genres.size() > 999) {
            recursiveFetchLongSparseArray(genres, true) { loadVideoGenres(connection, it) }
            return
        }
        val builder = StringBuilder().append(
            "SELECT `video_genre`.`genreId` AS `genreId`,`video_genre`.`name` AS `name`,`video_genre`.`category` AS `category`,`video_genre`.`mine` AS `mine`,_junction.`videoId` FROM `video_genre_crossref` AS _junction INNER JOIN `video_genre` ON (_junction.`genreId` = `video_genre`.`genreId`) WHERE _junction.`videoId` IN ("
        )
        appendPlaceholders(builder, genres.size())
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        val size = genres.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, genres.keyAt(index))
            argIndex++
        }
        try {
            while (statement.step()) {
                // Column 4 is the unaliased _junction.videoId, the fifth item in the SELECT list.
                // It is read by position, with no getColumnIndex lookup.
                val videoGenres = genres.get(statement.getLong(4))
                if (videoGenres != null) {
                    val genreId = statement.getLong(0)
                    val name = statement.getText(1)
                    val category = statement.getText(2)
                    // A nonzero stored integer maps to true.
                    val mine = statement.getLong(3).toInt() != 0
                    videoGenres.add(NoteRef(genreId, name, category, mine))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * activity binds to the leading path placeholder and the ids follow. For example, ids [7, 9]
     * produce "... path = ? AND videoId IN (?,?)".
     */
    suspend fun deleteVideoPaths(activity: String, videoIds: List<Long>) {
        val builder = StringBuilder().append("DELETE FROM video_path WHERE path = ? AND videoId IN (")
        appendPlaceholders(builder, videoIds.size)
        val sql = builder.append(")").toString()
        // The delete runs as a write inside a transaction.
        performSuspending(db, false, true, BoundDeleteBlock(sql, activity, videoIds, 1))
    }

    @Suppress("UNCHECKED_CAST")
    fun queryVideosById(ids: List<Long>): Flow<List<VideoEntity>> {
        val builder = StringBuilder().append(" \n    SELECT * FROM video \n    WHERE videoId IN (")
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(") ORDER BY videoId").append("\n").toString()
        val tables = arrayOf("video")
        return createFlow(db, false, tables, BoundQueryBlock(10, sql, ids)) as Flow<List<VideoEntity>>
    }

    suspend fun mergeVideoData(videos: ArrayList<VideoEntity>) {
        val remote = videos.map { it.id }
        if (remote.isEmpty()) {
            return
        }
        // first() takes one query result and then stops collecting. This call therefore suspends
        // only until the current rows are read.
        val local = queryVideosById(remote).first()
        val merged = ArrayList<VideoEntity>()
        for (item in videos) {
            // This is a linear search per incoming item, so n items against m stored rows costs up
            // to n·m comparisons. An item with no stored row is passed through unchanged and gets
            // inserted.
            val saved = local.firstOrNull { video -> video.id == item.id }
            // Keep the stored row and refresh only the fields carried by the incoming item.
            merged.add(
                saved?.copy(
                    title = item.title,
                    originalTitle = item.originalTitle,
                    cover = item.cover,
                    releaseTime = item.releaseTime,
                    rating = item.rating,
                    ratingCount = item.ratingCount,
                    countries = item.countries,
                    genres = item.genres,
                    summary = item.summary,
                    episodes = item.episodes
                ) ?: item
            )
        }
        // The merged list holds both refreshed stored rows and new items, so a single upsert
        // covers both cases.
        upsertVideos(merged)
    }

    suspend fun upsertVideos(videos: List<VideoEntity>) {
        // Runs as a write inside a transaction, like deleteVideoPaths.
        performSuspending(db, false, true, DaoWriteBlock(0, this, videos))
    }
}
