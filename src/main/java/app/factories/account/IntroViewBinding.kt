package app.factories.account

import app.itemlist.ListItem

/**
 * The pending-funds screen's content: the list items it shows. Not a view binding.
 */
class IntroViewBinding(val items: List<ListItem>)
