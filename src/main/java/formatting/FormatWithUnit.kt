package formatting

import app.lorderio.PartnerOfferPotentialReward

/** The reward amount with its unit, as [AmountFormatter] writes it. */
fun formatWithUnit(reward: PartnerOfferPotentialReward): String = AmountFormatter.format(reward)
