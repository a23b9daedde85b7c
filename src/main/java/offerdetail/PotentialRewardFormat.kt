package offerdetail

import app.lorderio.PartnerOfferPotentialReward
import app.support.CurrencyFormatter

/**
 * The potential reward as the offer detail header shows it, e.g. "$12.50"; empty without a reward.
 */
fun PartnerOfferPotentialReward.formatPotentialReward(): String =
    if (hasValue) CurrencyFormatter.formatAmount(amount) else ""
