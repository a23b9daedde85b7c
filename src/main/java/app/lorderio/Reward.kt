/*
 * Tells apart a points reward carrying an integer value, no reward, and an unrecognized reward.
 */
package app.lorderio

import app.telletix.DefaultColors

sealed class Reward {
  class PointsReward(val value: Int = DefaultColors.DEFAULT_VALUE) : Reward()
  object NoReward : Reward()
  object UnknownReward : Reward()
}
