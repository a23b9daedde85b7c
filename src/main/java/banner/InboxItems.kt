package banner

import app.home.banner.BannerList
import app.itemlist.ListItem

/**
 * The inbox rows: a title, then the messages or the empty-state line.
 */
class InboxItems(items: List<ListItem>) : BannerList(items)
