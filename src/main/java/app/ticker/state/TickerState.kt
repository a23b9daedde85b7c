package app.ticker.state

import app.ticker.TickerStyle

/**
 * A ticker kept across recompositions, with the style its view is built with.
 */
class TickerState(val style: TickerStyle = TickerStyle())
