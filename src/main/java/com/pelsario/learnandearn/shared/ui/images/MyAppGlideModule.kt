package com.pelsario.learnandearn.shared.ui.images

import hc.a_2

class MyAppGlideModule : a_2() {
  /**
   * Always false, regardless of input.
   */
  override fun c(): Boolean {
    return false
  }
}
