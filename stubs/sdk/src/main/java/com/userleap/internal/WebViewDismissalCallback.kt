// Stand-in for the outside SDK UserLeap (in-app surveys), which no registry serves: the callback
// type a survey sheet holds for its dismissal. The app only stores it.
package com.userleap.internal

interface WebViewDismissalCallback
