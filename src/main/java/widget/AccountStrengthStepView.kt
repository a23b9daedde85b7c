/*
 * Declares a StepRenderer implementation that takes a View but keeps no reference to it.
 */
package widget

import android.view.View

class AccountStrengthStepView(view: View) : StepRenderer
