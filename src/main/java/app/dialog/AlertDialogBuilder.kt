package app.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialog builder, in the given theme.
 */
class AlertDialogBuilder(context: Context, themeResId: Int) : MaterialAlertDialogBuilder(context, themeResId)
