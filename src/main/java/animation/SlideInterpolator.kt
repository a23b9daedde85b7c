package animation

import android.view.animation.DecelerateInterpolator

/**
 * The easing of the lesson's sliding backgrounds: fast start, slow end.
 */
class SlideInterpolator : DecelerateInterpolator(1.5f)
