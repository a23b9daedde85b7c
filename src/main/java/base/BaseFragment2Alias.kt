/*
 * Lets code in package base refer to app.base.BaseFragment2 by its short name.
 */
package base

typealias BaseFragment2 = app.base.BaseFragment2
