/*
 * Loads and redeems points-marketplace offers and gift cards through GraphQL queries and mutations
 * on the Apollo client. Each suspend method switches to Dispatchers.IO, awaits the response,
 * passes it through throwOnErrors, and maps the generated response data into model types. Where a
 * nested field in the response data is null, list results become empty and single results become
 * null. The methods share no mutable state, so callers can invoke them in any order.
 */
package app.marketplace

import app.account.repository.AccountRepository
import app.funding.model.GiftCardPurchase
import app.funding.model.OfferRedemption
import app.funding.model.SponsorOffers
import app.funding.model.UserFundedOffers
import app.graphql.AvailableOffersSlimQuery
import app.graphql.AvailableSponsorOfferGroupsQuery
import app.graphql.AvailableUserFundedOfferGroupsQuery
import app.graphql.RedeemSponsorOfferMutation
import app.graphql.RedeemUserFundedOfferMutation
import app.graphql.UserGiftCardQuery
import app.graphql.input.SponsorOfferInput
import app.graphql.input.UserFundedOfferInput
import app.network.coroutines.awaitResponse
import app.session.UserRepository
import app.ui.theme.throwOnErrors
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsMarketplaceRepository(
    private val apolloClient: ApolloClient,
    private val userRepository: UserRepository,
    accountRepository: AccountRepository
) {

    /**
     * The sponsor query finishes before the user-funded query starts, and the currency emoji is
     * fetched after both. A null data field or group list yields an empty list, not an error.
     */
    suspend fun fetchMarketplaceOffers(): MarketplaceOffers = withContext(Dispatchers.IO) {
        val sponsorOffersQuery = throwOnErrors(
            apolloClient.query(AvailableSponsorOfferGroupsQuery.builder().build()).awaitResponse()
        )

        val userFundedOffersQuery = throwOnErrors(
            apolloClient.query(AvailableUserFundedOfferGroupsQuery.builder().build()).awaitResponse()
        )

        val virtualCurrencyEmoji = userRepository.fetchVirtualCurrencyEmoji()

        // Turning response groups into model objects is in-memory work, so it moves from the IO
        // pool to the Default dispatcher.
        withContext(Dispatchers.Default) {
            val userFundedOfferGroups =
                userFundedOffersQuery.data
                    ?.availableUserFundedOfferGroups()
                    ?.map { group -> UserFundedOffers(group) }
                    .orEmpty()
            val sponsorOfferGroups =
                sponsorOffersQuery.data
                    ?.availableSponsorOfferGroupsV2()
                    ?.map { group -> SponsorOffers(group.fragments().sponsorOfferGroupV2Fragment()) }
                    .orEmpty()
            MarketplaceOffers(
                virtualCurrencyEmoji,
                userFundedOfferGroups,
                sponsorOfferGroups
            )
        }
    }

    /**
     * Returns null when any step from data to userGiftCardFragment is null, for example when the
     * response has no gift card for the given id.
     */
    suspend fun fetchUserGiftCard(id: String): GiftCardPurchase? = withContext(Dispatchers.IO) {
        val response = throwOnErrors(
            apolloClient.query(UserGiftCardQuery.builder().id(id).build()).awaitResponse()
        )

        response.data
            ?.userGiftCard()
            ?.fragments()
            ?.userGiftCardFragment()
            ?.let { GiftCardPurchase(it) }
    }

    /**
     * The id is sent as sponsorOfferId in the mutation input. The result is null when the payload
     * has no redemption fragment.
     */
    suspend fun redeemSponsorOffer(id: String): OfferRedemption? = withContext(Dispatchers.IO) {
        val response = throwOnErrors(
            apolloClient.mutate(
                RedeemSponsorOfferMutation.builder()
                    .input(
                        SponsorOfferInput.builder()
                            .sponsorOfferId(id)
                            .build()
                    )
                    .build()
            ).awaitResponse()
        )

        response.data
            ?.redeemSponsorOffer()
            ?.userOfferRedemption()
            ?.fragments()
            ?.userOfferRedemptionFragment()
            ?.let { OfferRedemption(it) }
    }

    /**
     * Works like redeemSponsorOffer, except the id is sent as userFundedOfferId in the user-funded
     * mutation.
     */
    suspend fun redeemUserFundedOffer(id: String): OfferRedemption? = withContext(Dispatchers.IO) {
        val response = throwOnErrors(
            apolloClient.mutate(
                RedeemUserFundedOfferMutation.builder()
                    .input(
                        UserFundedOfferInput.builder()
                            .userFundedOfferId(id)
                            .build()
                    )
                    .build()
            ).awaitResponse()
        )

        response.data
            ?.redeemUserFundedOffer()
            ?.userOfferRedemption()
            ?.fragments()
            ?.userOfferRedemptionFragment()
            ?.let { OfferRedemption(it) }
    }

    /**
     * True only if at least one group exists and at least one offer node across all groups has
     * isRedeemable set to true. A null node or null edges counts as not redeemable. For example,
     * one sponsor group whose two edges hold a null node and a node with isRedeemable false
     * returns false.
     */
    suspend fun redeemableOffersExistsCoroutine(): Boolean = withContext(Dispatchers.IO) {
        val response = throwOnErrors(
            apolloClient.query(AvailableOffersSlimQuery.builder().build()).awaitResponse()
        )
        val userFundedOfferGroups = response.data?.availableUserFundedOfferGroups().orEmpty()
        val sponsorOfferGroups = response.data?.availableSponsorOfferGroupsV2().orEmpty()
        (userFundedOfferGroups.isNotEmpty() || sponsorOfferGroups.isNotEmpty())
                && (userFundedOfferGroups
            .flatMap { it.userFundedOffers().edges().orEmpty() }
            .map { it.node()?.isRedeemable ?: false }
            .contains(true)
                || sponsorOfferGroups
            .flatMap { it.sponsorOffers().edges().orEmpty() }
            .map { it.node()?.isRedeemable ?: false }
            .contains(true))
    }

    /**
     * Delegates to redeemableOffersExistsCoroutine, so it makes the same single query and gives
     * the same result.
     */
    suspend fun redeemableOffersExist(): Boolean = redeemableOffersExistsCoroutine()
}
