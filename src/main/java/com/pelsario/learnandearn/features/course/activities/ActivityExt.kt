package com.pelsario.learnandearn.features.course.activities

import android.app.Activity
import androidx.core.view.WindowCompat
import com.pelsario.learnandearn.shared.ui.base.BaseActivity

/** Lays the content out behind the system bars (true) or inside them (false). */
internal fun Activity.enableEdgeToEdge(enabled: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, !enabled)

/** Shows the activity's first screen. */
internal fun BaseActivity.addFragment(config: BaseActivity.ScreenConfig) = showFragment(config)

/** A transparent status bar with light or dark icons. */
internal fun BaseActivity.configureWindow(isLightStatusBar: Boolean) = applyStatusBarStyle(isLightStatusBar)
