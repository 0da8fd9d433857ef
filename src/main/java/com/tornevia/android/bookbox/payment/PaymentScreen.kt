/*
 * Renders the membership purchase page from a PaymentUiState and sends every user action back
 * through callbacks, so the caller owns all state except two pieces of local UI state. The screen
 * first composes its overlays (pay sheet, coupon dialog, action spinner) and then a scaffold. In
 * that scaffold, the detail load decides between a LoadingCard and the level list. A sync error
 * replaces the list with its own retry card. The bottom bar's button sets a local flag that opens
 * the pay sheet. The sheet's choices either start Alipay through the caller or ask the caller to
 * show the coupon dialog.
 */
package com.tornevia.android.bookbox.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevel
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Stateless apart from the snackbar host and the pay-sheet flag; each other visible change must
 * arrive as a new uiState.
 */
@Composable
fun PaymentScreen(
    uiState: PaymentUiState,
    onClickNavigationIcon: () -> Unit,
    onRetryDetail: () -> Unit,
    onRetrySync: () -> Unit,
    onClickAlipay: () -> Unit,
    onShowCouponDialog: () -> Unit,
    onDismissCouponDialog: () -> Unit,
    onUseCoupon: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckVipLevel: (VipLevelType) -> Unit,
    gotoVipPolice: () -> Unit
) {
    // Hoisted here so both SnackbarEffect and the scaffold's SnackbarHost use the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    // The pay sheet's visibility is kept here rather than in uiState. PaymentBottomBar gets the
    // MutableState itself so its button can set it to true.
    val showPayEntry = remember { mutableStateOf(false) }
    // Each sheet callback clears the flag before forwarding, so the sheet leaves composition in
    // the same pass that the caller reacts to the choice.
    if (showPayEntry.value) {
        PayEntryDialog(
            onDismiss = { showPayEntry.value = false },
            onClickAlipay = {
                showPayEntry.value = false
                onClickAlipay.invoke()
            },
            onClickCoupon = {
                showPayEntry.value = false
                onShowCouponDialog.invoke()
            })
    }
    // The coupon dialog is driven by uiState, unlike the pay sheet. It opens only after the caller
    // handles onShowCouponDialog.
    if(uiState.showCouponDialog) {
        CouponDialog(
            onDismiss = onDismissCouponDialog,
            onConfirm = onUseCoupon)
    }
    // Composed before the scaffold and independent of it, so the spinner dialog also covers the
    // error cards.
    if(uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
                 BbTopAppBar(
                     title = stringResource(R.string.payment_title),
                     navigationIcon = BbIcons.arrowBack,
                     onNavigationClick = onClickNavigationIcon
                 )
        },
        bottomBar = {
            if(uiState.vipDetailLoading is LoadingState.Success) {
                // The bar exists only once the detail load has succeeded. A sync error therefore
                // still leaves the price and button visible.
                BottomAppBar {
                    PaymentBottomBar(
                        uiState = uiState,
                        showPayEntry = showPayEntry
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { innerPadding ->
            if(uiState.vipDetailLoading !is LoadingState.Success) {
                // Any detail state other than Success lands here, so LoadingCard must render both
                // loading and error, with onRetry re-requesting the detail.
                LoadingCard(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    loadingState = uiState.vipDetailLoading,
                    onRetry = onRetryDetail
                )
                // Ends the content lambda early, so the list is never composed without loaded
                // detail.
                return@BbScaffold
            }
            if(uiState.syncLoading is LoadingState.Error) {
                // Only a sync error takes this branch. A sync still in progress falls through and
                // shows the list.
                LoadingCard(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    loadingState = uiState.syncLoading,
                    onRetry = onRetrySync
                )
                // Same early exit as above, so the error card and the list never appear together.
                return@BbScaffold
            }
            LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // PaymentList is a LazyListScope extension that adds items to this column rather
                // than composing a nested list.
                PaymentList(
                    uiState = uiState,
                    onCheckVipLevel = onCheckVipLevel,
                    gotoVipPolice = gotoVipPolice
                )
            }
        }
    )
}

/**
 * The two-row sheet from which the user chooses Alipay or a coupon code; the two menu labels are
 * fixed strings, not resources.
 */
@Composable
private fun PayEntryDialog(
    onDismiss: () -> Unit,
    onClickAlipay: () -> Unit,
    onClickCoupon: () -> Unit
) {
    // skipPartiallyExpanded = true opens the short sheet straight to full height instead of
    // stopping halfway.
    BbModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        ActionSheetMenuItem("支付宝", onClick = onClickAlipay)
        ActionSheetMenuItem("优惠码", onClick = onClickCoupon)
    }
}

/**
 * Owns the typed code while it is shown. Confirming passes the text up, and closing depends on the
 * caller clearing showCouponDialog.
 */
@Composable
private fun CouponDialog (
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Read here and passed down so the confirm button can hide the keyboard. It can be null when
    // no controller is available.
    val ime = LocalSoftwareKeyboardController.current
    // Plain remember inside the dialog, so the field starts empty each time
    // uiState.showCouponDialog goes from false to true.
    val code = remember { mutableStateOf("") }
    Dialog (
        onDismissRequest = onDismiss
    ){
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp
        ) {
            CouponDialogContent(
                keyboard = ime,
                onConfirm = onConfirm,
                code = code,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * One selectable plan card; the selection itself lives in uiState.currentVipLevel.
 */
@Composable
private fun VipLevelCard(
    modifier: Modifier = Modifier,
    level: VipLevel,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    // A checked card gets tonal elevation and no border; an unchecked one is flat with an outline.
    // This lets the two states differ without a color change.
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Medium,
        tonalElevation = if (isChecked) ElevationLevel.level4 else ElevationLevel.level0,
        border = if (isChecked) null else BorderStroke(
            1.dp,
            MaterialTheme.colorScheme.outlineVariant
        ),
        onClick = onClick
    ) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // The check icon repeats the selection state only visually; its empty
            // contentDescription gives it no text for accessibility services.
            Icon(
                imageVector = if (isChecked) BbIcons.checkCircle else BbIcons.circleBorder,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text= level.title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top= 8.dp),
                color = MaterialTheme.colorScheme.onSurface
            )
            // A strike-reference price is shown only when it is non-blank and differs from price.
            // For example, originalPrice "30" with price "25" shows the line, "25" with "25" hides
            // it, and "" hides it.
            if(!level.originalPrice.isBlank() && level.originalPrice != level.price) {
                Text(
                    text = "原价: ${level.originalPrice}",
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top= 4.dp),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
            Text(
                text = level.price,
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier.padding(top= 8.dp),
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * One row of the comparison table, splitting a triple into three equal-width, centered columns.
 */
@Composable
private fun PowerCell(
    modifier: Modifier = Modifier,
    item: Triple<String, String,String>,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium
) {
    // Fixed at 60dp so every table row lines up regardless of text length; longer text has to fit
    // inside that height.
    Box(
        modifier
            .fillMaxWidth()
            .height(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = item.first,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f),
                style = textStyle,
                textAlign = TextAlign.Center
            )
            Text(
                text = item.second,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f),
                style = textStyle,
                textAlign = TextAlign.Center
            )
            Text(
                text = item.third,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f),
                style = textStyle,
                textAlign = TextAlign.Center
            )
        }
        // Aligned to the bottom of the Box and raised with zIndex so the divider draws over the
        // Row that fills the same space.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .zIndex(1f)
        )
    }
}

/**
 * The price of the chosen level and the button that opens the pay sheet; a lifetime member has
 * nothing left to buy.
 */
@Composable
private fun PaymentBottomBar(
    uiState: PaymentUiState,
    showPayEntry: MutableState<Boolean>
) {
    // Looks up the chosen level by type. If currentVipLevel matches nothing in the list, level is
    // null, the price shows empty and the button stays disabled.
    val level = uiState.vipLevel.firstOrNull { it.type == uiState.currentVipLevel }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = level?.price ?: "",
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f)
        )
        // Enabled only with a chosen level and no lifetime membership; tapping it only flips the
        // local flag that opens PayEntryDialog.
        BbButton(
            onClick = { showPayEntry.value = true },
            enabled = level != null && !uiState.isVipLifetime
        ) {
            Text(text = if (uiState.isVipLifetime) "终身会员" else "开通会员")
        }
    }
}

/**
 * The levels to choose from, the table comparing base users with members, and the link to the
 * membership terms.
 */
private fun LazyListScope.PaymentList(
    uiState: PaymentUiState,
    onCheckVipLevel: (VipLevelType) -> Unit,
    gotoVipPolice: () -> Unit
) {
    // All level cards share one item, so they are laid out together in one row rather than as
    // separate lazy items.
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each card gets weight 1f, so the row splits evenly. With three levels, each card
            // takes a third of the width left after two 8dp gaps.
            uiState.vipLevel.forEach { level ->
                VipLevelCard(
                    modifier = Modifier
                        .weight(1f)
                        .height(160.dp),
                    level = level,
                    isChecked = level.type == uiState.currentVipLevel,
                    onClick = { onCheckVipLevel(level.type) }
                )
            }
        }
    }
    // The header row reuses PowerCell with a title style, so its columns line up with the data
    // rows below.
    item {
        PowerCell(
            item = Triple("功能", "普通用户", "会员"),
            textStyle = MaterialTheme.typography.titleSmall
        )
    }
    // Rows come straight from uiState.powerList in order, one PowerCell per triple, with no stable
    // keys.
    items(uiState.powerList) { PowerCell(item = it) }
    item {
        BbTextButton(
            onClick = gotoVipPolice,
            text = "会员服务协议",
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * The field edits the state owned by CouponDialog directly, so the text survives recomposition of
 * this content.
 */
@Composable
private fun CouponDialogContent(
    keyboard: SoftwareKeyboardController?,
    onConfirm: (String) -> Unit,
    code: MutableState<String>,
    onDismiss: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "优惠码",
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
        OutlinedTextField(
            value = code.value,
            onValueChange = { code.value = it },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel goes through the same onDismiss as a tap outside the dialog.
            TextButton(onClick = onDismiss) { Text(text = "取消") }
            // The keyboard is hidden before the code is handed up. The text is passed as typed,
            // even if it is blank, and any checking is left to onConfirm.
            TextButton(onClick = {
                keyboard?.hide()
                onConfirm(code.value)
            }) { Text(text = "确定") }
        }
    }
}
