package app.lorderio

import app.model2.Template
import app.telletix.DefaultColors

/**
 * Maps a display template to the styling of a category.
 */
fun Template.toStyling(): Reward {
    // Any template not listed, including unknown server values, gives UnknownReward.
    return when(this){
        Template.BANNER -> {
            Reward.NoReward
        }
        Template.BASIC_WHITE -> {
            Reward.PointsReward(DefaultColors.white)
        }
        Template.BASIC_CLEAR -> {
            Reward.PointsReward()
        }
        else -> {
            Reward.UnknownReward
        }
    }
}
