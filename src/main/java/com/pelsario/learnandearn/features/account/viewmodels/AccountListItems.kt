/*
 * Wraps five same-named targets from app.listitems2 and the ContentModel from app.ui.snackbar in
 * functions that take differently named parameters and forward each argument unchanged. Each call
 * inside resolves to its target rather than back to the wrapper, because its named arguments match
 * only the target's parameters. Renaming a wrapper parameter to the target's name could therefore
 * make the call recurse.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import account.UserAccountStrengthTask
import app.listitems2.AccountStrengthBannerListItem
import app.listitems2.InvestmentDocumentListItem
import app.listitems2.NavListItem
import app.listitems2.SwitchListItem
import app.listitems2.TransactionHeader
import app.ui.snackbar.ContentModel

/*
 * The account view models build their rows under these parameter names.
 */

internal fun NavListItem(
    id: String,
    iconRes: Int? = null,
    title: String,
    description: String? = null,
    onClick: () -> Unit
) = NavListItem(id = id, iconResourceId = iconRes, label = title, label2 = description, onClick = onClick)

/**
 * completedTasks and totalTasks go to currentValue and maxValue; for example, 2 of 5 tasks gives
 * currentValue 2 and maxValue 5.
 */
internal fun AccountStrengthBannerListItem(
    id: String,
    completedTasks: Int,
    totalTasks: Int,
    onClick: () -> Unit
) = AccountStrengthBannerListItem(id = id, currentValue = completedTasks, maxValue = totalTasks, onClick = onClick)

internal fun SwitchListItem(
    id: String,
    value: Boolean,
    text: String,
    onValueChanged: (enabled: Boolean) -> Unit
) = SwitchListItem(id = id, isEnabled = value, text = text, onSwitch = onValueChanged)

internal fun InvestmentDocumentListItem(
    itemId: String,
    title: String,
    chevronIconResId: Int,
    onClick: (isDownload: Boolean) -> Unit
) = InvestmentDocumentListItem(id = itemId, copy = title, iconResourceId = chevronIconResId, onClick = onClick)

internal fun TransactionHeader(pendingEarned: String, totalEarned: String) =
    TransactionHeader(pendingEarnings = pendingEarned, pendingTransfers = totalEarned)

/**
 * message becomes title and isAllTasksCompleted becomes isCompleted; progress is passed as given,
 * with no range check here.
 */
internal fun ContentModel(
    message: String,
    progress: Double,
    task: UserAccountStrengthTask,
    isAllTasksCompleted: Boolean
) = ContentModel(title = message, progress = progress, task = task, isCompleted = isAllTasksCompleted)
