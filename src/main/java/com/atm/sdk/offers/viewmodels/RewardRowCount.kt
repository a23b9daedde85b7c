package com.atm.sdk.offers.viewmodels

import app.lorderio.Reward

/** A basic category section shows its offers in as many rows as the styling's value. */
internal val Reward.PointsReward.rowCount: Int
    get() = value
