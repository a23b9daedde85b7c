/*
 * Gives the signed-in user's profile, reading the local database first and the GraphQL API only
 * when nothing is stored, in both RxJava and coroutine forms. Network reads and the flag update
 * build a UserProfile from the returned fragment and write it to the table behind daoTwelve, so
 * later local reads find it. Updates go through a single UpdateUserProfileMutation whose
 * virtualCurrencyAchievement input carries either an emoji id or the junior achievement flag. The
 * short wrappers near the end only forward to the main methods.
 */
package app.session

import app.graphql.UpdateUserProfileMutation
import app.graphql.UserProfileQuery
import app.graphql.VirtualCurrencyEmojisQuery
import app.graphql.input.UserProfileInput
import app.graphql.input.VirtualCurrencyAchievementInput
import app.model.UserProfile
import app.model.VirtualCurrencyEmoji
import app.network.apollo.Rx3Apollo
import app.ui.theme.throwOnErrors
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileRepository(private val database: LearnAndEarnDatabase, private val apolloClient: ApolloClient, private val userRepository: UserRepository) {

    fun dbUserProfile(): Maybe<UserProfile> {
        // Looks up stored profiles by the id of the local user and emits the first one, or
        // completes empty if there are none.
        return userRepository.dbUserSingle().flatMapMaybe { it: User -> firstOrEmptyMaybe(database.daoTwelve().listByKey(it.id)) }
    }

    fun virtualCurrencyEmojis(): Single<List<VirtualCurrencyEmoji>> {
        // A response with no emoji data makes the mapper return null, and the !! then makes the
        // Single fail instead of emitting an empty list.
        return Rx3Apollo.singleFrom(apolloClient.query(VirtualCurrencyEmojisQuery())).subscribeOn(Schedulers.io()).map { mapVirtualCurrencyEmojis(it)!! }
    }

    fun networkUserProfile(): Single<UserProfile> {
        // Besides building the profile, the mapper saves it to the database as a side effect.
        return Rx3Apollo.singleFrom(apolloClient.query(UserProfileQuery())).subscribeOn(Schedulers.io()).map { mapNetworkUserProfile(it) }
    }

    /**
     * Only virtualCurrencyEmojiId is set on the achievement input, so the request carries just the
     * chosen emoji.
     */
    fun selectEmoji(emojiId: String): Single<UserProfile> {
        val updateUserMutation = UpdateUserProfileMutation
            .builder()
            .userProfile(UserProfileInput.builder()
                    .virtualCurrencyAchievement(VirtualCurrencyAchievementInput.builder().virtualCurrencyEmojiId(emojiId).build())
                    .build())
                .build()

        // The response goes through mapUpdateUserResponse, which removes the matching stored
        // profile instead of saving it.
        return Rx3Apollo.singleFrom(apolloClient.mutate(updateUserMutation)).subscribeOn(Schedulers.io()).map { mapUpdateUserResponse(it) }
    }

    fun setProfileFlag(juniorAchievementFlag: Boolean): Single<UserProfile> {
        val updateUserMutation = UpdateUserProfileMutation
            .builder()
            .userProfile(UserProfileInput.builder()
                .virtualCurrencyAchievement(VirtualCurrencyAchievementInput.builder().juniorAchievementFlag(juniorAchievementFlag).build())
                .build())
            .build()

        // Unlike selectEmoji, this response is mapped by mapSaveUserResponse, which saves the
        // returned profile.
        return Rx3Apollo.singleFrom(apolloClient.mutate(updateUserMutation)).subscribeOn(Schedulers.io()).map { mapSaveUserResponse(it) }
    }

    fun userProfile(): Single<UserProfile> {
        // Falls back to the network only when the local Maybe completes empty. An error from the
        // local read is passed on and does not trigger the network call.
        return dbUserProfile().switchIfEmpty(networkUserProfile())
    }

    suspend fun dbUserProfileCoroutine(): UserProfile? = withContext(Dispatchers.IO) {
        // With no local user this returns null, and userProfileCoroutine then falls through to the
        // network.
        val dbUser = userRepository.fetchDbUser() ?: return@withContext null
        val daoTwelve = database.daoTwelve()
        val dblist: List<UserProfile> = daoTwelve.queryByKey(dbUser.id)
        dblist.firstOrNull()
    }

    suspend fun networkUserProfileCoroutine(): UserProfile? = withContext(Dispatchers.IO) {
        val propertiesData: UserProfileQuery.UserProfileData? =
            apolloClient.query(UserProfileQuery.builder().build()).await().throwOnErrors().data()
        val userProfileFragment = propertiesData?.user()?.userProfile()?.fragments()?.userProfileFragment()
        var userProfile: UserProfile? = null
        if (userProfileFragment != null) {
            userProfile = UserProfile(userProfileFragment)
            // The fetched profile is written with replaceAsync, while the Rx path uses save.
            database.daoTwelve().replaceAsync(userProfile)
        }
        userProfile
    }

    /**
     * Same local-first order as userProfile, but an empty result ends as null rather than a failed
     * Single.
     */
    suspend fun userProfileCoroutine(): UserProfile? = withContext(Dispatchers.IO) {
        val dbUserProfile = dbUserProfileCoroutine()
        if (dbUserProfile != null) {
            return@withContext dbUserProfile
        }
        networkUserProfileCoroutine()
    }

    //Helpers
    private fun mapVirtualCurrencyEmojis(response: Response<*>): List<VirtualCurrencyEmoji>? {
        val emojisData = response.data() as VirtualCurrencyEmojisQuery.VirtualCurrencyEmojisData?
        val emojis = emojisData?.virtualCurrencyEmojis() ?: return null
        return emojis.map { VirtualCurrencyEmoji(it.fragments().virtualCurrencyEmojiFragment()) }
            .sortedWith(Comparator<VirtualCurrencyEmoji> { lhs, rhs -> return@Comparator compareValues(lhs.sortOrder, rhs.sortOrder) })
    }

    private fun mapNetworkUserProfile(response: Response<*>): UserProfile {
        val propertiesData = response.data() as UserProfileQuery.UserProfileData?
        val userProfileFragment = propertiesData?.user()?.userProfile()?.fragments()?.userProfileFragment()
                ?: throw Exception("Null User Profile Fragment Returned. Expected User Profile.")

        val userProfile = UserProfile(userProfileFragment)
        database.daoTwelve().save(userProfile)
        return userProfile
    }

    private fun mapSaveUserResponse(response: Response<*>): UserProfile {
        val propertiesData = response.data() as UpdateUserProfileMutation.Data?
        val userErrors = propertiesData?.updateUserProfile()?.errors()
        if (!userErrors.isNullOrEmpty()) {
            // Each error message is passed through UserError.fromMessage, and the first one that
            // maps to a UserError is thrown.
            throw (userErrors.mapNotNull { errorString -> UserError.fromMessage(errorString) }.firstOrNull() as Exception)
        }

        // This step is reached only when the errors list is null or empty. A missing fragment then
        // fails the call with a generic exception.
        val userProfileFragment = propertiesData?.updateUserProfile()?.userProfile()?.fragments()?.userProfileFragment()
            ?: throw Exception("Null User Profile Fragment Returned. Expected User Profile.")

        val userProfile = UserProfile(userProfileFragment)
        database.daoTwelve().save(userProfile)
        return userProfile
    }

    private fun mapUpdateUserResponse(response: Response<*>): UserProfile {
        val propertiesData = response.data() as UpdateUserProfileMutation.Data?
        val userErrors = propertiesData?.updateUserProfile()?.errors()
        if (!userErrors.isNullOrEmpty()) {
            throw (userErrors.mapNotNull { errorString -> UserError.fromMessage(errorString) }.firstOrNull() as Exception)
        }

        val userProfileFragment = propertiesData?.updateUserProfile()?.userProfile()?.fragments()?.userProfileFragment()
            ?: throw Exception("Null User Profile Fragment Returned. Expected User Profile.")

        val userProfile = UserProfile(userProfileFragment)
        // This helper differs from mapSaveUserResponse only here: it deletes the profile from the
        // database instead of saving it.
        database.daoTwelve().remove(userProfile)
        return userProfile
    }

    private fun <T : Any> firstOrEmptyMaybe(list: List<T>): Maybe<T> {
        // Wraps the first element in a Maybe, so an empty query result completes the Maybe without
        // a value instead of signalling an error.
        return if (list.isEmpty()) Maybe.empty() else Maybe.fromCallable { list[0] }
    }

    /**
     * Each of these wrappers forwards to the method of the matching name above and adds no
     * behaviour of its own.
     */
    fun updateVirtualCurrencyEmoji(emojiId: String): Single<UserProfile> = selectEmoji(emojiId)

    fun fetchVirtualCurrencyEmojis(): Single<List<VirtualCurrencyEmoji>> = virtualCurrencyEmojis()

    fun getUserProfile(): Single<UserProfile> = userProfile()

    // dbUserProfile as a Single: with no stored profile it fails rather than completing
    fun dbUserProfileOnce(): Single<UserProfile> = dbUserProfile().toSingle()
}
