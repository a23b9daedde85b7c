/*
 * Wraps one list of ListItem rows as a value with data-class equality.
 */
package com.pelsario.learnandearn.app.account.models

import app.itemlist.ListItem

data class HelpContentState(val items: List<ListItem>)
