/*
 * Defines composable slot lambdas for a rewards onboarding card: two label-style blurbs, a
 * template that stacks the earn and redeem sections, and two button labels. Each lambda hands off
 * to an extension on a nested object through with(). The template passes the blurb lambdas into
 * TextSection as its body content.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.currency.style.TextSection
import app.theme.AppTypography
import com.pelsario.learnandearn.R

object OnboardSections {
  /**
   * Column-scoped slots matching the blurbContent parameter the template passes them to.
   */
  val howYouEarnBlurb: @Composable ColumnScope.() -> Unit = {
    with(HowYouEarnBlurb) { renderEarnBlurb() }
  }

  val howYouRedeemBlurb: @Composable ColumnScope.() -> Unit = {
    with(HowYouRedeemBlurb) { renderRedeemBlurb() }
  }

  val onboardCardTemplate: @Composable ColumnScope.() -> Unit = {
    with(OnboardCardTemplate) { renderCardTemplate() }
  }

  /**
   * Row-scoped lambdas suited to a button's content slot; unlike the blurbs, their labels set no
   * style or color.
   */
  val gotItButton: @Composable RowScope.() -> Unit = {
    with(GotItButton) { renderGotItButton() }
  }

  val changePointsButton: @Composable RowScope.() -> Unit = {
    with(ChangePointsButton) { renderChangePointsButton() }
  }

  object HowYouEarnBlurb {
    @Composable
    fun ColumnScope.renderEarnBlurb() {
      // Both blurbs share labelSmall and the charcoal color resource, so they read as body text
      // under each header.
      Text(
        text = stringResource(R.string.how_you_earn_them_blurb),
        style = AppTypography.labelStyles.labelSmall,
        color = colorResource(R.color.charcoal)
      )
    }
  }

  object HowYouRedeemBlurb {
    @Composable
    fun ColumnScope.renderRedeemBlurb() {
      Text(
        text = stringResource(R.string.how_you_redeem_them_blurb),
        style = AppTypography.labelStyles.labelSmall,
        color = colorResource(R.color.charcoal)
      )
    }
  }

  object OnboardCardTemplate {
    @Composable
    fun ColumnScope.renderCardTemplate() {
      // The earn section comes first, then redeem, each padded 16dp on both sides with its own
      // localized header.
      TextSection(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        headerText = stringResource(R.string.how_you_earn_them),
        blurbContent = howYouEarnBlurb
      )
      // Fixed 32dp gap separating the two sections.
      Spacer(Modifier.height(32.dp))
      TextSection(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        headerText = stringResource(R.string.how_you_redeem_them),
        blurbContent = howYouRedeemBlurb
      )
    }
  }

  object GotItButton {
    @Composable
    fun RowScope.renderGotItButton() {
      Text(
        text = stringResource(R.string.got_it_)
      )
    }
  }

  object ChangePointsButton {
    @Composable
    fun RowScope.renderChangePointsButton() {
      Text(
        text = stringResource(R.string.change_points_emoji)
      )
    }
  }
}
