/*
 * Renders an onboarding card that asks the points question, built on OnboardCardTemplate with a
 * close icon and two stacked buttons. Each of the three callbacks defaults to its own do-nothing
 * singleton. The close callback goes through a wrapper that is remembered for each callback, and
 * the two buttons call their callbacks from inline lambdas.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.CardContainer
import app.ui.buttons.NavIcon
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.OnboardCardTemplate

object OnboardCardScreen {
    /**
     * Callers must opt into ExperimentalAnimatedInsets. The parameters map in order to the close
     * icon, the first container and the second container.
     */
    @ExperimentalAnimatedInsets
    @Composable
    fun OnboardCard(
        onFirstAction: () -> Unit = OnboardCardNoOpA.instance,
        onSecondAction: () -> Unit = OnboardCardNoOpB.instance,
        onThirdAction: () -> Unit = OnboardCardNoOpC.instance,
    ) {
        // The remember key is onFirstAction, so a new OnboardCardFirstAction is built only when
        // the caller passes a different close callback, not on every recomposition.
        OnboardCardTemplate(
            navIcon = NavIcon.CloseIcon,
            onNavIconClick = remember(onFirstAction) { OnboardCardFirstAction(onFirstAction) },
            title = stringResource(R.string.what_are),
            subtitle = stringResource(R.string.points_question_mark),
            caption = null,
            template = OnboardSections.onboardCardTemplate,
        ) {
            CardContainer(
                onClick = { onSecondAction() },
                enabled = true,
                card = false,
                content = OnboardSections.gotItButton,
            )
            // The 12 dp spacer is the only gap between the two containers, which the template's
            // content slot lays out in call order.
            Spacer(modifier = Modifier.height(12.dp))
            // Only this second container is centred horizontally and has card set to true. The
            // first keeps card false and the template's default alignment.
            CardContainer(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onThirdAction() },
                enabled = true,
                card = true,
                content = OnboardSections.changePointsButton,
            )
        }
    }

    /**
     * Each no-op default is a distinct object whose instance field is the object itself, so the
     * default value keeps one identity across calls.
     */
    private object OnboardCardNoOpA : () -> Unit {
        val instance = this
        override fun invoke() {
            doNothing()
        }

        fun doNothing() {}
    }

    private object OnboardCardNoOpB : () -> Unit {
        val instance = this
        override fun invoke() {
            doNothing()
        }

        fun doNothing() {}
    }

    private object OnboardCardNoOpC : () -> Unit {
        val instance = this
        override fun invoke() {
            doNothing()
        }

        fun doNothing() {}
    }

    /**
     * Forwards invoke to the wrapped action through runAction, and any exception the action throws
     * passes through unchanged.
     */
    private class OnboardCardFirstAction(
        private val action: () -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            runAction()
        }

        fun runAction() {
            action.invoke()
        }
    }
}
