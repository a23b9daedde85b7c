/*
 * A sealed Compose FontFamily subclass, constructed with true.
 */
package app.font

import androidx.compose.ui.text.font.FontFamily

sealed class FontFamilyBase : FontFamily(true)
