/*
 * The emoji picker's view state is NavigationResult under another name.
 */
package app.factories.account

import account.NavigationResult

typealias EmojiPickerViewState = NavigationResult
