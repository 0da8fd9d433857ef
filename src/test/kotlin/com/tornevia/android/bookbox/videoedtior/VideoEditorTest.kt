/*
 * Drives the video editors end to end under Robolectric, against the server that StandInServerRule
 * starts. Each test logs a reader in, puts a video straight into the server's store, opens its
 * detail page and sends the EDIT primary action. It then feeds events to the editor dialog's view
 * model. What a Submit saves is checked on the stored Store.Resource itself, after waiting for
 * both the submit callback and the stored field. The two crew tests share openOwnersEditor, which
 * leaves the owner's editor loaded with the crew selector shown over it.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.creweditor.CrewEditorDialog
import com.tornevia.android.bookbox.creweditor.CrewEditorEvent
import com.tornevia.android.bookbox.creweditor.CrewEditorViewModel
import com.tornevia.android.bookbox.crewselector.CrewSelectorDialog
import com.tornevia.android.bookbox.crewselector.CrewSelectorEvent
import com.tornevia.android.bookbox.crewselector.CrewSelectorViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.videodetail.VideoDetailPrimaryAction
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorDialog
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorEvent
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorViewModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Editing a video from its page's edit action: the owner of the entry gets
 * the full editor, anyone else the public-data editor, and what is saved reaches the server; the
 * editor's crew: picked in the crew selector, or created there in the crew editor.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorTest {
    /**
     * JUnit builds a new test instance, and so a new rule and store, for each test. Resources
     * seeded in one test are never seen by another.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    @Test
    fun theOwnerEditsTheWholeVideo() {
        // The video's owner is this reader's id. The server's video reply sets owner true only
        // when the stored owner equals the caller, which is the case the isOwner wait below needs.
        val uid = logInReader(app, store).id
        // The editor saves only a video with a cover and crew.
        val director = ApiVideoCrew(store.newId(), null, "宫崎骏", "", "", null, "", 0, "导演", "导演", 0, null)
        // The resource object itself goes into the store, so later reads of video see every change
        // the server's routes write into it.
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, "千与千寻", "https://img.example/spirited.jpg",
            "日本", "", "2001-07-20", "", "", "", emptyList(), crew = listOf(director), episodes = 1, created = Instant.EPOCH)
            .also { store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        // Waits for isOwner as well as for the page, so EDIT is sent only once the owner flag
        // holds.
        val page = checkNotNull(awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.isOwner } })
        page.onPrimaryAction(VideoDetailPrimaryAction.EDIT)

        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("VideoEditorDialog") as? VideoEditorDialog })
        val vm = ViewModelProvider(dialog)[VideoEditorViewModel::class.java]
        // Waits for both a Success load and the stored title, so the edits below apply to a loaded
        // form. The lazy message prints the state if the wait gives null.
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.detailLoadingState is LoadingState.Success && it.title == "千与千寻" } }) { "${vm.uiState.value}" }
        assertEquals(listOf("宫崎骏"), vm.uiState.value.crew.map { it.name })

        vm.handleEvent(VideoEditorEvent.TitleChange("千与千寻（重映）"))
        // The editor's own end is awaited too: a reply still on its way when a test ends lands on the
        // main looper while the next test sets up, before Robolectric has an application for it.
        var saved = false
        vm.handleEvent(VideoEditorEvent.Submit { saved = true })
        checkNotNull(awaitValue { video.title.takeIf { saved && it == "千与千寻（重映）" } }) { "${vm.uiState.value}" }
        // video/update replaces crew with the list in the body, so the director survives only
        // because the editor sent the loaded crew back.
        assertEquals(listOf("宫崎骏"), video.crew.map { it.name })
    }

    @Test
    fun savingAnEditKeepsTheVideosSource() {
        val uid = logInReader(app, store).id
        val director = ApiVideoCrew(store.newId(), null, "宫崎骏", "", "", null, "", 0, "导演", "导演", 0, null)
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, "千与千寻", "https://img.example/spirited.jpg",
            "日本", "", "2001-07-20", "", "豆瓣", "https://movie.example/1291561", emptyList(), crew = listOf(director),
            episodes = 1, created = Instant.EPOCH).also { store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        val page = checkNotNull(awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.isOwner } })
        page.onPrimaryAction(VideoDetailPrimaryAction.EDIT)
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("VideoEditorDialog") as? VideoEditorDialog })
        val vm = ViewModelProvider(dialog)[VideoEditorViewModel::class.java]
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.detailLoadingState is LoadingState.Success && it.title == "千与千寻" } })

        // Only the title changes; the source the video was loaded with is saved as it was.
        vm.handleEvent(VideoEditorEvent.TitleChange("千与千寻（重映）"))
        var saved = false
        vm.handleEvent(VideoEditorEvent.Submit { saved = true })
        checkNotNull(awaitValue { video.title.takeIf { saved && it == "千与千寻（重映）" } }) { "${vm.uiState.value}" }
        // video/update copies sourceName and sourceUrl from the body, so these hold only if the
        // editor sends back the source it loaded.
        assertEquals(listOf("豆瓣", "https://movie.example/1291561"), listOf(video.sourceName, video.sourceUrl))
    }

    @Test
    fun savingAnEditKeepsTheVideosDuration() {
        val uid = logInReader(app, store).id
        val director = ApiVideoCrew(store.newId(), null, "宫崎骏", "", "", null, "", 0, "导演", "导演", 0, null)
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, "千与千寻", "https://img.example/spirited.jpg",
            "日本", "", "2001-07-20", "", "", "", emptyList(), crew = listOf(director), episodes = 1, created = Instant.EPOCH)
            .also { it.duration = "125"; store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        val page = checkNotNull(awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.isOwner } })
        page.onPrimaryAction(VideoDetailPrimaryAction.EDIT)
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("VideoEditorDialog") as? VideoEditorDialog })
        val vm = ViewModelProvider(dialog)[VideoEditorViewModel::class.java]
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.detailLoadingState is LoadingState.Success && it.title == "千与千寻" } })

        // Only the title changes; the form shows the loaded duration and saves it as it was.
        vm.handleEvent(VideoEditorEvent.TitleChange("千与千寻（重映）"))
        var saved = false
        vm.handleEvent(VideoEditorEvent.Submit { saved = true })
        checkNotNull(awaitValue { video.title.takeIf { saved && it == "千与千寻（重映）" } }) { "${vm.uiState.value}" }
        // durationDesc checks that the form showed the loaded value. video.duration checks that
        // video/update, which copies body.duration, was sent that value unchanged.
        assertEquals(listOf("125", "125"), listOf(vm.uiState.value.durationDesc, video.duration))
    }

    @Test
    fun anotherReaderEditsThePublicDataOfTheVideo() {
        logInReader(app, store)
        val director = ApiVideoCrew(store.newId(), null, "宫崎骏", "", "", null, "", 0, "导演", "导演", 0, null)
        // Owner 0 rather than the reader's id, so the reader is not the owner and EDIT opens the
        // public-data editor.
        val video = Store.Resource(store.newId(), 0, Store.Kind.VIDEO, 1, "千与千寻", "https://img.example/spirited.jpg",
            "日本", "", "2001-07-20", "", "", "", emptyList(), crew = listOf(director), episodes = 1, created = Instant.EPOCH)
            .also { store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        // Waits on the loaded title instead of isOwner, because the owner flag never holds for
        // this reader.
        val page = checkNotNull(awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.uiState.value.title == "千与千寻" } })
        page.onPrimaryAction(VideoDetailPrimaryAction.EDIT)

        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("VideoPublicEditorDialog") as? VideoPublicEditorDialog })
        val vm = ViewModelProvider(dialog)[VideoPublicEditorViewModel::class.java]
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.title == "千与千寻" } }) { "${vm.uiState.value}" }
        vm.handleEvent(VideoPublicEditorEvent.TitleChange("千与千寻（修订）"))
        var saved = false
        vm.handleEvent(VideoPublicEditorEvent.Submit { saved = true })
        // video/publicupdate writes the title onto the same stored object, so the change is read
        // here directly.
        checkNotNull(awaitValue { video.title.takeIf { saved && it == "千与千寻（修订）" } }) { "${vm.uiState.value}" }
    }

    /** The owner's editor of a video with a director, loaded. */
    private fun openOwnersEditor(): Pair<Store.Resource, VideoEditorDialog> {
        val uid = logInReader(app, store).id
        val director = ApiVideoCrew(store.newId(), null, "宫崎骏", "", "", null, "", 0, "导演", "导演", 0, null)
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 0, "千与千寻", "https://img.example/spirited.jpg",
            "日本", "", "2001-07-20", "", "", "", emptyList(), crew = listOf(director), episodes = 1, created = Instant.EPOCH)
            .also { store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        val page = checkNotNull(awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.isOwner } })
        page.onPrimaryAction(VideoDetailPrimaryAction.EDIT)
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("VideoEditorDialog") as? VideoEditorDialog })
        val vm = ViewModelProvider(dialog)[VideoEditorViewModel::class.java]
        // Waits for the crew to be loaded, because both crew tests count on the director already
        // being in the list.
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.detailLoadingState is LoadingState.Success && it.crew.isNotEmpty() } })
        // The crew tab's "add" shows the selector over the editor.
        CrewSelectorDialog().show(dialog.childFragmentManager, "CrewSelectorDialog")
        // Returns the stored resource, for checks after saving, and the editor dialog, whose child
        // manager holds the selector.
        return video to dialog
    }

    /**
     * Looked up in the editor's child fragment manager, where openOwnersEditor showed it. The wait
     * covers the show transaction being committed later.
     */
    private fun VideoEditorDialog.selector() =
        checkNotNull(awaitValue { childFragmentManager.findFragmentByTag("CrewSelectorDialog") as? CrewSelectorDialog })

    @Test
    fun crewPickedInTheSelectorIsSavedWithTheVideo() {
        val (video, dialog) = openOwnersEditor()
        // A crew member the server knows from another video.
        Store.Resource(store.newId(), 0, Store.Kind.VIDEO, 0, "龙猫", "", "日本", "", "1988-04-16", "", "", "", emptyList(),
            crew = listOf(ApiVideoCrew(store.newId(), null, "久石让", "", "", null, "", 0, "音乐", "音乐", 0, null)),
            created = Instant.EPOCH).also { store.resources[it.id] = it }
        val selector = dialog.selector()
        val selectorVm = ViewModelProvider(selector)[CrewSelectorViewModel::class.java]
        // search/crew looks through crew entered in the crew editor and crew named by any stored
        // video, so 久石让 is found through 龙猫. A blank query would find nobody.
        selectorVm.handleEvent(CrewSelectorEvent.Search("久石"))
        val found = checkNotNull(awaitValue { selectorVm.uiState.value.crewItems.takeIf { it.isNotEmpty() } })
        // single() also fails the test if more than one member matched.
        selectorVm.handleEvent(CrewSelectorEvent.CheckedItem(found.single().id))
        // The selector's result is handed straight to the editor dialog in the callback.
        selectorVm.handleEvent(CrewSelectorEvent.Submit { dialog.onCrewSelectorDialogSuccess(it) })
        val vm = ViewModelProvider(dialog)[VideoEditorViewModel::class.java]
        // Two members: the loaded director and the one picked.
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.crew.size == 2 } })
        var saved = false
        vm.handleEvent(VideoEditorEvent.Submit { saved = true })
        checkNotNull(awaitValue { video.crew.takeIf { saved && it.size == 2 } }) { "${vm.uiState.value}" }
        // The picked member is saved after the director, in the order the editor sent them.
        assertEquals(listOf("宫崎骏", "久石让"), video.crew.map { it.name })
    }

    @Test
    fun crewMemberCreatedInTheCrewEditorIsCheckedInTheSelector() {
        val (_, dialog) = openOwnersEditor()
        val selector = dialog.selector()
        // The selector's "create" shows the crew editor over it.
        CrewEditorDialog().show(selector.childFragmentManager, "CrewEditorDialog")
        val editor = checkNotNull(awaitValue { selector.childFragmentManager.findFragmentByTag("CrewEditorDialog") as? CrewEditorDialog })
        val editorVm = ViewModelProvider(editor)[CrewEditorViewModel::class.java]
        editorVm.handleEvent(CrewEditorEvent.NameChange("久石让"))
        editorVm.handleEvent(CrewEditorEvent.IntroChange("作曲家"))
        // The created member is handed straight to the selector.
        editorVm.handleEvent(CrewEditorEvent.Submit { selector.onCrewEditorDialogFinished(it) })
        val selectorVm = ViewModelProvider(selector)[CrewSelectorViewModel::class.java]
        // Waits until the selector has checked something, which can only be the created member.
        val state = checkNotNull(awaitValue { selectorVm.uiState.value.takeIf { it.checkedIds.isNotEmpty() } })
        // crew/insert keeps new members in store.crew, while the director exists only inside the
        // video's crew list, so single() finds just the created one.
        val created = store.crew.values.single()
        assertEquals(listOf("久石让", "作曲家"), listOf(created.name, created.intro))
        // The checked id is the one the server gave the new member, so the selector took the
        // member as crew/insert returned it.
        assertEquals(listOf(created.id), state.checkedIds)
        assertEquals(listOf("久石让"), state.crewItems.map { it.name })
    }
}
