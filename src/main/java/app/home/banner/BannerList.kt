package app.home.banner

import app.itemlist.ListItem

/**
 * The rows a list screen shows.
 */
open class BannerList(val items: List<ListItem>)
