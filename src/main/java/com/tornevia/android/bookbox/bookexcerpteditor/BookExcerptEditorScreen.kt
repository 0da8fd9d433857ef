/*
 * Draws the book-excerpt editor as a stateless screen: every shown value is read from
 * BookExcerptEditorUiState, and every edit or tap goes back out through a callback, so the caller
 * owns the state and must supply an updated uiState for changes to appear. While loading is set, a
 * loading dialog is drawn over the scaffold. A non-null result is handed once to onSuccess.
 * Snackbar messages pass through SnackbarEffect and are cleared through onDismissSnackbar. The
 * body stacks a book picker, the excerpt and thought fields, a chapter field with a button, and a
 * page field whose Done key submits, just as the top bar's save action does.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun BookExcerptEditorScreen(
    uiState: BookExcerptEditorUiState,
    onExcerptChange: (String) -> Unit,
    onReviewChange: (String) -> Unit,
    onPageChange: (String) -> Unit,
    onChapterChange: (String) -> Unit,
    onClickChapterButton: () -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: (BookExcerpt) -> Unit,
    onSelectBook: () -> Unit,
) {

    // remember keeps one SnackbarHostState across recompositions, so a message that is showing is
    // not lost when uiState changes. The scroll state is likewise kept, so the column holds its
    // position as fields update.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()


    // The dialog is added alongside the scaffold rather than replacing it, so the form stays
    // composed underneath while loading.
    if (uiState.loading) {
        DialogBoxLoading()
    }
    if (uiState.result != null) {
        // Keyed on Unit, the effect starts only when this branch enters composition. If result
        // changes to a different non-null value while the branch is still active, onSuccess is not
        // called again.
        LaunchedEffect(Unit) {
            onSuccess(uiState.result)
        }
    }

    // The host and uiState.snackbar are handed to SnackbarEffect, with onDismissSnackbar passed as
    // its trailing lambda.
    SnackbarEffect(snackbarHostState, uiState.snackbar) { onDismissSnackbar() }


    // The save action and the page field's Done key both call onSubmit, so any checks before
    // saving must be made by the caller.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.book_excerpt),
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "dismiss",
                actionText = "保存",
                onNavigationClick = onDismiss,
                onActionClick = onSubmit
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                // Tapping this row asks the caller to pick a book. The title, caption and cover
                // come from uiState, so the new book appears only once the caller updates it.
                BookSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    title = uiState.bookTitle,
                    caption = uiState.bookCaption,
                    avatar = uiState.bookAvatar,
                    onClick = onSelectBook
                )
                // A non-blank quoteErr only switches the field into its error styling; unlike the
                // thought field below, the error text itself is not shown.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    label = stringResource(R.string.book_excerpt),
                    text = uiState.quote,
                    onTextChange = onExcerptChange,
                    isError = uiState.quoteErr.isNotBlank(),
                    minLines = 3,
                    suffix = {
                        if (uiState.page.isNotBlank()) {
                            // For example, page "12" and chapter "3" show "P12" and then "C3" in
                            // the suffix. A blank value omits its tag.
                            Text("P${uiState.page}", maxLines = 1)
                        }
                        if (uiState.chapter.isNotBlank()) {
                            Text("C${uiState.chapter}", maxLines = 1)
                        }
                    }
                )
                // The thought field reports errors in its suffix: when reviewErr is non-blank, the
                // message and a tinted error icon appear together.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                    label = stringResource(R.string.thought),
                    text = uiState.review,
                    onTextChange = onReviewChange,
                    isError = uiState.reviewErr.isNotBlank(),
                    minLines = 3,
                    suffix = {
                        if (uiState.reviewErr.isNotBlank()) {
                            Text(uiState.reviewErr)
                            Icon(
                                imageVector = BbIcons.error,
                                contentDescription = "error",
                                tint = MaterialTheme.colorScheme.error
                            )
                        }
                    }
                )
                // The chapter field takes all width left over by the button through weight(1f),
                // and the button wraps its own label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BbClearableOutlineTextField(
                        modifier = Modifier.weight(1f),
                        label = stringResource(R.string.chapter),
                        text = uiState.chapter,
                        onTextChange = onChapterChange,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                    )
                    // The button passes no chapter value to its callback, so the handler must read
                    // the chapter from its own state.
                    BbButton(
                        modifier = Modifier
                            .padding(top = 6.dp, start = 8.dp)
                            .wrapContentSize(),
                        onClick = onClickChapterButton
                    ) {
                        Text(text = "SubThought")
                    }
                }
                // KeyboardType.Number only chooses the soft keyboard. Text still arrives as a
                // String through onPageChange, so the caller must handle input that is not a
                // number.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    label = stringResource(R.string.book_page),
                    text = uiState.page,
                    singleLine = true,
                    suffix = {
                        Text("P", maxLines = 1)
                    },
                    onTextChange = onPageChange,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onSubmit() }
                    ),
                )
            }
        }
    )

}

/**
 * Shows the chosen book as a bordered, clickable card holding a cover, a one-line title, a
 * one-line caption and a chevron. The whole surface and the chevron button both call the same
 * onClick, so either one opens the picker.
 */
@Composable
internal fun BookSection(
    modifier: Modifier = Modifier,
    avatar: String,
    title: String,
    caption: String,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Small,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The width and aspectRatio make a 40 dp square. The 8 dp start padding is applied
            // after sizing, so it is taken out of that square and the image is drawn 32 dp wide by
            // 40 dp tall.
            CoverImage(
                modifier = Modifier
                    .width(40.dp)
                    .aspectRatio(1f)
                    .padding(start = 8.dp),
                url = avatar,
                contentDescription = "avatar",
                shape = ShapeDefaults.ExtraSmall,
            )
            // weight(1f) gives the text column the space between the cover and the chevron, so
            // long text cannot push the chevron off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                // The title is limited to one line with the default clipping, while the caption
                // below ends with an ellipsis when it is too long.
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                )
                Text(
                    text = caption,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            BbIconButton(
                imageVector = BbIcons.chevronRight,
                onClick = onClick,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
@Preview
private fun BookSectionPreview() {
    // BbTheme wraps the preview so that the MaterialTheme colours and typography read inside
    // BookSection resolve under the app's theme.
    BbTheme {
        BookSection(
            avatar = "",
            title = "No.56 of series",
            caption = "Anthor",
            onClick = { }
        )
    }
}
