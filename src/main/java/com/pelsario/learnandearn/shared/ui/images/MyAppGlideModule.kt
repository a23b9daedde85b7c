/*
 * Configures Glide for the app with manifest module parsing turned off.
 */
package com.pelsario.learnandearn.shared.ui.images

import com.bumptech.glide.module.AppGlideModule

class MyAppGlideModule : AppGlideModule() {
  override fun isManifestParsingEnabled(): Boolean {
    return false
  }
}
