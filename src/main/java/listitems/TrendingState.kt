package listitems

/** The colours a trend is drawn in. */
typealias TrendingState = app.ui.listitems.ColorTheme
