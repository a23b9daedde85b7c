/*
 * Lists how the snackbar's exit is triggered; None means not yet chosen.
 */
package app.ui.components

enum class DepositType { None, Auto, Tap, Swipe }
