package app.models

/**
 * The info icon on the explore header was tapped.
 */
object ExploreAction : ScreenEvent()
