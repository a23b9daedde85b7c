/*
 * Keeps the signed-in user in step between a GraphQL backend, reached through the Apollo client,
 * and the local database. Most calls send a query or mutation, turn the first error string that
 * UserError.fromString recognizes into a thrown UserError, and store any returned user with a
 * non-empty id through cacheUser, which clears stored users before writing. The RxJava methods
 * subscribe on the io scheduler and the suspend methods switch to Dispatchers.IO. Phone sign-in
 * branches on the stored user: with none, or one with a blank id, a login code is requested; with
 * one that has an id, phone verification is used instead.
 */
package app.session

import app.analytics2.AnalyticsTracker
import app.data.session.SessionRepository
import app.graphql.AssignUserTypeMutation
import app.graphql.CreateSessionTokenMutation
import app.graphql.CreateUserFeatureOptInResponseMutation
import app.graphql.CreateUserMutation
import app.graphql.NotifyAppForegroundedMutation
import app.graphql.RequestPhoneLoginCodeMutation
import app.graphql.RequestPhoneVerificationCodeMutation
import app.graphql.UpdateUserAttributionCodeMutation
import app.graphql.UpdateUserMutation
import app.graphql.UserProfileVirtualCurrencyEmojiQuery
import app.graphql.UserQuery
import app.graphql.UserRalviViaOptInQuery
import app.graphql.ValidatePhoneVerificationCodeMutation
import app.graphql.input.AppForegroundedInput
import app.graphql.input.ClientMutationInput
import app.graphql.input.ClientPortal
import app.graphql.input.CodeInput
import app.graphql.input.ConfirmationAnswer
import app.graphql.input.CredentialsInput
import app.graphql.input.CustodialRegistrationInput
import app.graphql.input.FeatureFeedbackInput
import app.graphql.input.PhoneMutationInput
import app.graphql.input.PhoneRegistrationInput
import app.graphql.input.PhoneUserInput
import app.graphql.input.TokenInput
import app.graphql.input.TrackingInput
import app.graphql.input.UserCredentialsInput
import app.graphql.input.UserInput
import app.graphql.input.UserMutationInput
import app.graphql.input.UserType
import app.graphql.input.UserTypeInput
import app.model.VirtualCurrencyEmoji
import app.network.apollo.ApolloCallAdapter
import app.network.coroutines.awaitResponse
import app.support.CurrencyFormatter
import app.ui.theme.Attribution
import app.ui.theme.identifyUser
import app.ui.theme.throwOnErrors
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.apollographql.apollo.ApolloClient
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Open, with cacheUser open as well, so a subclass can change how users are stored; the session
 * repository is only read, to pair a session with a user.
 */
open class UserRepository(
	private val sessionRepository: SessionRepository,
	private val learnAndEarnDb: LearnAndEarnDatabase,
	private val apolloClient: ApolloClient
) {
	/**
	 * With no stored user, dbUserOnce fails with NullPointerException, which is turned into
	 * completion so switchIfEmpty requests a login code. A stored user with a blank id also gets a
	 * login code through phoneHasLogin, and one with an id gets a verification request through
	 * checkNewUserAllowed. Any other database error still reaches the subscriber.
	 */
	fun checkLoginCode(phone: String?): Maybe<Boolean> {

		return dbUserOnce()
			.onErrorComplete { it is NullPointerException }
			.flatMap { dbUser ->
				return@flatMap when (dbUser.id.isBlank()) {
					true -> phoneHasLogin(phone)
					false -> checkNewUserAllowed().toMaybe()
				}
			}
			.switchIfEmpty(phoneHasLogin(phone))
	}

	/**
	 * Branches like checkLoginCode, but any database error, not only a missing user, falls back to
	 * the no-stored-user path. For a stored user with an id, the code is sent as a phone
	 * verification and the user is then reloaded from the network whatever success flag came back.
	 */
	fun loginWithPhoneCode(phone: String?, code: String): Maybe<User> {
		return dbUserOnce()
			.onErrorResumeWith(Maybe.empty())
			.flatMap { dbUser ->
				return@flatMap when (dbUser.id.isBlank()) {
					true -> verifyPhoneLoginCode(phone, code)
					false -> markPhoneVerified(code).flatMap { networkUserSingle() }.toMaybe()
				}

			}
			.switchIfEmpty(verifyPhoneLoginCode(phone, code))
	}

	/**
	 * A null phone completes without calling the backend. Payload errors are thrown before map
	 * runs, so any value that arrives is true.
	 */
	fun phoneHasLogin(phone: String?): Maybe<Boolean> {
		if (phone == null) {
			return Maybe.empty()
		}
		val requestPhoneLoginMutation = RequestPhoneLoginCodeMutation.newBuilder().input(
			PhoneMutationInput.builder()
				.setPhone(phone)
				.build()
		).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(requestPhoneLoginMutation))
			.toMaybe()
			.subscribeOn(Schedulers.io())
			.doOnSuccess { phoneLoginCodeRequest ->
				val errors = phoneLoginCodeRequest.data?.requestPhoneLoginCode()?.errors()
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
			}
			.map { phoneLoginCodeRequest ->
				phoneLoginCodeRequest.data?.requestPhoneLoginCode()?.errors().isNullOrEmpty()
			}
	}

	/**
	 * Sends an empty client input; like phoneHasLogin it either throws the first recognized error
	 * or emits true.
	 */
	fun checkNewUserAllowed(): Single<Boolean> {
		val mutation = RequestPhoneVerificationCodeMutation.builder()
			.setInput(ClientMutationInput.builder().build())
			.build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.map { phoneVerificationRequest ->
				val errors = phoneVerificationRequest.data?.requestPhoneVerification?.errors
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
				errors.isNullOrEmpty()
			}
	}

	/**
	 * Exchanges phone and code for a session token and stores a user that carries only that token
	 * before the user query is sent. The full user then replaces it through networkUserSingle when
	 * its id is not empty; a response without a token stores a user with a null token.
	 */
	private fun verifyPhoneLoginCode(phone: String?, code: String): Maybe<User> {
		val mutation = CreateSessionTokenMutation.builder().input(
			UserCredentialsInput.builder().user(
				CredentialsInput.builder()
					.phone(phone)
					.code(code)
					.build()
			).build()
		).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.doOnSuccess { tokenCreate ->
				val errors = tokenCreate.data?.createSessionToken?.errors
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
			}
			.flatMap { tokenCreate ->
				Single.fromCallable {
					val token = tokenCreate.data?.createSessionToken?.session?.token
					cacheUser(
						User(
							token = token
						)
					)
				}
			}
			.flatMap { networkUserSingle() }
			.toMaybe()
	}

	/**
	 * Registers the phone and reports whether the caller signs up or logs in. A created user with
	 * an id is tracked and stored, then verification is requested with isLogin false. A created
	 * user with a blank id gets a login code and isLogin true. A taken phone makes creation
	 * complete empty, so the fallback requests a login code with a null user and isLogin false.
	 */
	fun createUser2(
		phone: String,
		attribution: Attribution?
	): Maybe<UnifiedBeneficiaryData> {
		return sendCreateUserMutation(phone, attribution)
			.doOnSuccess {
				if (!it.id.isBlank()) {
					AnalyticsTracker.OnboardingTracker.trackRegistration()
					cacheUser(it)
				}
			}
			.flatMap { user ->
				if (user.id.isBlank()) {
					requestPhoneLogin(phone)
						.map {
							UnifiedBeneficiaryData(user = null, phone = phone, isLogin = true)
						}
				} else {
					checkNewUserAllowed()
						.map {
							UnifiedBeneficiaryData(user = user, phone = phone, isLogin = false)
						}
						.toMaybe()
				}
			}
			.switchIfEmpty(
				requestPhoneLogin(phone).map {
					UnifiedBeneficiaryData(null, phone = phone, isLogin = false)
				}
			)
	}


	private fun sendCreateUserMutation(phone: String, attribution: Attribution?): Maybe<User> {
		// A custodial token is sent only for Attribution.Path with a non-null value. Every other
		// attribution registers with the phone number alone.
		val registrationInput = if (attribution?.value == null || attribution !is Attribution.Path) {
			PhoneRegistrationInput.builder()
				.phone(phone)
				.build()
		} else {
			PhoneRegistrationInput.builder()
				.phone(phone)
				.registrationParams(
					CustodialRegistrationInput.builder()
						.custodialRegistrationCode(attribution.value)
						.build()
				)
				.build()
		}

		val userInput = PhoneUserInput.builder()
			.user(registrationInput)
			.build()

		// Payload errors are thrown like everywhere else; only UserError.PhoneTaken then becomes
		// an empty result, and every other error fails the Maybe.
		return ApolloCallAdapter.singleFromSkipErrors(
			apolloClient.mutate(
				CreateUserMutation.builder()
					.input(userInput)
					.build()
			)
		)
			.toMaybe()
			.subscribeOn(Schedulers.io())
			.map { response ->
				val errors = response.data?.createUser()?.errors()
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
				User(response.data?.createUser()?.user()?.fragments()?.unverifiedUserFragment())
			}
			// A phone number that is already registered ends without a user
			.onErrorComplete { error ->
				error == UserError.PhoneTaken
			}
	}

	/**
	 * Same request as phoneHasLogin, for a phone that cannot be null.
	 */
	private fun requestPhoneLogin(phone: String): Maybe<Boolean> {
		val requestPhoneLoginMutation = RequestPhoneLoginCodeMutation.newBuilder().input(
			PhoneMutationInput.builder().setPhone(phone).build()
		).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(requestPhoneLoginMutation))
			.toMaybe()
			.subscribeOn(Schedulers.io())
			.doOnSuccess { response ->
				val errors = response.data?.requestPhoneLoginCode()?.errors()
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
			}
			.map {
				it.data?.requestPhoneLoginCode()?.errors().isNullOrEmpty()
			}
	}

	/**
	 * Sets the email on the current user and stores the returned user in place of whatever was
	 * stored. The Single becomes a one-item Flowable, so switchMap runs cacheUser once.
	 */
	fun loginByEmail(email: String): Flowable<User> {
		val mutation = UpdateUserMutation.builder().setInput(
			UserMutationInput.builder().setUser(
				UserInput.builder()
					.setEmail(email)
					.build()
			).build()
		).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.map {
				val userErrors = it.data?.updateUser?.errors
				if (!userErrors.isNullOrEmpty()) {
					throw userErrors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
				User(it.data?.updateUser?.user?.fragments?.userFragment)
			}
			.toFlowable()
			.switchMap { user ->
				Flowable.fromCallable {
					cacheUser(user)
					user
				}
			}
	}

	/**
	 * Same as loginByEmail with the phone in place of the email.
	 */
	fun loginByPhone(phone: String): Flowable<User> {
		val mutation = UpdateUserMutation.builder().setInput(
			UserMutationInput.builder().setUser(
				UserInput.builder()
					.setPhone(phone)
					.build()
			).build()
		).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.map {
				val userErrors = it.data?.updateUser?.errors
				if (!userErrors.isNullOrEmpty()) {
					throw userErrors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
				User(it.data?.updateUser?.user?.fragments?.userFragment)
			}
			.toFlowable()
			.switchMap { user ->
				Flowable.fromCallable {
					cacheUser(user)
					user
				}
			}
	}

	/**
	 * Sends the code as the user's attribution code. Payload errors are thrown, so any emitted
	 * value is true; updateClassCode sends the same mutation but returns false on payload errors
	 * instead.
	 */
	fun verifyEmailCode(code: String): Single<Boolean> {
		val mutation = UpdateUserAttributionCodeMutation
			.builder()
			.input(CodeInput.builder().setCode(code).build())
			.build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.map { response ->
				val errors = response.data?.updateUserAttributionCode()?.errors()
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
				errors.isNullOrEmpty()
			}
	}

	/**
	 * The code is sent as the token of a phone verification. The result is true only when the
	 * payload reports success; a payload without data gives false with no error, and onboarding
	 * tracking fires only on true.
	 */
	private fun markPhoneVerified(code: String): Single<Boolean> {
		val mutation = ValidatePhoneVerificationCodeMutation.builder()
			.setInput(
				TokenInput.builder().token(code).build()
			).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.map { response ->
				val data = response.data?.validatePhoneVerification()
				val errors = data?.errors()
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}
				data?.success() == true
			}.doOnSuccess {
				if (it) {
					AnalyticsTracker.OnboardingTracker.trackPhoneVerify()
				}
			}
	}

	/**
	 * Inside one transaction stored users are cleaned out, then the user is upserted and also
	 * written through putUser. Returns the same instance it was given.
	 */
	open fun cacheUser(user: User): User {
		learnAndEarnDb.runInTransaction {
			learnAndEarnDb.userDao().cleanUsers()
			learnAndEarnDb.userDao().upsertUser(user)
			learnAndEarnDb.userDao().putUser(user)
		}
		return user
	}

	/**
	 * Fails with NullPointerException, like dbUserOnce, when no user is stored; the session is
	 * read only after the stored user arrives.
	 */
	fun currentSession(): Maybe<UserWithSession> = dbUserOnce()
		.flatMap {
			Maybe.fromCallable {
				UserWithSession(
					user = it,
					session = sessionRepository.getSession()
				)
			}
		}

	/**
	 * Each read builds a new chain: networkUser fetches and stores the user, which is then paired
	 * with the session read at that moment.
	 */
	val networkSession: Flowable<UserWithSession>
		get() = networkUser()
			.flatMap {
				Flowable.fromCallable {
					UserWithSession(
						user = it,
						session = sessionRepository.getSession()
					)
				}
			}

	fun observeUser(): Flowable<User> = observeUser

	/**
	 * Reads the stored users once per subscription, not as a live stream. With none stored it
	 * falls back to networkUser; otherwise it emits the first stored user and completes.
	 */
	val observeUser: Flowable<User>
		get() = Flowable.fromCallable { learnAndEarnDb.userDao().getUsers() }
			.subscribeOn(Schedulers.io())
			.switchMap {
				if (it.isEmpty()) {
					networkUser()
				} else {
					Flowable.fromCallable { it.first() }
				}
			}

	/**
	 * The user is stored and identified only when its id is not the empty string; a user with an
	 * empty id is still emitted, just not stored.
	 */
	private fun networkUserSingle(): Single<User> {
		val query = UserQuery.builder().build()
		return ApolloCallAdapter.singleFrom(apolloClient.query(query))
			.subscribeOn(Schedulers.io())
			.map {
				User(it.data?.user()?.fragments?.userFragment())
			}
			.flatMap { u ->
				Single.fromCallable {
					if (u.id != "") {
						cacheUser(u)
						identifyUser(u)
					}
					u
				}
			}
	}

	/**
	 * The same fetch as networkUserSingle, as a one-item Flowable so it can be switch-mapped with
	 * the other Flowable calls.
	 */
	fun networkUser(): Flowable<User> {
		val query = UserQuery.builder().build()
		return ApolloCallAdapter.singleFrom(apolloClient.query(query))
			.subscribeOn(Schedulers.io())
			.toFlowable()
			.map {
				User(it.data?.user()?.fragments?.userFragment())
			}
			.switchMap { u ->
				Flowable.fromCallable {
					if (u.id != "") {
						cacheUser(u)
						identifyUser(u)
					}
					u
				}
			}
	}

	// With no stored user the mapping yields null, which fails with NullPointerException
	fun dbUserOnce(): Maybe<User> {
		return Maybe.defer { learnAndEarnDb.userDao().getUsersMaybe() }
			.subscribeOn(Schedulers.io())
			.map { it.firstOrNull()!! }
	}

	/**
	 * Each read sends a new update through recordLastActive.
	 */
	val refreshLastActive: Flowable<User>
		get() = recordLastActive()

	/**
	 * Loads the user from the network first, which stores it. When its type already matches, no
	 * mutation is sent; otherwise the type is assigned and the returned user is used. Either way
	 * the final user is stored and identified again.
	 */
	fun changeUserTypeOf(userTypeEnum: UserType): Flowable<User> {
		return networkUser().switchMap { user ->
			if (user.userType == userTypeEnum) {
				Flowable.fromCallable { user }
			} else {
				ApolloCallAdapter.singleFrom(
					apolloClient.mutate(
						AssignUserTypeMutation
							.builder()
							.setInput(
								UserTypeInput.builder()
									.userType(userTypeEnum)
									.build()
							)
							.build()
					)
				)
					.subscribeOn(Schedulers.io())
					.map { response ->
						val errors = response.data?.assignUserType?.errors
						if (!errors.isNullOrEmpty()) {
							throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
						}
						User(response.data?.assignUserType?.user?.fragments?.userFragment)
					}
					.toFlowable()
			}
		}
			.switchMap {
				Flowable.fromCallable {
					cacheUser(it)
					identifyUser(it)
					it
				}
			}
	}

	/**
	 * The probe runs cleanUsers, the same call cacheUser makes before writing, so a successful
	 * check has that effect on stored users; any exception from the call gives false.
	 */
	fun isDatabaseAvailable(): Single<Boolean> {
		return Single.fromCallable {
			try {
				learnAndEarnDb.userDao().cleanUsers()
				true
			} catch (e: Exception) {
				false
			}
		}
			.subscribeOn(Schedulers.io())
	}

	/**
	 * Reports the current time as the foreground time; the response payload is not inspected, and
	 * the result is mapped to Unit.
	 */
	fun recordLastSeen(): Single<Unit> {
		val mutation = NotifyAppForegroundedMutation.builder()
			.setInput(
				TrackingInput.builder()
					.appForegrounded(AppForegroundedInput.builder().foregroundedAt(Date()).build())
					.build()
			).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.map { Unit }
	}

	/**
	 * Sends the user update with no fields set, throws on payload errors, then fetches the user
	 * again through networkUser, which stores it.
	 */
	fun recordLastActive(): Flowable<User> {
		val mutation = UpdateUserMutation.builder().setInput(
			UserMutationInput.builder().setUser(
				UserInput.builder()
					.build()
			).build()
		).build()
		return ApolloCallAdapter.singleFrom(apolloClient.mutate(mutation))
			.subscribeOn(Schedulers.io())
			.toFlowable()
			.doOnNext {
				val errors = it.data?.updateUser?.errors
				if (!errors.isNullOrEmpty()) {
					throw errors.mapNotNull { errorString -> UserError.fromString(errorString) }.first()
				}

			}.switchMap { networkUser() }

	}

	/**
	 * GraphQL errors are thrown by throwOnErrors; a missing link anywhere on the path to the emoji
	 * fragment yields the empty emoji instead of null.
	 */
	suspend fun fetchVirtualCurrencyEmoji() : VirtualCurrencyEmoji = withContext(Dispatchers.IO) {
		val response = apolloClient.query(
			UserProfileVirtualCurrencyEmojiQuery.builder().build()
		).awaitResponse().throwOnErrors()
		response.data
			?.user()
			?.userProfile()
			?.virtualCurrencyEmoji()
			?.fragments()
			?.virtualCurrencyEmojiFragment()
			?.let { VirtualCurrencyEmoji(data = it) } ?: VirtualCurrencyEmoji.createEmpty()
	}

	/**
	 * Returns the first stored user, or null when none is stored, without touching the network.
	 */
	suspend fun fetchDbUser() : User? = withContext(Dispatchers.IO) {
		learnAndEarnDb.userDao().loadUsers().firstOrNull()
	}

	/**
	 * The two queries run one after another. Missing opt-in data defaults to not opted in but
	 * still to be asked. A user with a non-empty id is written with insertUser alone, so unlike
	 * cacheUser the other stored users are not cleared first.
	 */
	suspend fun fetchNetworkUser(): User = withContext(Dispatchers.IO) {
		val response = apolloClient.query(
			UserQuery.builder().build()
		).awaitResponse().throwOnErrors()

		val optInResponse = apolloClient.query(
			UserRalviViaOptInQuery.builder().build()
		).awaitResponse().throwOnErrors()

		val rewardsOptIn = optInResponse.data?.user?.isOptedIn ?: false
		val askForOptIn = optInResponse.data?.user?.askForOptIn ?: true

		val u = User(
			data = response.data?.user()?.fragments?.userFragment(),
			isOptedIn = rewardsOptIn,
			askForOptIn = askForOptIn
		)

		// A user without an id is returned without being stored
		if (u.id == "") {
			return@withContext u
		}
		upsertUserSuspend(u)
		identifyUser(u)
		u
	}

	/**
	 * Null when the response carries no opt-in value; nothing is stored.
	 */
	private suspend fun fetchRewardsOptInStatus(): Boolean? = withContext(Dispatchers.IO) {
		val response = apolloClient.query(
			UserRalviViaOptInQuery.builder().build()
		).awaitResponse().throwOnErrors()
		response.data?.user?.isOptedIn
	}

	/**
	 * throwOnErrors covers GraphQL errors, while errors listed in the mutation payload only make
	 * the result false.
	 */
	suspend fun updateClassCode(
		classCode: String,
	): Boolean = withContext(Dispatchers.IO) {
		val response = apolloClient.mutate(
			UpdateUserAttributionCodeMutation
				.builder()
				.input(CodeInput.builder().setCode(classCode).build())
				.build()
		).awaitResponse().throwOnErrors()
		val data = response.data?.updateUserAttributionCode()?.errors()
		return@withContext data.isNullOrEmpty()
	}

	/**
	 * Records the given answer for the ATM_REWARDS_PORTAL feature and returns the answer in the
	 * response, or null if the response lacks it.
	 */
	suspend fun fetchRalviViaOptIn(
		accepted : ConfirmationAnswer
	): ConfirmationAnswer? = withContext(Dispatchers.IO) {
		val response = apolloClient.mutate(
			CreateUserFeatureOptInResponseMutation
				.builder()
				.input(
					FeatureFeedbackInput.builder()
						.featureType(ClientPortal.ATM_REWARDS_PORTAL)
						.responseType(accepted)
						.build()
				)
				.build()
		).awaitResponse().throwOnErrors()
		val data = response.data
		data?.createUserFeatureOptInResponse?.userFeatureOptInResponse?.fragments?.userFeatureOptInResponseFragment?.responseType
	}

	/**
	 * A stored user's non-null opt-in value wins; otherwise the backend is asked, and its answer
	 * is not written back.
	 */
	suspend fun getRalviViaOptInStatus(): Boolean? = withContext(Dispatchers.IO) {
		val dbUser = learnAndEarnDb.userDao().loadUsers().firstOrNull()

		if (dbUser?.isOptedIn != null) {
			dbUser.isOptedIn
		} else {
			fetchRewardsOptInStatus()
		}
	}

	/**
	 * Uses loadAllUsers, while fetchDbUser uses loadUsers. With no stored user the network user is
	 * fetched, which is stored only when its id is not empty.
	 */
	suspend fun getUser() : User? = withContext(Dispatchers.IO) {
		val dbUser = learnAndEarnDb.userDao().loadAllUsers()
		if (dbUser.isNotEmpty()) dbUser.firstOrNull() else fetchNetworkUser()
	}

	/**
	 * Writes through insertUser without clearing other stored users and returns the same instance.
	 */
	suspend fun upsertUserSuspend(user: User): User = withContext(Dispatchers.IO) {
		learnAndEarnDb.userDao().insertUser(user)
		user
	}

	// The phone number goes through the same user update as loginByPhone, which caches the result
	fun updatePhoneNumber(phone: String): Flowable<User> = loginByPhone(phone)

	// dbUserOnce as a Single: with no stored user it fails rather than completing
	fun dbUserSingle(): Single<User> = dbUserOnce().toSingle()

	fun networkSession(): Flowable<UserWithSession> = networkSession

	/**
	 * Emits once as a Single, unlike networkSession; the session is read after the user is fetched
	 * and stored.
	 */
	fun fetchNetworkSession(): Single<UserWithSession> = networkUserSingle()
		.map { UserWithSession(user = it, session = sessionRepository.getSession()) }

	// The code is sent again the way checkLoginCode sends it: a verification code for a stored
	// user, otherwise a login code for the phone
	fun resendVerificationCode(phone: String?): Maybe<Boolean> = checkLoginCode(phone)

	/**
	 * Gives the same result and errors as updateClassCode.
	 */
	suspend fun applyClassCode(classCode: String): Boolean = updateClassCode(classCode)

	companion object
}
