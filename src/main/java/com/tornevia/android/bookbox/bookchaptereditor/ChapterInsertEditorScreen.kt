/*
 * Builds a full-screen form for inserting chapter entries, with two input modes on swipeable pager
 * pages. The top segmented row holds the chosen InsertMode and, on click, animates the pager to
 * that mode's index. The pager renders FuzzyContent on page 0 and ExactContent on any other page.
 * Each form keeps its input in its own remembered state and passes values upward only through its
 * submit callback. Snackbar display and dismissal are driven by uiState through SnackbarEffect.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * startChapterIndex is forwarded to the fuzzy form, where it becomes the fixed start of the range;
 * the caller changes it to reset that start.
 */
@Composable
fun ChapterInsertEditorScreen(
    uiState: ChapterInsertEditorUiState,
    startChapterIndex: Int = 1,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onFuzzySubmit: (start: Int, end: Int, endWords: String) -> Unit,
    onExactSubmit: (content: String) -> Unit
) {
    // Scope tied to this composition, needed because animateScrollToPage is a suspend function and
    // click handlers do not run in a coroutine.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Links uiState.snackbarState to the host placed in the scaffold's snackbarHost slot and
    // passes the dismiss callback along.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, { onDismissSnackbar() })

    // Drives only which segmented button looks selected; it is written only in the button click
    // handler, not from the pager's current page.
    var mode by remember { mutableStateOf(InsertMode.FUZZY) }
    // Page count equals the number of InsertMode entries, so there is one page per button.
    val pageState = rememberPagerState { InsertMode.entries.size }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "新建目录",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(it),
            Arrangement.Top,
            Alignment.Start,
        ) {
            SingleChoiceSegmentedButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
            ) {
                // A button's position doubles as its pager page index, so the order of
                // InsertMode.entries must match the when branches below, where page 0 is the fuzzy
                // form.
                InsertMode.entries.forEachIndexed { index, item ->
                    SegmentedButton(
                        selected = mode == item,
                        onClick = {
                            mode = item
                            scope.launch { pageState.animateScrollToPage(index) }
                        },
                        shape = SegmentedButtonDefaults.itemShape(
                            index = index,
                            count = InsertMode.entries.size
                        ),
                        modifier = Modifier.weight(1f),
                        label = { Text(item.name) }
                    )
                }
            }
            HorizontalPager(
                state = pageState,
                modifier = Modifier.fillMaxWidth(),
            ) { page ->
                when (page) {
                    // Any page other than 0 falls through to the exact form.
                    0 -> FuzzyContent(
                        startChapterIndex = startChapterIndex,
                        onSubmit = onFuzzySubmit
                    )
                    else -> ExactContent(onSubmit = onExactSubmit)
                }
            }
        }
    }
}

/**
 * Collects an end index and a trailing word; the start comes only from startChapterIndex and is
 * displayed, not edited.
 */
@Composable
private fun FuzzyContent(
    startChapterIndex: Int = 0,
    onSubmit: (start: Int, end: Int, endWords: String) -> Unit
) {
    // Keyed on startChapterIndex, so a new value from the caller discards the old text and
    // recomputes it; for example, 5 becomes "5".
    var startIndex by remember(startChapterIndex) { mutableStateOf(startChapterIndex.toString()) }
    // Kept as raw text so an empty field is allowed until the user submits.
    var endIndex by remember { mutableStateOf("") }
    // Remembered once so the list stays stable across recompositions; its first entry is the
    // default end word.
    val endWordsSuggestion = remember { listOf("章", "话") }
    var endWords by remember { mutableStateOf(endWordsSuggestion.first()) }

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Built by concatenation from state, so the preview re-renders whenever the selected end
        // word changes.
        Text(
            text = "从第" + startIndex + endWords + "开始",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
        // The Number keyboard is only a hint, and the text can still hold other characters, which
        // is why the submit handler parses it with toIntOrNull.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            label = "结束章节",
            text = endIndex,
            singleLine = true,
            placeholder = { Text("请输入") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onTextChange = { endIndex = it },
        )
        FormLabel(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            text = "末尾文字"
        )
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp)
        ) {
            // Clicking a button sets endWords, and selection is derived by equality, so only the
            // matching word is highlighted.
            endWordsSuggestion.forEachIndexed { i, endWord ->
                SegmentedButton(
                    selected = endWords == endWord,
                    onClick = { endWords = endWord },
                    shape = SegmentedButtonDefaults.itemShape(
                        index = i,
                        count = endWordsSuggestion.size
                    ),
                    modifier = Modifier.weight(1f),
                    label = { Text(endWord) }
                )
            }
        }
        // The text is parsed only here. An empty, non-numeric or Int-overflowing entry gives null
        // and falls back to 1, so "" and "abc" both submit an end of 1, while "12" submits 12.
        BbButton(
            onClick = {
                onSubmit(
                    startIndex.toIntOrNull() ?: 1,
                    endIndex.toIntOrNull() ?: 1,
                    endWords
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        ) {
            Text("保存")
        }
        // Leaves room below the save button when the column is scrolled to its end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Submits the typed text unparsed, including an empty string.
 */
@Composable
private fun ExactContent(onSubmit: (content: String) -> Unit) {
    var content by remember { mutableStateOf("") }

    // Padding is applied before verticalScroll, so the insets sit outside the scrolling area and
    // stay fixed.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // A fixed 400dp height gives a tall text area; singleLine is not set here, unlike in the
        // fuzzy form's field.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp),
            label = "章节",
            text = content,
            placeholder = { Text("请输入") },
            onTextChange = { content = it },
        )
        BbButton(
            onClick = {
                onSubmit(content)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text("保存")
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
