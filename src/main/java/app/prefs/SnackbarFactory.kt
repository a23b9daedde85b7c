package app.prefs

import app.support.SnackbarHelper

/**
 * Where the offers screens get their snackbars: the app's snackbar helper.
 */
object SnackbarFactory {
    val instance: SnackbarHelper get() = SnackbarHelper
}
