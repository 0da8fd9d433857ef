/*
 * Renders the form for importing a book excerpt, where the user picks a book, picks a reading app
 * and pastes text to submit. The caller supplies the chosen book, the chosen reader, the loading
 * flag and the snackbar through uiState, and each tap only raises a callback. The excerpt text is
 * the one piece of state kept inside the screen, and it leaves only through onSubmit. The bottom
 * bar reads that same text together with uiState to decide whether submitting is allowed.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ResourceCardDefaults
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun ImportBookExcerptScreen(
    uiState: ImportBookExcerptUiState,
    onNavigationClick: () -> Unit,
    onSelectBook: () -> Unit,
    onSelectReader: (reader: BookReader) -> Unit,
    onSubmit: (content: String) -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Remembered so the same host survives recomposition and can be shared by SnackbarEffect and
    // the SnackbarHost slot.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read once and kept across recompositions; chips follow the enum's declaration order.
    val bookReader = remember { BookReader.entries }
    // Held with remember, so the text lasts only while this composition does; a recreated screen
    // starts empty.
    var excerptContent by remember { mutableStateOf("") }
    // The lambda lets SnackbarEffect tell the caller when the current message is finished.
    SnackbarEffect(snackbarHostState, uiState.snackbar, { onDismissSnackbar() })
    // The same actionLoading flag also disables the submit button, so a running action blocks a
    // second submit.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.import_book_excerpt),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "Close",
                onNavigationClick = onNavigationClick
            )
        },
        content = { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                // Only the book details are hidden when no book is chosen; the select button below
                // always shows so a book can be picked or changed.
                if (!uiState.noBook) {
                    BookSection(uiState.bookAvatar, uiState.bookTitle, uiState.bookCaption)
                }
                // Only raises onSelectBook; the new book appears once the caller updates uiState.
                BbOutlinedButton(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    onClick = onSelectBook,
                    content = { Text(text = "选择书籍") }
                )
                Text(
                    text = "阅读平台",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                )
                // A horizontal lazy row may sit inside this vertically scrolling Column because
                // the scroll axes differ.
                LazyRow(
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A chip is selected when uiState.reader equals its entry, so at most one is
                    // selected, and none when reader matches no entry.
                    importBookReaders(bookReader, uiState, onSelectReader = onSelectReader)
                }
                // Each keystroke updates excerptContent, which recomposes the bottom bar so its
                // enabled state tracks the text.
                BbClearableOutlineTextField(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    label = stringResource(id = R.string.book_excerpt),
                    text = excerptContent,
                    onTextChange = { excerptContent = it },
                    minLines = 6
                )
            }
        },
        bottomBar = {
            BottomAppBar {
                // The text is passed by value on each recomposition, so the button submits what
                // the field showed at the time of the click.
                ImportBookExcerptBottomBar(
                    uiState = uiState,
                    onSubmit = onSubmit,
                    excerptContent = excerptContent
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    )
}

// Cover, title and caption of the selected book.
@Composable
private fun BookSection(avatar: String, title: String, caption: String) {
    // The cover has a fixed size and the text column takes the remaining width through weight(1f).
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
    ) {
        CoverImage(
            modifier = Modifier.size(
                width = ResourceCardDefaults.AvatarWidth,
                height = ResourceCardDefaults.AvatarHeight
            ),
            url = avatar,
        )
        Column(
            modifier = Modifier.padding(horizontal = 8.dp).weight(1f)
        ) {
            // The title may wrap to two lines, and no overflow style is given for it.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 2
            )
            // The caption is kept to one line and cut with an ellipsis.
            Text(
                text = caption,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1
            )
        }
    }
}

// One chip a reading app; the chosen one is selected.
private fun LazyListScope.importBookReaders(
    readers: List<BookReader>,
    uiState: ImportBookExcerptUiState,
    onSelectReader: (reader: BookReader) -> Unit,
) {
    items(readers) { reader ->
        FilterChip(
            selected = uiState.reader == reader,
            onClick = { onSelectReader(reader) },
            label = { Text(text = reader.title) },
        )
    }
}

// Starts the parse of the pasted text; it waits for a book and some text.
@Composable
private fun RowScope.ImportBookExcerptBottomBar(
    uiState: ImportBookExcerptUiState,
    onSubmit: (content: String) -> Unit,
    excerptContent: String,
) {
    // Enabled only with a book, non-blank text and no running action; text of only spaces, such as
    // "   ", keeps it disabled, while valid text is sent untrimmed.
    BbButton(
        onClick = { onSubmit(excerptContent) },
        modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
        enabled = !uiState.noBook && excerptContent.isNotBlank() && !uiState.actionLoading,
        content = ImportBookExcerptScreenSingletons.parseLabel,
    )
}
