/*
 * Turns user actions on one video's detail screen into events or messages for the UI, and loads,
 * refreshes and syncs that video's data. Every method works through the shared listener: it reads
 * the id, flags and repositories there and writes results back into its fields and its two state
 * holders. loadLoadingState fetches the video and records listener.isPrivate. loadVideoDetail then
 * copies that flag into listener.videoDetail and builds the screen text into uiState. Both state
 * holders are changed only through compareAndSet retry loops, so each update keeps fields that
 * other code changed in the meantime.
 */
package unnamed

import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own, so several instances built on the same listener share everything
 * through that listener.
 */
class VideoDetailActions(private val listener: VideoDetailListener) {

    suspend fun openEditor() {
        listener.events.send(ShowCommentEditor(listener.videoId))
    }

    suspend fun openDetailEditor() {
        listener.events.send(ShowDetailEditor(listener.videoId))
    }

    suspend fun openSubjectEditor() {
        // The title comes from uiState, so it is the one loadVideoDetail wrote, or the initial
        // value if that has not run yet.
        listener.events.send(ShowSubjectEditor(listener.uiState.value.title, listener.videoId))
    }

    suspend fun openMediaSource() {
        val videoDetail = listener.videoDetail
        val mediaItem = videoDetail.video
        // The title and cover come from listener.videoDetail, which loadVideoDetail replaces,
        // rather than from uiState.
        listener.events.send(ShowMediaSource(MediaSource(listener.videoId, MediaType.VIDEO, mediaItem.title, mediaItem.coverUrl)))
    }

    suspend fun openRelevantSubject() {
        val videoDetail = listener.videoDetail
        val mediaItem = videoDetail.video
        listener.events.send(ShowRelevantSubject(RelevantSubject(listener.videoId, MediaType.VIDEO, mediaItem.title, mediaItem.coverUrl)))
    }

    suspend fun openTicketEditor() {
        listener.events.send(ShowTicketEditorAction(TicketTarget(listener.videoId, MediaType.VIDEO, 0)))
    }

    suspend fun openReviewEditorOnly() {
        listener.events.send(ShowResetBrowser(listener.videoId))
    }

    suspend fun openCollectionSwitcher() {
        listener.events.send(ShowCollectionSwitcher4(listener.videoId))
    }

    suspend fun openReviewEditor() {
        // isVip decides the bypass; any other user gets the editor only while userReviews is
        // empty.
        val viewerIsAdmin = listener.isVip.value
        // Regular users may only write a single review.
        if (viewerIsAdmin || listener.userReviews.count() <= 0) {
            listener.events.send(ShowReviewEditor2(listener.videoId))
        } else {
            listener.messages.send(ErrorState2("普通用户只能添加1篇影评"))
        }
    }

    suspend fun openPlayback() {
        val isPrivate = listener.isPrivate
        val id = listener.videoId
        // Chooses the event from listener.isPrivate, which loadLoadingState sets from the fetched
        // video.
        listener.events.send(if (isPrivate) ShowPrivateVideo(id) else ShowPublicVideo(id))
    }

    suspend fun openTagList() {
        // The tag list event takes a list of ids, so this single id is wrapped in one.
        listener.events.send(ShowTagList(ListUtil.singletonLongList(listener.videoId)))
    }

    suspend fun openFeedbackDialog() {
        // The feedback text embeds both the id and the title currently shown in uiState.
        listener.events.send(ShowFeedbackDialog("影片信息反馈(id:${listener.videoId},name:${listener.uiState.value.title})"))
    }

    suspend fun loadVideoDetail() {
        // Takes only the first value the observed flow emits; if that is null, nothing is stored
        // or shown.
        val videoWithDetails = listener.repository.observeVideo(listener.videoId).first()
        if (videoWithDetails != null) {
            // Overrides the repository's isPrivate and userState with the listener's own values,
            // so the flag fetched by loadLoadingState wins.
            listener.videoDetail = videoWithDetails.copy(
                video = videoWithDetails.video.copy(isPrivate = listener.isPrivate),
                userState = listener.userState
            )
            // These summary items are built once, outside the retry loop below, and reused on
            // every attempt.
            val metadataItems = ArrayList<UiMetadataItem>()
            val videoDetail = listener.videoDetail
            val mediaItem = videoDetail.video

            metadataItems.add(UiMetadataItem(
                label = "形式",
                value = mediaItem.form.displayName())
            )
            metadataItems.add(UiMetadataItem(
                label = "上映",
                value = mediaItem.releaseDate.format(DateTimeFormatter.ofPattern("yyyy")))
            )

            // Only the first non-blank region goes into the summary.
            val regions = StringUtils2.split(mediaItem.regions, arrayOf(","))
                .firstOrNull { !StringUtils2.isBlank(it) } ?: ""
            // If every region is blank, regions is the empty string and the row is left out.
            if (!StringUtils2.isBlank(regions)) {
                metadataItems.add(UiMetadataItem(
                    label = "地区",
                    value = regions)
                )
            }

            metadataItems.add(UiMetadataItem(
                label = "集数",
                value = mediaItem.episodes.toString(),
                contentDescriptionTab = VideoType.Episode)
            )

            // Rebuilds the whole state from expectedState on each try, so a change made to uiState
            // between reading and writing causes a retry instead of being overwritten.
            var nextState: VideoDetailState
            var expectedState: VideoDetailState
            do {
                expectedState = listener.uiState.value
                val videoDetailState = listener.videoDetail
                val videoItem = videoDetailState.video
                val title = videoItem.title
                val coverUrl = videoItem.coverUrl
                var backdrop = videoItem.backdrop
                // A blank backdrop falls back to the cover image.
                if (StringUtils2.isBlank(backdrop)) {
                    backdrop = listener.videoDetail.video.coverUrl
                }
                val currentDetail = listener.videoDetail
                val credits = currentDetail.video.credits
                // A blank description is replaced by a fixed placeholder text.
                val description = if (!StringUtils2.isBlank(currentDetail.video.description)) currentDetail.video.description else "暂无简介"
                val reviews = listener.videoDetail.reviews.sortedWith(ItemComparator(29))
                val seasons = listener.videoDetail.seasons
                val actions = ReviewListContent2.toList(metadataItems)
                val infoItems = listener.videoDetail

                // The detailed info list always starts with the title row; each optional row below
                // is added only when its source field is not blank.
                val info = DashboardLayout.listOf(UiMetadataItem(label = "片名:", value = infoItems.video.title))
                val innerVideo = infoItems.video
                if (!StringUtils2.isBlank(innerVideo.originalTitle)) {
                    info.add(UiMetadataItem(label = "原名:", value = innerVideo.originalTitle))
                }
                if (!StringUtils2.isBlank(innerVideo.aliases)) {
                    info.add(UiMetadataItem(label = "又名:", value = innerVideo.aliases))
                }
                info.add(UiMetadataItem(label = "形式:", value = innerVideo.form.displayName()))

                var dateStr = innerVideo.releaseDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                if (!StringUtils2.isBlank(innerVideo.releaseInfo)) {
                    // Commas in releaseInfo become " / ", so releaseInfo "X,Y" yields "<date> / X
                    // / Y".
                    dateStr = StringUtils.concatThreeStrings(dateStr, " / ", StringReplacer.replaceAll(innerVideo.releaseInfo, ",", " / ", false))
                }
                info.add(UiMetadataItem(label = "上映:", value = dateStr))

                // The episode row is skipped only when form equals ImageState.Movie.
                if (innerVideo.form != ImageState.Movie) {
                    info.add(UiMetadataItem(label = "集数:", value = HashUtil.concat(innerVideo.episodes, "集")))
                }

                if (!StringUtils2.isBlank(innerVideo.duration)) {
                    var duration = innerVideo.duration
                    // A duration made only of digits is given in minutes.
                    var i = 0
                    // Scans the characters until one is not a digit; only a scan that reaches the
                    // end appends the minutes suffix, so "120" becomes "120分钟" while "2h" is kept
                    // as it is.
                    while (true) {
                        if (i < duration.length) {
                            if (Character.isDigit(duration[i])) {
                                i++
                                continue
                            }
                        } else {
                            duration = "${duration}分钟"
                        }
                        break
                    }
                    info.add(UiMetadataItem(
                        label = "片长:",
                        value = duration))
                }

                if (!StringUtils2.isBlank(innerVideo.regions)) {
                    info.add(UiMetadataItem(label = "地区:", value = StringReplacer.replaceAll(innerVideo.regions, ",", " / ", false)))
                }
                if (!StringUtils2.isBlank(innerVideo.language)) {
                    info.add(UiMetadataItem(label = "语言:", value = innerVideo.language))
                }
                // Adds one row per link, labelled with the link name plus a colon; the URL is both
                // the shown value and defaultTab.
                for (link in innerVideo.links) {
                    val url = link.url
                    info.add(UiMetadataItem(
                        label = IntHashUtil.concat(link.name, ":"),
                        value = url,
                        defaultTab = url,
                        contentDescriptionTab = VideoType.Url))
                }

                var platform = innerVideo.source
                if (!StringUtils2.isBlank(platform)) {
                    if (!StringUtils2.isBlank(innerVideo.sourceUrl)) {
                        // Adds the source URL on a second line; the row still gets sourceUrl as
                        // defaultTab even when that is blank.
                        platform = StringUtils.concatThreeStrings(platform, "\n", innerVideo.sourceUrl)
                    }
                    info.add(UiMetadataItem(
                        label = "来源:",
                        value = platform,
                        defaultTab = innerVideo.sourceUrl))
                }

                // copy keeps every uiState field not listed here unchanged.
                nextState = expectedState.copy(
                    title = title,
                    coverUrl = coverUrl,
                    backdrop = backdrop,
                    description = description,
                    credits = credits,
                    reviews = reviews,
                    seasons = seasons,
                    metadata = actions,
                    info = ReviewListContent2.toList(info)
                )
            } while (!listener.uiState.compareAndSet(expectedState, nextState))
        }
    }

    suspend fun refreshVideoDetail() {
        try {
            val relevantSubjects = listener.extrasRepository.run(listener.videoId, MediaType.VIDEO)
            // The status is set to SUCCESS before applyExtras runs; if applyExtras throws, the
            // catch below changes it to FAILURE.
            listener.extrasStatus = Result2.SUCCESS
            listener.applyExtras(relevantSubjects)
        } catch (t: Exception) {
            listener.extrasStatus = Result2.FAILURE
            listener.messages.send(listener.errorMessage(t))
        }
    }

    suspend fun loadLoadingState() {
        val currentId = listener.videoId

        try {
            val videoWithDetails = listener.repository.fetch(currentId)
            val video = videoWithDetails.video
            // This must be stored before loadVideoDetail runs so that its copy carries the right
            // privacy flag.
            listener.isPrivate = video.isPrivate

            var nextState: VideoLoadState
            var expectedState: VideoLoadState
            do {
                expectedState = listener.loadState.value
                nextState = expectedState.copy(
                    hasSource = !StringUtils2.isBlank(video.sourceUrl),
                    isRefreshing = false,
                    status = LoadingState.Ready
                )
            } while (!listener.loadState.compareAndSet(expectedState, nextState))

            // An exception thrown from here or later still reaches the catch, which replaces the
            // Ready status with an error.
            listener.onDetailLoaded()

            val form = video.form
            val sourceType = video.sourceType
            if (sourceType > 0 && currentId > 0) {
                // A series load already under way is not started twice; the return leaves the
                // whole method.
                if (listener.seriesStatus == Result2.LOADING) return
                listener.seriesStatus = Result2.LOADING
                // Launched in the listener's scope so this method returns without waiting for the
                // series to load.
                ScopeProvider.scopeOf(listener).launch { listener.loadSeries(form, sourceType) }
            }
        } catch (t: Exception) {
            var nextState: VideoLoadState
            var expectedState: VideoLoadState
            do {
                expectedState = listener.loadState.value
                nextState = expectedState.copy(
                    status = ErrorState(
                        label = t.message ?: "",
                        recoverable = !ErrorUtils.isNetwork(t))
                )
            } while (!listener.loadState.compareAndSet(expectedState, nextState))

            listener.messages.send(listener.errorMessage(t))
        }
    }

    suspend fun refreshSection() {
        try {
            val video = listener.videoDetail.video
            // The video is marked before the refresh; if mark throws, refresh is skipped.
            listener.markRepository.mark(MediaType.VIDEO, listener.videoId, video.title, video.coverUrl)
            listener.refresher.refresh()
        } catch (t: Exception) {
            // Shows the raw exception message, unlike the other handlers, which go through
            // listener.errorMessage.
            listener.messages.send(ErrorState2(t.message ?: ""))
        }
    }

    suspend fun syncAndRetry() {
        try {
            val result = listener.repository.sync(listener.videoId)
            // Reloads only when sync returns true; false leaves the screen as it is.
            if (result) {
                listener.reload()
            }
        } catch (t: SyncException) {
            // This handler comes before the general one, so a SyncException gets a prompt carrying
            // its reason and payload instead of a plain message.
            listener.events.send(ShowSyncPrompt(listener.videoId, t.reason, t.payload))
        } catch (t: Exception) {
            listener.messages.send(listener.errorMessage(t))
        } finally {
            // Runs on success, false and failure alike, so isSyncing is always cleared when the
            // method ends.
            var nextState: VideoLoadState
            var expectedState: VideoLoadState
            do {
                expectedState = listener.loadState.value
                nextState = expectedState.copy(isSyncing = false)
            } while (!listener.loadState.compareAndSet(expectedState, nextState))
        }
    }
}
