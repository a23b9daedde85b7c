package app.graphql

import app.graphql.input.CustomType
import app.graphql.input.PhoneRegistrationInput
import app.graphql.input.PhoneUserInput
import app.telletix.PartnerOfferCategoriesQuery
import app.telletix.PartnerOfferCategoryByIdOffersQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ApiServer
import java.time.Instant
import java.util.Date

/** Sends the operation classes written for the data layer through an Apollo client to the API stand-in. */
class OperationsAgainstStubServerTest {
    private val server = ApiServer.start(0)

    private val dates = object : CustomTypeAdapter<Date> {
        override fun decode(value: CustomTypeValue<*>): Date = Date.from(Instant.parse(value.value as String))
        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.toInstant().toString())
    }

    private fun client(path: String, token: String? = null): ApolloClient = ApolloClient.builder()
        .serverUrl(server.baseUrl() + path)
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("AuthorizationToken", token)
            chain.proceed(request.build())
        }.build())
        .addCustomTypeAdapter(CustomType.ISO8601DATETIME, dates)
        .build()

    @After
    fun stop() = server.stop()

    @Test
    fun mainApiOperationsParseTheirAnswers() = runBlocking {
        val created = client("/graphql").mutate(
            CreateUserMutation.builder().input(
                PhoneUserInput.builder().user(PhoneRegistrationInput.builder().phone("+15555550177").build()).build()
            ).build()
        ).await().data!!.createUser()!!
        assertEquals("+15555550177", created.user()!!.fragments().unverifiedUserFragment().phone)
        assertTrue(created.errors().isNullOrEmpty())

        val jamie = client("/graphql", "tok-jamie")
        val firstPage = jamie.query(HomeModuleAvailableCoursesQuery.builder().first(1).build()).await().data!!.availableCourses()!!
        assertEquals(1, firstPage.edges()!!.size)
        assertTrue(firstPage.pageInfo().hasNextPage())
        val secondPage = jamie.query(
            HomeModuleAvailableCoursesQuery.builder().first(1).cursor(firstPage.pageInfo().endCursor()).build()
        ).await().data!!.availableCourses()!!
        assertTrue(secondPage.edges()!!.single()!!.node()!!.fragments().slimCourseFragment().id !=
            firstPage.edges()!!.single()!!.node()!!.fragments().slimCourseFragment().id)

        val active = jamie.query(SlimActiveUserCoursesPaginatedQuery.builder().first(10).build()).await().data!!.activeUserCourses()!!
        assertTrue(active.edges()!!.isNotEmpty())

        val url = jamie.query(StatementUrlQuery.builder().accountId("ia1").fileKey("stmt-2024-04").build()).await().data!!.statementUrl()
        assertEquals(server.baseUrl() + "/statements/stmt-2024-04", url)

        val redemption = jamie.query(UserOfferRedemptionsQuery.builder().completed(true).build()).await()
            .data!!.userOfferRedemptions()!!.edges()!!.single()!!.node()!!.fragments().userOfferRedemptionFragment()
        assertEquals("r1", redemption.id)

        val reward = jamie.query(UserRewardsQuery.builder().build()).await()
            .data!!.userRewards()!!.edges()!!.single()!!.node()!!.fragments().userRewardFragment()
        assertEquals("150", reward.rewardAmount)
    }

    @Test
    fun offersApiOperationsParseTheirAnswers() = runBlocking {
        val atm = client("/atm/graphql", "tok-jamie")
        val categories = atm.query(PartnerOfferCategoriesQuery.builder().build()).await()
            .data!!.categories()!!.fragments().categoriesUserFragment().myCategories!!.nodes!!
        assertEquals(listOf("poc1", "poc2", "poc3"), categories.map { it.fragments.partnerOfferCategoriesFragment.id })

        val games = atm.query(PartnerOfferCategoryByIdOffersQuery.builder().categoryId("poc1").first(5).build()).await()
            .data!!.findPartnerOfferCategoryById()!!
        assertEquals("Games", games.name())
        assertEquals("po1", games.myFullTelleTix().nodes()!!.single()!!.fragments().partnerOfferFragment().id)
        assertEquals(10, games.displayMetadata().viewAllPaginationAmount())
    }
}
