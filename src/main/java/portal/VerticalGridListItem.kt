/*
 * Gives the portal package a grid name for the vertical staggered item.
 */
package portal

typealias VerticalGridListItem = listitems.VerticalStaggeredListItem
