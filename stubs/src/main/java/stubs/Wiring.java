// Stand-in for the app's API servers: binds the fields of stubs/schema.graphqls to the in-memory
// Store. Plain fields are read from the store's maps by graphql-java's default data fetcher.
package stubs;

import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import static stubs.Store.connection;
import static stubs.Store.num;
import static stubs.Store.payload;
import static stubs.Store.str;

@SuppressWarnings("unchecked")
final class Wiring {
  private final Store store;
  private final String baseUrl;

  Wiring(Store store, String baseUrl) {
    this.store = store;
    this.baseUrl = baseUrl;
  }

  static Map<String, Object> src(DataFetchingEnvironment env) { return env.getSource(); }
  static Map<String, Object> user(DataFetchingEnvironment env) { return env.getGraphQlContext().get("user"); }
  static Map<String, Object> input(DataFetchingEnvironment env) { return env.getArgument("input"); }

  static DataFetcherResult<Object> hidden(DataFetchingEnvironment env, String message) {
    return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(message).build()).build();
  }

  /** A field that needs a signed-in user (AuthorizationToken header). */
  static DataFetcher<Object> signedIn(String message, java.util.function.BiFunction<DataFetchingEnvironment, Map<String, Object>, Object> f) {
    return env -> user(env) == null ? hidden(env, message) : f.apply(env, user(env));
  }
  static DataFetcher<Object> query(java.util.function.BiFunction<DataFetchingEnvironment, Map<String, Object>, Object> f) { return signedIn(Store.QUERY_HIDDEN, f); }
  static DataFetcher<Object> mutation(java.util.function.BiFunction<DataFetchingEnvironment, Map<String, Object>, Object> f) { return signedIn(Store.MUTATION_HIDDEN, f); }

  static Map<String, Object> page(DataFetchingEnvironment env, List<?> items) {
    return connection(items, env.getArgument("first"), env.getArgument("after"));
  }

  static GraphQLScalarType passThrough(String name) {
    return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
      @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return v; }
      @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return v; }
      @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) { return literal(v); }
    }).build();
  }

  GraphQLSchema schema() {
    String sdl;
    try (var in = Objects.requireNonNull(Wiring.class.getResourceAsStream("/stubs/schema.graphqls"))) {
      sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new IllegalStateException("cannot read stubs/schema.graphqls", e);
    }
    return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring());
  }

  private RuntimeWiring wiring() {
    Function<String, TypeResolver> fixed = name -> env -> env.getSchema().getObjectType(name);
    return RuntimeWiring.newRuntimeWiring()
        .scalar(passThrough("ISO8601DateTime")).scalar(passThrough("ISO8601Date")).scalar(passThrough("JSON"))
        .type("LessonIntroCard", b -> b.typeResolver(fixed.apply("TextLessonIntroCard")))
        .type("QuestionInfoCard", b -> b.typeResolver(fixed.apply("TextQuestionInfoCard")))
        .type("AnswerV2", b -> b.typeResolver(fixed.apply("MultipleChoiceAnswer")))
        .type("Offer", b -> b.typeResolver(env -> env.getSchema().getObjectType(str(env.getObject(), "kind"))))
        .type("ClientEventUnionErrors", b -> b.typeResolver(env ->
            env.getSchema().getObjectType(((Map<String, Object>) env.getObject()).containsKey("event") ? "ClientEventError" : "Error")))
        .type("Query", this::query)
        .type("Mutation", this::mutation)
        .type("Query", this::attestationQuery).type("Mutation", this::attestationMutation)
        .type("User", this::user)
        .type("UserProfile", b -> b.dataFetcher("virtualCurrencyEmoji", env -> store.byId("virtualCurrencyEmojis", src(env).get("virtualCurrencyEmojiId")))
            .dataFetcher("userId", env -> store.list("users").stream().filter(u -> u.get("profile") == src(env)).findFirst().map(u -> u.get("id")).orElse(null)))
        .type("UserAccountStrengthTask", b -> b.dataFetcher("accountStrengthTask", env -> store.byId("accountStrengthTasks", src(env).get("taskId"))))
        .type("Topic", b -> b.dataFetcher("topicCategories", env -> sorted((List<Map<String, Object>>) src(env).get("topicCategories"))))
        .type("TopicCategory", b -> b.dataFetcher("category", env -> store.byId("categories", src(env).get("categoryId")))
            .dataFetcher("topic", env -> store.byId("topics", src(env).get("topicId"))))
        .type("Category", b -> b.dataFetcher("topicCategories", env -> {
          List<Map<String, Object>> out = new ArrayList<>();
          for (Map<String, Object> t : store.list("topics"))
            for (Map<String, Object> tc : (List<Map<String, Object>>) t.get("topicCategories")) if (tc.get("categoryId").equals(src(env).get("id"))) out.add(tc);
          return out;
        }))
        .type("Author", b -> b.dataFetcher("authorSocialMediaAccounts", env -> src(env).get("authorSocialMediaAccounts")))
        .type("AuthorSocialMediaAccount", b -> b.dataFetcher("socialMediaApp", env -> store.byId("socialMediaApps", src(env).get("socialMediaAppId"))))
        .type("Course", b -> b.dataFetcher("categories", env -> ids(env, "categoryIds", "categories"))
            .dataFetcher("authors", env -> ids(env, "authorIds", "authors"))
            .dataFetcher("sponsor", env -> store.byId("sponsors", src(env).get("sponsorId")))
            .dataFetcher("lessons", env -> sorted((List<Map<String, Object>>) src(env).get("lessons"))))
        .type("Lesson", b -> b.dataFetcher("lessonIntroCards", env -> sorted((List<Map<String, Object>>) src(env).get("lessonIntroCards"))))
        .type("QuestionV2", b -> b.dataFetcher("questionInfoCards", env -> sorted((List<Map<String, Object>>) src(env).get("questionInfoCards"))))
        .type("UserCourse", b -> b.dataFetcher("course", env -> store.byId("courses", src(env).get("courseId")))
            .dataFetcher("rewardAmount", env -> store.byId("courses", src(env).get("courseId")).get("rewardAmount"))
            .dataFetcher("rewardType", env -> store.byId("courses", src(env).get("courseId")).get("rewardType"))
            .dataFetcher("userCourseLessons", env -> Store.lessonsOf(src(env))))
        .type("UserCourseLesson", b -> b.dataFetcher("lesson", env -> store.lesson(src(env).get("lessonId")))
            .dataFetcher("questionOrderType", env -> "SERIAL")
            .dataFetcher("userCourseId", env -> store.userCourseOfLesson(src(env).get("id")).get("id"))
            .dataFetcher("isLocked", env -> store.isLocked(src(env)))
            .dataFetcher("userCourseLessonQuestionsV2", env -> Store.questionsOf(src(env)))
            .dataFetcher("userCourseLessonQuestions", env -> Store.questionsOf(src(env))))
        .type("UserCourseLessonQuestionV2", b -> b.dataFetcher("questionV2", env -> store.question(src(env).get("questionId")))
            .dataFetcher("sortOrder", env -> store.question(src(env).get("questionId")).get("sortOrder")))
        .type("AddonInstrument", b -> b.dataFetcher("fundamentals", env -> fundamentals(src(env))))
        .type("InvestmentAccount", b -> b.dataFetcher("summary", env -> payload("equity",
                payload("equityValue", store.aggregate(Store.positions(src(env))).get("marketValue"))))
            .dataFetcher("aggregated", env -> aggregated(src(env))))
        .type("AggregatedAddonInstrument", b -> b.dataFetcher("addonInstrument", env -> store.instrument(src(env).get("symbol"))))
        .type("PortfolioEvent", b -> b.dataFetcher("addonInstrument", env -> store.instrument(src(env).get("symbol"))))
        .type("GiftCard", b -> b.dataFetcher("giftCardBrand", env -> store.byId("giftCardBrands", src(env).get("giftCardBrandId"))))
        .type("UserGiftCard", b -> b.dataFetcher("user", env -> store.byId("users", src(env).get("userId"))))
        .type("SponsorOffer", this::offer)
        .type("SponsorGiftCardOfferType", b -> offer(b).dataFetcher("giftCardBrand", env -> store.byId("giftCardBrands", src(env).get("giftCardBrandId"))))
        .type("UserFundedOffer", b -> offer(b).dataFetcher("fundingUser", env -> {
          for (Map<String, Object> g : store.list("userFundedOfferGroups"))
            if (((List<?>) g.get("offers")).contains(src(env))) return store.byId("users", g.get("fundingUserId"));
          return null;
        }))
        .type("SponsorOfferGroupV2", b -> b.dataFetcher("sponsorOffers", env -> page(env, (List<?>) src(env).get("offers"))))
        .type("UserFundedOfferGroup", b -> b.dataFetcher("userFundedOffers", env -> page(env, (List<?>) src(env).get("offers"))))
        .type("UserReward", b -> b.dataFetcher("course", env -> store.byId("courses", src(env).get("courseId"))))
        .type("PartnerOfferCategory", b -> b
            .dataFetcher("displayMetadata", env -> payload("mainDisplayStyle", src(env).get("mainDisplayStyle"),
                "viewAllPaginationAmount", src(env).get("viewAllPaginationAmount")))
            .dataFetcher("myTelleTix", env -> page(env, served(env, src(env).get("offerIds"))))
            .dataFetcher("myFeaturedTelleTix", env -> connection(served(env, src(env).get("featuredOfferIds")), null, null))
            .dataFetcher("myFullTelleTix", env -> page(env, served(env, src(env).get("offerIds")))))
        .type("PartnerOffer", b -> b
            .dataFetcher("partner", env -> store.byId("partners", src(env).get("partnerId")))
            .dataFetcher("myProgress", env -> payload("nodes", store.progress(userId(env), src(env))))
            .dataFetcher("completedAt", env -> Store.offerCompletedAt(store.progress(userId(env), src(env))))
            .dataFetcher("myTransactions", env -> connection(store.where("transactions", t -> userId(env) != null
                && Objects.equals(t.get("userId"), userId(env)) && Objects.equals(t.get("partnerOfferId"), src(env).get("id"))), null, null))
            .dataFetcher("myResponse", env -> store.where("partnerBidResponses", r -> Objects.equals(r.get("userId"), userId(env))
                && Objects.equals(r.get("partnerOfferId"), src(env).get("id"))).stream().reduce((a, c) -> c).orElse(null)))
        .build();
  }

  private static Object userId(DataFetchingEnvironment env) { return user(env) == null ? null : user(env).get("id"); }

  private static List<Map<String, Object>> sorted(List<Map<String, Object>> items) {
    List<Map<String, Object>> out = new ArrayList<>(items);
    out.sort(Comparator.comparingDouble(m -> num(m.get("sortOrder"))));
    return out;
  }

  private List<Map<String, Object>> ids(DataFetchingEnvironment env, String idsField, String table) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Object id : (List<Object>) src(env).get(idsField)) out.add(store.byId(table, id));
    return out;
  }

  /** Offer copies carrying a fresh served-impression id, as served to this request. */
  private List<Map<String, Object>> served(DataFetchingEnvironment env, Object offerIds) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Object id : (List<Object>) offerIds) {
      Map<String, Object> copy = new java.util.LinkedHashMap<>(store.byId("partnerOffers", id));
      copy.put("servedImpressionId", store.newId("imp"));
      out.add(copy);
    }
    out.sort(Comparator.comparingDouble(m -> num(m.get("priorityOrder"))));
    return out;
  }

  /** A literal written in the query text, as the plain Java value a JSON variable would give. */
  static Object literal(Value<?> v) {
    if (v instanceof StringValue s) return s.getValue();
    if (v instanceof IntValue i) return i.getValue().longValue();
    if (v instanceof FloatValue f) return f.getValue().doubleValue();
    if (v instanceof BooleanValue b) return b.isValue();
    if (v instanceof EnumValue e) return e.getName();
    if (v instanceof ArrayValue a) return a.getValues().stream().map(Wiring::literal).toList();
    if (v instanceof ObjectValue o) {
      Map<String, Object> m = new java.util.LinkedHashMap<>();
      for (ObjectField f : o.getObjectFields()) m.put(f.getName(), literal(f.getValue()));
      return m;
    }
    return null;
  }

  private TypeRuntimeWiring.Builder offer(TypeRuntimeWiring.Builder b) {
    return b.dataFetcher("isRedeemable", env -> Store.canRedeem(user(env), src(env)))
        .dataFetcher("sponsor", env -> store.byId("sponsors", src(env).get("sponsorId")));
  }

  private Map<String, Object> fundamentals(Map<String, Object> ins) {
    Map<String, Object> facts = (Map<String, Object>) ins.get("facts");
    List<Double> closes = Store.closes(ins);
    List<Double> recent = closes.subList(Math.max(0, closes.size() - 2), closes.size());
    return payload("symbol", ins.get("symbol"), "askPrice", Store.price(ins), "description", facts.get("description"),
        "dividend", facts.get("dividend"), "dividendYield", facts.get("dividendYield"),
        "fiftyTwoWeekHighPrice", closes.stream().mapToDouble(d -> d).max().orElse(0), "fiftyTwoWeekLowPrice", closes.stream().mapToDouble(d -> d).min().orElse(0),
        "highPrice", recent.stream().mapToDouble(d -> d).max().orElse(0), "lowPrice", recent.stream().mapToDouble(d -> d).min().orElse(0),
        "marketCap", facts.get("marketCap"), "peRatio", facts.get("peRatio"), "roe", facts.get("roe"), "closePrior", Store.prevClose(ins));
  }

  private Map<String, Object> aggregated(Map<String, Object> account) {
    List<Map<String, Object>> addons = new ArrayList<>();
    for (Map<String, Object> a : (List<Map<String, Object>>) account.get("addons")) {
      Map<String, Object> row = new java.util.LinkedHashMap<>(store.aggregate(List.of(a)));
      row.put("symbol", a.get("symbol"));
      row.put("status", a.get("status"));
      row.put("equityPosition", store.equityPosition(a));
      addons.add(row);
    }
    Map<String, Object> core = (Map<String, Object>) account.get("core");
    List<Map<String, Object>> corePositions = (List<Map<String, Object>>) core.get("positions");
    Map<String, Object> coreRow = new java.util.LinkedHashMap<>(store.aggregate(corePositions));
    coreRow.put("name", core.get("name"));
    coreRow.put("status", core.get("status"));
    coreRow.put("equityPositions", corePositions.stream().map(store::equityPosition).toList());
    return payload("aggregatedAddonInstruments", addons, "aggregatedCorePortfolio", coreRow);
  }

  private List<Map<String, Object>> statements(DataFetchingEnvironment env, Map<String, Object> user, String kind) {
    if (store.ownAccount(user, env.getArgument("accountId")) == null) return List.of();
    String from = env.getArgument("startDate"), to = env.getArgument("endDate");
    List<Map<String, Object>> out = store.where("statements", s -> kind.equals(s.get("kind")) && s.get("accountId").equals(env.getArgument("accountId"))
        && (from == null || from.isEmpty() || str(s, "date").compareTo(from) >= 0) && (to == null || to.isEmpty() || str(s, "date").compareTo(to) <= 0));
    out.sort(Comparator.comparing((Map<String, Object> s) -> str(s, "date")).reversed());
    return out;
  }

  private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) { return newestFirst(rows, "createdAt"); }

  /** Sorted by an ISO timestamp field, newest first, rows without it last. */
  private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String field) {
    rows.sort(Comparator.comparing((Map<String, Object> r) -> str(r, field), Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
    return rows;
  }

  private TypeRuntimeWiring.Builder query(TypeRuntimeWiring.Builder b) {
    return b
        .dataFetcher("user", query((env, u) -> u))
        .dataFetcher("userAccountStrengthTasks", query((env, u) -> sorted(store.ofUser("userAccountStrengthTasks", u))))
        .dataFetcher("virtualCurrencyEmojis", env -> sorted(store.list("virtualCurrencyEmojis")))
        .dataFetcher("balance", query((env, u) -> store.balance(u)))
        .dataFetcher("marketStatus", env -> payload("isOpen", store.isMarketOpen()))
        .dataFetcher("changePaymentAccountAllowed", query((env, u) -> payload("status", store.changePaymentAccountStatus(u))))
        .dataFetcher("homeScreenModules", env -> store.list("homeScreenModules"))
        .dataFetcher("topics", env -> page(env, sorted(store.where("topics", t -> "ACTIVE".equals(t.get("status"))))))
        .dataFetcher("featuredCourses", env -> store.where("courses", c -> Boolean.TRUE.equals(c.get("isFeatured")) && "ACTIVE".equals(c.get("status"))))
        .dataFetcher("availableCourses", env -> {
          Object sort = env.getArgument("sort");
          return page(env, store.availableCourses(env.getArgument("categoryIds"), env.getArgument("isSponsored"), env.getArgument("authorId"),
              env.getArgument("categoryId"), sort == null ? null : sort.toString()));
        })
        .dataFetcher("activeUserCourses", query((env, u) -> page(env, newestFirst(store.ofUser("userCourses", u).stream()
            .filter(uc -> uc.get("completedAt") == null).collect(java.util.stream.Collectors.toList()), "startedAt"))))
        .dataFetcher("course", env -> store.byId("courses", env.getArgument("courseId")))
        .dataFetcher("userCourse", query((env, u) -> store.ofUser("userCourses", u).stream()
            .filter(uc -> uc.get("id").equals(env.getArgument("userCourseId"))).findFirst().orElse(null)))
        .dataFetcher("userCourseForUserAndCourse", query((env, u) -> store.ofUser("userCourses", u).stream()
            .filter(uc -> uc.get("courseId").equals(env.getArgument("courseId"))).findFirst().orElse(null)))
        .dataFetcher("addonInstruments", env -> store.where("instruments", i -> Boolean.TRUE.equals(i.get("addon"))))
        .dataFetcher("addonInstrument", env -> store.instrument(env.getArgument("symbol")))
        .dataFetcher("addonInstrumentBar", env -> store.bars(env.getArgument("symbol"), env.getArgument("period"), Objects.toString(env.getArgument("compression"), null)))
        .dataFetcher("investmentAccountPerformance", query((env, u) -> {
          Map<String, Object> a = store.ownAccount(u, env.getArgument("accountId"));
          return a == null ? null : store.performance(a, env.getArgument("period"));
        }))
        .dataFetcher("portfolioEvents", query((env, u) -> {
          Object type = env.getArgument("eventType");
          return store.ownAccount(u, env.getArgument("accountId")) == null ? null : page(env, newestFirst(store.where("portfolioEvents",
              e -> e.get("accountId").equals(env.getArgument("accountId")) && (type == null || type.toString().equals(e.get("eventType"))))));
        }))
        .dataFetcher("paymentAccounts", query((env, u) -> {
          Boolean linked = env.getArgument("linked");
          List<Map<String, Object>> rows = store.ofUser("paymentAccounts", u).stream()
              .filter(p -> linked == null || linked == (p.get("deletedAt") == null)).toList();
          Integer limit = env.getArgument("limit"), pageNo = env.getArgument("page");
          if (limit == null) return rows;
          int from = Math.min(rows.size(), Math.max(0, (pageNo == null ? 1 : pageNo) - 1) * limit);
          return rows.subList(from, Math.min(rows.size(), from + limit));
        }))
        .dataFetcher("transactions", query((env, u) -> page(env, newestFirst(store.ofUser("transactions", u).stream()
            .filter(t -> Objects.equals(t.get("type"), env.getArgument("type"))).collect(java.util.stream.Collectors.toList())))))
        .dataFetcher("chargedFees", query((env, u) -> {
          List<Map<String, Object>> rows = store.ofUser("chargedFees", u);
          rows.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "chargedAt")).reversed());
          return page(env, rows);
        }))
        .dataFetcher("withdrawalRequests", query((env, u) -> page(env, newestFirst(store.ofUser("withdrawals", u)))))
        .dataFetcher("statementsMonthly", query((env, u) -> statements(env, u, "monthly")))
        .dataFetcher("statementsConfirms", query((env, u) -> statements(env, u, "confirms")))
        .dataFetcher("statementsTaxforms", query((env, u) -> statements(env, u, "taxforms")))
        .dataFetcher("statementUrl", query((env, u) -> store.ownAccount(u, env.getArgument("accountId")) != null
            && store.where("statements", s -> s.get("fileKey").equals(env.getArgument("fileKey")) && s.get("accountId").equals(env.getArgument("accountId"))).size() > 0
            ? baseUrl + "/statements/" + env.getArgument("fileKey") : null))
        .dataFetcher("availableSponsorOfferGroupsV2", env -> store.list("sponsorOfferGroups"))
        .dataFetcher("availableUserFundedOfferGroups", query((env, u) -> store.fundedGroups(u)))
        .dataFetcher("userGiftCard", query((env, u) -> store.ofUser("userGiftCards", u).stream()
            .filter(g -> g.get("id").equals(env.getArgument("userGiftCardId"))).findFirst().orElse(null)))
        .dataFetcher("userOfferRedemptions", query((env, u) -> {
          Instant now = Instant.now();
          return page(env, newestFirst(store.ofUser("userOfferRedemptions", u).stream().filter(r -> {
            boolean expired = Store.before(r.get("expiresAt"), now);
            return Store.flags(env.getArgument("active"), env.getArgument("completed"), env.getArgument("expired"),
                !expired, r.get("offerFulfilledAt") != null, expired);
          }).collect(java.util.stream.Collectors.toList())));
        }))
        .dataFetcher("userRewards", query((env, u) -> {
          Instant now = Instant.now();
          return page(env, newestFirst(store.ofUser("userRewards", u).stream().filter(r -> {
            boolean expired = Store.before(r.get("expiresAt"), now), completed = r.get("completedAt") != null;
            return Store.flags(env.getArgument("active"), env.getArgument("completed"), env.getArgument("expired"),
                !expired && !completed, completed, expired);
          }).collect(java.util.stream.Collectors.toList())));
        }))
        .dataFetcher("categories", env -> payload("myCategories", connection(sorted(store.list("partnerOfferCategories").stream()
            .map(c -> { Map<String, Object> m = new java.util.LinkedHashMap<>(c); m.put("sortOrder", c.get("priorityOrder")); return m; }).toList()), null, null)))
        .dataFetcher("findPartnerOfferCategoryById", env -> store.byId("partnerOfferCategories", env.getArgument("id")))
        .dataFetcher("findPartnerOffer", env -> {
          Map<String, Object> offer = store.byId("partnerOffers", env.getArgument("id"));
          if (offer == null) return null;
          Map<String, Object> copy = new java.util.LinkedHashMap<>(offer);
          copy.put("servedImpressionId", env.getArgument("servedImpressionId"));
          return copy;
        });
  }

  private TypeRuntimeWiring.Builder mutation(TypeRuntimeWiring.Builder b) {
    return b
        .dataFetcher("createUser", env -> store.createUser(input(env)))
        .dataFetcher("requestPhoneVerification", env -> store.requestPhoneVerification(user(env)))
        .dataFetcher("validatePhoneVerification", env -> store.validatePhoneVerification(user(env), str(input(env), "token")))
        .dataFetcher("requestPhoneLoginCode", env -> store.requestPhoneLoginCode(str(input(env), "phone")))
        .dataFetcher("createSessionToken", env -> store.createSessionToken((Map<String, Object>) input(env).get("user")))
        .dataFetcher("updateUser", mutation((env, u) -> store.updateUser(u, (Map<String, Object>) input(env).get("user"))))
        .dataFetcher("assignUserType", mutation((env, u) -> {
          u.put("userType", input(env).get("userType").toString());
          return payload("user", u, "errors", Store.ok());
        }))
        .dataFetcher("updateUserAttributionCode", mutation((env, u) -> store.updateAttributionCode(u, str(input(env), "code"))))
        .dataFetcher("updateUserProfile", mutation((env, u) -> store.updateUserProfile(u, (Map<String, Object>) input(env).get("userProfile"))))
        .dataFetcher("createUserFeatureOptInResponse", mutation((env, u) -> store.optIn(u, str(input(env), "featureType"), str(input(env), "responseType"))))
        .dataFetcher("createAnalyticEvent", env -> {
          store.recordAnalytics(user(env), input(env));
          return payload("clientMutationId", input(env).get("clientMutationId"));
        })
        .dataFetcher("updateUserAccountStrengthTask", mutation((env, u) -> store.updateTask(u, str(input(env), "userAccountStrengthTaskId"),
            (Boolean) input(env).get("isCompletedNotficationSeen"))))
        .dataFetcher("createUserCourse", mutation((env, u) -> store.createUserCourse(u, str(input(env), "courseId"))))
        .dataFetcher("startLesson", mutation((env, u) -> store.startLesson(u, str(input(env), "userCourseLessonId"))))
        .dataFetcher("answerMultipleChoiceSingleAnswerQuestion", mutation((env, u) -> store.answer(u, str(input(env), "userCourseLessonId"),
            str(input(env), "questionId"), str(input(env), "answerId"))))
        .dataFetcher("assignAddon", mutation((env, u) -> store.assignAddon(u, str(input(env), "accountId"), str(input(env), "symbol").toUpperCase(Locale.ROOT))))
        .dataFetcher("removeAddon", mutation((env, u) -> store.removeAddon(u, str(input(env), "accountId"), str(input(env), "symbol").toUpperCase(Locale.ROOT))))
        .dataFetcher("createLinkToken", mutation((env, u) -> store.createLinkToken()))
        .dataFetcher("createPaymentAccount", mutation((env, u) -> store.createPaymentAccount(u, input(env))))
        .dataFetcher("deletePaymentAccount", mutation((env, u) -> store.deletePaymentAccount(u, str(input(env), "id"))))
        .dataFetcher("createUserOneTimeDeposit", mutation((env, u) -> store.createOneTimeDeposit(u,
            ((Map<String, Object>) input(env).get("userOneTimeDeposit")).get("amount"))))
        .dataFetcher("createUserRecurringDeposit", mutation((env, u) -> store.createRecurringDeposit(u, (Map<String, Object>) input(env).get("recurringDeposit"))))
        .dataFetcher("deleteUserRecurringDeposit", mutation((env, u) -> store.deleteRecurringDeposit(u, str(input(env), "id"))))
        .dataFetcher("createWithdrawal", mutation((env, u) -> store.createWithdrawal(u, input(env).get("amount"), input(env).get("description"))))
        .dataFetcher("cancelWithdrawalRequest", mutation((env, u) -> store.cancelWithdrawal(u, str(input(env), "withdrawalRequestId"))))
        .dataFetcher("redeemSponsorOffer", mutation((env, u) -> store.redeemSponsorOffer(u, str(input(env), "sponsorOfferId"))))
        .dataFetcher("redeemUserFundedOffer", mutation((env, u) -> store.redeemUserFundedOffer(u, str(input(env), "userFundedOfferId"))))
        .dataFetcher("publishClientEvent", env -> {
          Object r = store.publishClientEvent(user(env), (Map<String, Object>) input(env).get("event"));
          return r instanceof Map ? payload("eventId", null, "errors", List.of(r)) : payload("eventId", r, "errors", List.of());
        })
        .dataFetcher("batchPublishClientEvents", env -> {
          List<Object> ids = new ArrayList<>(), errors = new ArrayList<>();
          for (Map<String, Object> e : (List<Map<String, Object>>) input(env).get("events")) {
            Object r = store.publishClientEvent(user(env), e);
            // A batch answers with the request ids of the events it took; the client resends the others.
            if (r instanceof Map) errors.add(r); else ids.add(e.get("requestId"));
          }
          return payload("eventIds", ids, "errors", errors);
        });
  }

  private TypeRuntimeWiring.Builder user(TypeRuntimeWiring.Builder b) {
    return b
        .dataFetcher("attributionCode", env -> src(env).get("attributionCode") == null ? null : payload("code", src(env).get("attributionCode")))
        .dataFetcher("metadata", env -> payload("streak", src(env).get("streak")))
        .dataFetcher("askForOptIn", env -> {
          Map<String, Object> last = store.latestOptIn(src(env), env.getArgument("featureType").toString());
          return last == null || "MAYBE".equals(last.get("responseType"));
        })
        .dataFetcher("isOptedIn", env -> {
          Map<String, Object> last = store.latestOptIn(src(env), env.getArgument("featureType").toString());
          return last != null && "YES".equals(last.get("responseType"));
        })
        .dataFetcher("userProfile", env -> src(env).get("profile"))
        .dataFetcher("custodian", env -> store.byId("users", src(env).get("custodianId")))
        .dataFetcher("cashBalance", env -> store.balance(src(env)))
        .dataFetcher("investmentAccounts", env -> store.ofUser("investmentAccounts", src(env)))
        .dataFetcher("recurringDeposits", env -> page(env, newestFirst(store.ofUser("recurringDeposits", src(env)).stream()
            .filter(rd -> rd.get("deletedAt") == null).collect(java.util.stream.Collectors.toList()))));
  }

  // ---------- device attestation (AttestationWorker); the device is the request's X-CLIENT-UDID header ----------
  private TypeRuntimeWiring.Builder attestationQuery(TypeRuntimeWiring.Builder b) {
    return b.dataFetcher("deviceAttestation", env -> store.deviceAttestation(env.getGraphQlContext().get("device")));
  }

  private TypeRuntimeWiring.Builder attestationMutation(TypeRuntimeWiring.Builder b) {
    return b.dataFetcher("verifyDeviceAttestation", env -> store.verifyDeviceAttestation(env.getGraphQlContext().get("device"), str(input(env), "jws")));
  }
}
