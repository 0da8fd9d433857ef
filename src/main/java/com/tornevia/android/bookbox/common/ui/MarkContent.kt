/*
 * Renders the mark form as a scrolling column plus an optional new-tag dialog. Values come in from
 * the caller, and each control passes its edit straight to the matching callback without storing
 * it, so the form changes only when the caller recomposes it with new values. The only state held
 * here is whether the new-tag dialog is open and the text typed into it. Chips in both the full
 * tag list and the recent list read checkedTags, so a tag shown in both rows is checked or
 * unchecked in both at once.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The mark form shared by the book and video mark dialogs: status, status time, rating, review,
 * tags and the public switch. Stateless: every value comes from the caller and every edit goes
 * back through a callback. Status names follow [markType] (想读/想看 …).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MarkContent(
    modifier: Modifier = Modifier,
    markType: ResourceType = ResourceType.BOOK,
    status: Status,
    statusTime: String,
    rating: Float,
    review: String,
    recommendsCount: String,
    tagTips: String,
    checkedTags: List<String>,
    allTags: List<String>,
    recentTags: List<String>,
    isPublic: Boolean,
    isEditRecentTagMode: Boolean,
    onClickStatusTime: () -> Unit,
    onToggleRecentTagEditMode: () -> Unit,
    onStatusChange: (Status) -> Unit,
    onRatingChange: (Float) -> Unit,
    onCheckTag: (String) -> Unit,
    onReviewChange: (String) -> Unit,
    onRemoveTag: (String) -> Unit,
    onPublicChange: (Boolean) -> Unit,
) {
    // The new-tag input is local UI state; what is entered goes to onCheckTag, which splits it at
    // commas.
    var showTagInput by remember { mutableStateOf(false) }
    // verticalScroll lets the form scroll when it is taller than its space. The new-tag dialog is
    // declared after this column, so it is not part of the scrolled content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // There is one chip for each entry of Status.all, selected when it equals status. A tap
        // reports the chosen status and leaves the change to the caller.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Status.all.forEach { item ->
                FilterChip(
                    selected = item == status,
                    onClick = { onStatusChange(item) },
                    label = { Text(item.getName(markType)) }
                )
            }
        }
        // The whole row is clickable. Picking a time is left to the caller through
        // onClickStatusTime, and statusTime is displayed exactly as given.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClickStatusTime)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(BbIcons.calendarMonth, contentDescription = null, modifier = Modifier.size(18.dp))
            Text(
                text = statusTime,
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        BbRatingBar(
            rating = rating,
            size = 32.dp,
            spaceBetween = 4.dp,
            showLabel = true,
            labelTextSize = MaterialTheme.typography.titleMedium.fontSize,
            onValueChange = onRatingChange
        )
        // The review field is fully controlled: each keystroke goes to onReviewChange, and the
        // field shows only what comes back in review. recommendsCount is shown unchanged beneath
        // it.
        OutlinedTextField(
            value = review,
            onValueChange = onReviewChange,
            modifier = Modifier.fillMaxWidth(),
            minLines = 4,
            placeholder = { Text("写点什么吧") },
            supportingText = { Text(recommendsCount) }
        )
        FormLabel(text = tagTips)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            allTags.forEach { tag ->
                FilterChip(
                    selected = checkedTags.contains(tag),
                    onClick = { onCheckTag(tag) },
                    label = { Text(tag) }
                )
            }
            // The add chip is the last item of the same flow row, so it wraps along with the tags.
            AssistChip(
                onClick = { showTagInput = true },
                label = { Text(text = "新标签", color = MaterialTheme.colorScheme.primary) },
                leadingIcon = {
                    Icon(
                        BbIcons.add,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            )
        }
        // The whole recent block, header and chips together, is hidden when recentTags is empty.
        if (recentTags.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                FormLabel(text = "最近使用")
                Spacer(modifier = Modifier.weight(1f))
                // The button label names the action the toggle leads to: done while in edit mode,
                // edit otherwise. The mode itself is held in isEditRecentTagMode by the caller.
                TextButton(onClick = onToggleRecentTagEditMode) {
                    Text(if (isEditRecentTagMode) "完成" else "编辑")
                }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                recentTags.forEach { tag ->
                    if (isEditRecentTagMode) {
                        // In edit mode a tap removes the tag from the recent list only.
                        InputChip(
                            selected = false,
                            onClick = { onRemoveTag(tag) },
                            label = { Text(tag) },
                            trailingIcon = {
                                Icon(BbIcons.close, contentDescription = null, modifier = Modifier.size(16.dp))
                            }
                        )
                    } else {
                        // Outside edit mode, a recent tag behaves like one in the full list and is
                        // toggled through onCheckTag.
                        FilterChip(
                            selected = checkedTags.contains(tag),
                            onClick = { onCheckTag(tag) },
                            label = { Text(tag) }
                        )
                    }
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(BbIcons.public, contentDescription = null, modifier = Modifier.size(18.dp))
            Text(text = "公开", modifier = Modifier.padding(start = 8.dp))
            Spacer(modifier = Modifier.weight(1f))
            // The switch reports the new value but displays isPublic, so it flips only when the
            // caller passes the new value back.
            Switch(checked = isPublic, onCheckedChange = onPublicChange)
        }
    }
    // input is remembered inside this if block, so it is forgotten when the dialog closes and each
    // opening starts with an empty field.
    if (showTagInput) {
        var input by remember { mutableStateOf("") }
        // Tapping outside or pressing cancel only closes the dialog. Confirm closes it and sends
        // the raw input, commas included, to onCheckTag.
        AlertDialog(
            onDismissRequest = { showTagInput = false },
            title = { Text("新标签") },
            text = {
                OutlinedTextField(
                    value = input,
                    onValueChange = { input = it },
                    singleLine = true,
                    placeholder = { Text("多个标签用逗号分隔") }
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    showTagInput = false
                    onCheckTag(input)
                }) { Text("确定") }
            },
            dismissButton = {
                TextButton(onClick = { showTagInput = false }) { Text("取消") }
            }
        )
    }
}
