/*
 * Carries one list of ListItem rows, compared element by element through data-class equality.
 */
package com.pelsario.learnandearn.app.account.models

import app.itemlist.ListItem

data class AccountInfoState(val items: List<ListItem>)
