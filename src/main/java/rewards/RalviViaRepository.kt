package rewards

import app.telletix.PartnerOfferCategoriesQuery
import app.telletix.PartnerOfferCategoryByIdQuery as PartnerOfferCategoryByIdFeaturedOffersQuery
import app.telletix.PartnerOfferCategoryByIdOffersQuery
import app.telletix.PartnerOfferCategoryOffersByIdQuery
import app.telletix.PartnerOfferQuery
import app.lorderio.PageInfo
import app.lorderio.PartnerOffer
import app.lorderio.PartnerOfferCategory
import app.util.checkGraphQlErrors
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rewards Portal Repository
 */
class RalviViaRepository(private val api: ApolloClient) {

    /**
     * Fetches content-less portal categories
     *
     * @return the model containing the category info
     */
    suspend fun fetchCategories(): RalviViaContentModel {

        // Execute network request
        return withContext(Dispatchers.IO) {

            // Run the network query and await its response
            val portalResponse = api.query(PartnerOfferCategoriesQuery.builder().build()).await()

            // Check for any GraphQL errors first
            val response = checkGraphQlErrors(portalResponse)

            // Inspect the server response
            val queryCategories = response.data()?.categories()?.fragments()?.categoriesUserFragment()?.myCategories()?.nodes() ?: listOf()

            // Collect all the partner offers categories
            val partnerCategories = queryCategories.asSequence()

                // Remove empty offer categories
                .filter { (it?.fragments()?.partnerOfferCategoriesFragment()?.myTelleTix()?.nodes?.size ?: 0) > 0 }

                // Wrap the server response
                .mapTo(mutableListOf(), { PartnerOfferCategory(it?.fragments()?.partnerOfferCategoriesFragment()) })

            // Package up the response
            return@withContext RalviViaContentModel(partnerCategories = partnerCategories)
        }
    }

    /**
     * Fetches a page of [PartnerOffer]s for a [PartnerOfferCategory]
     *
     * @param id the id of the [PartnerOfferCategory] to fetch
     * @param after the string value to add to after to query a page of results
     * @param first the number of [PartnerOffer]s to fetch in this page
     *
     * @return the model containing the category info
     * */
    suspend fun fetchFullTelleTixById(id: String, after: String? = null, first: Int? = null): RalviViaContentModel {
        return withContext(Dispatchers.IO) {
            val categoryById = PartnerOfferCategoryByIdOffersQuery.builder()
                    .categoryId(id)
                    .after(after)
                    .first(first)
                    .build()
            val query = api.query(categoryById)
            val response = checkGraphQlErrors(query.await())
            val category = response.data()?.findPartnerOfferCategoryById()
            // Always one category, even when the lookup returns null, and pageInfo stays null, so
            // this model carries no paging cursor.
            return@withContext RalviViaContentModel(listOf(PartnerOfferCategory(category)))
        }
    }

    /**
     * Finds the [PartnerOffer] specified
     *
     * @param offerId the offer to reveal
     *
     * @param servedImpressionId the impression of the offer shown to a user
     *
     * @return the result
     * */
    suspend fun fetchOfferById(offerId: String, servedImpressionId: String): PartnerOffer {
        return withContext(Dispatchers.IO) {
            val offerById = PartnerOfferQuery.builder()
                    .id(offerId)
                    .servedImpressionId(servedImpressionId)
                    .build()
            val offerByIdQuery = api.query(offerById)
            val response = checkGraphQlErrors(offerByIdQuery.await())
            val result = response.data()?.findPartnerOffer()?.fragments()?.partnerOfferFragment()
            // A missing offer yields an empty PartnerOffer rather than null, so callers never need
            // a null check.
            return@withContext result?.let { PartnerOffer(it) } ?: PartnerOffer()
        }
    }

    /**
     * Finds the [PartnerOfferCategory] specified
     *
     * @param id the category to reveal
     *
     * @param after the string value to add to after to query a page of results
     *
     * @param first the number of [PartnerOffer]s to fetch in this page
     *
     * @param current the model
     *
     * @return the result
     * */
    suspend fun findFullPartnerOfferCategoryById(
            id: String,
            after: String? = null,
            first: Int? = null,
            current: RalviViaContentModel? = null): RalviViaContentModel {

        return withContext(Dispatchers.IO) {

            // Only the id is sent here, so the featured offers are the same on every page.
            val categoryById = PartnerOfferCategoryByIdFeaturedOffersQuery.builder().categoryId(id).build()
            val query = api.query(categoryById)
            val categoryResponse = query.await()
            val categoryResult = checkGraphQlErrors(categoryResponse)
            val categoryData = categoryResult.data()

            // The paging arguments apply only to this full offer list, not to the featured query
            // above.
            val fullOffersById = PartnerOfferCategoryOffersByIdQuery.builder()
                    .categoryId(id)
                    .after(after)
                    .first(first)
                    .build()
            val fullOffersResponse = api.query(fullOffersById)
            // The two requests run one after the other, and each response goes through the error
            // check before its data is read.
            val fullOffersResult = checkGraphQlErrors(fullOffersResponse.await())

            // The order is fixed: index 0 holds the featured category and index 1 holds the paged
            // full offers.
            val categories = mutableListOf<PartnerOfferCategory>().apply {
                add(PartnerOfferCategory(categoryData?.findPartnerOfferCategoryById()))
                // This entry is built together with the second category of current, if there is
                // one; on a first call current is null.
                add(PartnerOfferCategory(fullOffersResult.data()?.findPartnerOfferCategoryById(), current?.partnerCategories?.getOrNull(1)))
            }

            // The cursor comes from the full offers query, so the next page should be requested
            // with its values as after.
            val pageInfo = PageInfo(fullOffersResult.data()?.findPartnerOfferCategoryById()?.myFullTelleTix()?.pageInfo()?.fragments()?.pageInfoFragment())

            return@withContext RalviViaContentModel(categories, pageInfo)
        }
    }
}
