/*
 * Builds VideoMarkViewModel from the real use cases over two hand-written repository fakes and
 * drives it with events. Initial loads the local mark into the ui state, then StatusChange and
 * Submit send the edited form, which the fake records in saved. Any repository member the fakes
 * don't override throws, so a call the view model newly starts making fails the test with that
 * member's name.
 */
package com.tornevia.android.bookbox.videomark

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RemoveRecentVideoTagUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoMarkUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMarkUseCase
import com.tornevia.android.bookbox.videomark.usecases.GetMarkAndTagsUseCase
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The video mark dialog's view model: it loads the video's mark into the form and saves the form as a mark. */
class VideoMarkViewModelTest {
    private val saved = mutableListOf<String>()

    /**
     * A Proxy of interface T whose every method throws UnsupportedOperationException named after
     * that method. The fakes delegate to it with by, so only the members they override work. Proxy
     * accepts interfaces only.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    /**
     * The local mark of video 7 is WATCHING with rating 35, which the form shows as 3.5, so
     * ratings are held in tenths.
     */
    private val stored = VideoMark(1L, 7L, Status.WATCHING, Instant.EPOCH, 35, "fine", "", 0, Instant.EPOCH, true)
    private val drama = CommonTag(1L, 7L, 1L, "drama", 2)

    /**
     * Local reads give stored and drama, and the server update records its arguments in saved and
     * answers drama. The server read answers stored marked COMPLETED, and local writes do nothing.
     */
    private val videos = object : VideoRepository by unused() {
        override suspend fun getVideoMark(videoId: Long) = stored
        override suspend fun getTagListOfVideo(videoId: List<Long>) = listOf(drama)
        override suspend fun requestUpdateVideoMark(mark: VideoMark, tags: List<String>): List<CommonTag> {
            saved += "${mark.videoId} ${mark.status} ${mark.rating} $tags"
            return listOf(drama)
        }
        override suspend fun requestGetVideoMark(videoId: Long) = Pair(stored.copy(status = Status.COMPLETED), listOf(drama))
        override suspend fun updateVideoMark(mark: VideoMark, tags: List<CommonTag>) {}
        override suspend fun storeUserVideoTagSquare(items: List<CommonTag>, needReset: Boolean) {}
    }

    private val common = object : CommonRepository by unused() {
        override fun getUserData() = flowOf(UserData(1L, "u", "", "t", Instant.EPOCH, Instant.EPOCH, recentVideoTags = listOf("recent")))
        override suspend fun setRecentVideoTags(tags: List<String>) {}
        override suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>) {}
    }

    /**
     * During each test, work on Dispatchers.Main runs unconfined, at once inside the call that
     * starts it; resetMain undoes this afterwards.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loadsTheMarkThenSavesTheFormAndShowsTheServersMark() = runTest(UnconfinedTestDispatcher()) {
        val vm = VideoMarkViewModel(
            GetUserDataUseCase(common), Dispatchers.Unconfined, RemoveRecentVideoTagUseCase(common),
            UpdateVideoMarkUseCase(videos, common), GetMarkAndTagsUseCase(videos),
            RequestVideoMarkUseCase(videos, common), RequestFollowVideoUseCase(videos, unused<VideolistRepository>(), common)
        )
        // Keeps a collector on uiState while the events run. runTest waits for its child
        // coroutines and this collection never ends by itself, so it is cancelled at the end.
        val collecting = launch { vm.uiState.collect {} }
        vm.handleEvent(VideoMarkDialogEvent.Initial(7L))
        with(vm.uiState.value) {
            assertEquals(listOf(true, Status.WATCHING, 3.5f, listOf("drama"), listOf("recent")),
                listOf(showActionDelete, status, rating, checkedTags, recentTags))
        }

        vm.handleEvent(VideoMarkDialogEvent.StatusChange(Status.COMPLETED))
        vm.handleEvent(VideoMarkDialogEvent.Submit)
        // Only the status changed: video 7, rating 35 and drama are saved as they were loaded.
        assertEquals(listOf("7 COMPLETED 35 [drama]"), saved)
        with(vm.uiState.value) {
            assertEquals(listOf(true, false, Status.COMPLETED), listOf(success, actionLoading, mark?.status))
        }
        collecting.cancel()
    }
}
