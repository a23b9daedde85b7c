package app.account.fragments2

import app.itemlist.ListItem
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

/*
 * The account screens hand their rows to the list under these names.
 */

internal fun DelegatedRecyclerView.submitList(items: List<ListItem>?) = setItems(items)

internal fun DelegatedRecyclerView.setModels(items: List<ListItem>?) = setItems(items)
