package app.models

import app.itemlist.ListItem

/**
 * The explore list as it is shown: header, category chips, stocks and the closing item.
 */
class StockListState(val stocks: List<ListItem>)
