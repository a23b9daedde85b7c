/*
 * Holds one partner offer with its details, progress steps, the user's response, transactions,
 * partner and potential reward, and builds all of them from a PartnerOfferFragment and its nested
 * fragments. Missing values fall back to empty strings, empty lists, the current time, or models
 * built from null fragments, so only completedAt and priorityOrder can end up null.
 */
package app.lorderio

import app.fragments2.PartnerOfferFragment
import java.util.Date

data class PartnerOffer(
    val id: String,
    val completedAt: Date?,
    val createdAt: Date,
  val details: PartnerOfferDetail,
  val myProgress: List<PartnerOfferCompletion>,
  val myResponse: PartnerBidResponse,
  val myTransactions: List<PartnerTransaction>,
  val partner: Partner,
  val partnerOfferPotentialReward: PartnerOfferPotentialReward,
  val updatedAt: Date,
  val servedImpressionId: String,
  val priorityOrder: Int? = null) {

  /**
   * Builds an offer with empty ids, all three dates set to now, empty lists, default-built models
   * and no priorityOrder.
   */
  constructor() : this(
      "",
      Date(),
      Date(),
      PartnerOfferDetail(),
      listOf(),
      PartnerBidResponse(),
      listOf(),
      Partner(),
      PartnerOfferPotentialReward(),
      Date(),
      ""
      )

  /**
   * Each nested fragment is handed, possibly null, to the matching model's constructor; null nodes
   * inside progress and transaction lists are mapped too, each becoming a model built from a null
   * fragment.
   */
  constructor(partnerOfferFragment: PartnerOfferFragment?): this(
      partnerOfferFragment?.id ?: "",
      partnerOfferFragment?.completedAt,
      partnerOfferFragment?.createdAt ?: Date(),
      PartnerOfferDetail(partnerOfferFragment?.details?.fragments?.partnerOfferDetailFragment),
      partnerOfferFragment?.myProgress?.nodes?.map { PartnerOfferCompletion(it?.fragments?.partnerOfferProgressFragment) } ?: listOf(),
      PartnerBidResponse(partnerOfferFragment?.myResponse?.fragments?.userPartnerBidResponseFragment),
      partnerOfferFragment?.myTransactions?.nodes?.map {PartnerTransaction(it?.fragments?.transactionFragment)} ?: listOf(),
      Partner(partnerOfferFragment?.partner?.fragments?.partnerFragment),
      PartnerOfferPotentialReward(partnerOfferFragment?.potentialRewardTotal?.fragments?.potentialRewardTotalFragment),
      partnerOfferFragment?.updatedAt ?: Date(),
      partnerOfferFragment?.servedImpressionId ?: "",
      partnerOfferFragment?.priorityOrder
      )

  /**
   * reward and amountDisplay return the same object, selection returns completedAt, and progress
   * recomputes the ratio on every read.
   */
  val reward: PartnerOfferPotentialReward get() = partnerOfferPotentialReward
  val amountDisplay: PartnerOfferPotentialReward get() = partnerOfferPotentialReward
  val selection: Date? get() = completedAt
  val progress: Double get() = getCompletionRatio()

  /**
   * Share of progress steps that have a completedAt date, e.g. 3 of 4 gives 0.75; with no steps it
   * divides 0.0 by 0 and returns NaN.
   */
  fun getCompletionRatio(): Double {
    return myProgress.filter { it.completedAt != null }.size.toDouble() / myProgress.size
  }
}
