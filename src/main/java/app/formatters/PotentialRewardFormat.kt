package app.formatters

import app.lorderio.PartnerOfferPotentialReward
import app.support.CurrencyFormatter

/**
 * The offer's potential reward as the card shows it, e.g. "$12.50".
 */
fun PartnerOfferPotentialReward.format(): String = CurrencyFormatter.formatAmount(amount)
