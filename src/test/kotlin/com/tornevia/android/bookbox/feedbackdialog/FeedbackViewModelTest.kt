/*
 * Drives `FeedbackViewModel` through its events against a `CommonRepository` that only records
 * `requestFeedback` calls. Dispatchers are swapped for an unconfined test dispatcher, so each
 * event runs to completion before the next line. The steps must come in order: `Initial` fills in
 * the template, an untouched `Submit` is refused, and an edited `Submit` sends.
 */
package com.tornevia.android.bookbox.feedbackdialog

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.feedbackdialog.usecases.RequestFeedback
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The data-problem feedback dialog's view model: it sends the edited report and refuses the untouched template. */
class FeedbackViewModelTest {
    /**
     * Each sent report as "title|content".
     */
    private val sent = mutableListOf<String>()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    /**
     * Only `requestFeedback` is answered; any other repository call throws.
     */
    private val common = object : CommonRepository by unused() {
        override suspend fun requestFeedback(title: String, content: String) {
            sent += "$title|$content"
        }
    }

    /**
     * `setMain` replaces `Dispatchers.Main`; `resetMain` undoes it after each test.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun sendsEditedReportAndRefusesTheTemplate() {
        val vm = FeedbackViewModel(UnconfinedTestDispatcher(), RequestFeedback(common))
        vm.handleEvent(FeedbackEvent.Initial(FeedbackDialogData("图书章节错误(BookId:42)")))
        // The content filled in by `Initial`, kept so the edit below can extend it.
        val template = vm.uiState.value.content

        // Submitting the unchanged template shows a prompt and sends nothing.
        vm.handleEvent(FeedbackEvent.Submit)
        assertEquals("请填写补充信息", vm.uiState.value.snackbarState?.message)
        assertTrue(sent.isEmpty())

        vm.handleEvent(FeedbackEvent.ContentChange(template + "第3章缺失"))
        vm.handleEvent(FeedbackEvent.Submit)
        // The title given at `Initial` is sent with the edited content, and the state reports
        // success.
        assertEquals(listOf("图书章节错误(BookId:42)|${template}第3章缺失"), sent)
        assertTrue(vm.uiState.value.success)
    }
}
