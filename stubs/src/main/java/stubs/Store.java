// Stand-in for the app's API servers: the in-memory store behind stubs.ApiServer, seeded from
// stubs/data.json. Every answer is computed from this state, and every mutation changes it.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Store {
  static final String QUERY_HIDDEN = "An object of type Query was hidden due to permissions";
  static final String MUTATION_HIDDEN = "An object of type Mutation was hidden due to permissions";

  final Map<String, Object> db;
  final Map<String, String> tokens = new HashMap<>();       // session token -> user id
  final Map<String, String> codes = new HashMap<>();        // phone -> last code sent by "SMS"
  private final Random random = new Random();
  private int seq = 1000;

  Store() {
    Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    try (var in = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("/stubs/data.json")), StandardCharsets.UTF_8)) {
      db = gson.fromJson(in, Map.class);
    } catch (Exception e) {
      throw new IllegalStateException("cannot read stubs/data.json", e);
    }
    for (Map<String, Object> u : list("users")) tokens.put(str(u, "token"), str(u, "id"));
    for (Map<String, Object> c : list("courses"))
      for (Map<String, Object> l : (List<Map<String, Object>>) c.get("lessons"))
        for (Map<String, Object> q : (List<Map<String, Object>>) l.get("questions")) {
          q.put("lessonId", l.get("id"));
          for (Map<String, Object> a : (List<Map<String, Object>>) q.get("answers")) a.put("questionId", q.get("id"));
          for (Map<String, Object> i : (List<Map<String, Object>>) q.get("questionInfoCards")) i.put("questionId", q.get("id"));
        }
    for (Map<String, Object> t : list("topics"))
      for (Map<String, Object> tc : (List<Map<String, Object>>) t.get("topicCategories")) tc.put("topicId", t.get("id"));
  }

  // ---------- generic helpers ----------
  List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) db.get(key); }
  Map<String, Object> config() { return (Map<String, Object>) db.get("config"); }
  static String str(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? null : v.toString(); }
  static double num(Object v) { return v == null ? 0 : v instanceof Number n ? n.doubleValue() : Double.parseDouble(v.toString()); }
  static String money(double v) { return String.format(Locale.US, "%.2f", v); }
  /** Millisecond precision, as the backend sends it: the app parses "...ss.SSSZ" or "...ssZ", not nanoseconds. */
  static String now() { return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString(); }
  static List<String> ok() { return new ArrayList<>(); }
  String newId(String prefix) { return prefix + "-" + (++seq); }

  Map<String, Object> find(String key, String field, Object value) {
    if (value == null) return null;
    for (Map<String, Object> m : list(key)) if (value.toString().equals(str(m, field))) return m;
    return null;
  }
  Map<String, Object> byId(String key, Object id) { return find(key, "id", id); }
  List<Map<String, Object>> where(String key, Predicate<Map<String, Object>> p) { return list(key).stream().filter(p).collect(Collectors.toList()); }
  List<Map<String, Object>> ofUser(String key, Map<String, Object> user) { return where(key, m -> Objects.equals(m.get("userId"), user.get("id"))); }

  static Map<String, Object> payload(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
  static Map<String, Object> failed(String key, String error) { return payload(key, null, "errors", List.of(error)); }

  /** Relay-style page of items; cursors are item positions. */
  static Map<String, Object> connection(List<?> items, Integer first, String after) {
    int start = 0;
    if (after != null && after.startsWith("c")) {
      try { start = Integer.parseInt(after.substring(1)) + 1; } catch (NumberFormatException ignored) { }
    }
    start = Math.min(start, items.size());
    int end = first == null ? items.size() : Math.min(items.size(), start + Math.max(first, 0));
    List<Map<String, Object>> edges = new ArrayList<>();
    for (int i = start; i < end; i++) edges.add(payload("cursor", "c" + i, "node", items.get(i)));
    Map<String, Object> pageInfo = payload("hasNextPage", end < items.size(), "hasPreviousPage", start > 0,
        "startCursor", edges.isEmpty() ? null : "c" + start, "endCursor", edges.isEmpty() ? null : "c" + (end - 1));
    return payload("edges", edges, "nodes", new ArrayList<>(items.subList(start, end)), "pageInfo", pageInfo);
  }

  // ---------- users and sessions ----------
  Map<String, Object> userByToken(String token) { return token == null ? null : byId("users", tokens.get(token)); }

  static boolean validPhone(String phone) { return phone != null && phone.matches("\\+?[0-9]{10,15}"); }

  String sendCode(String phone) {
    String code = String.format("%06d", random.nextInt(1_000_000));
    codes.put(phone, code);
    // No SMS is sent here: the code is only printed to standard output and kept in codes, where
    // ApiServer.lastCode reads it back for a test.
    System.out.println("[stubs] SMS to " + phone + ": your code is " + code);
    return code;
  }

  Map<String, Object> createUser(Map<String, Object> input) {
    Map<String, Object> reg = (Map<String, Object>) input.get("user");
    String phone = str(reg, "phone");
    if (!validPhone(phone)) return failed("user", "Phone number is not valid.");
    if (find("users", "phone", phone) != null) return failed("user", "Phone has already been taken");
    Map<String, Object> params = (Map<String, Object>) reg.get("registrationParams");
    String id = newId("u");
    Map<String, Object> user = payload("id", id, "name", null, "email", null, "phone", phone, "token", "tok-" + java.util.UUID.randomUUID(),
        "userType", params == null ? null : "beneficiary", "phoneVerificationStatus", "unverified", "registrationCompletedAt", null,
        "bannedAt", null, "custodialRegistrationCode", params == null ? null : params.get("custodialRegistrationCode"),
        "attributionCode", null, "custodianId", null, "streak", 0L, "points", 0L, "cash", 0.0,
        "profile", payload("id", newId("up"), "isJuniorAchievement", false, "targetCashPercentage", 0L,
            "virtualCurrencyEmojiId", list("virtualCurrencyEmojis").get(0).get("id")));
    list("users").add(user);
    tokens.put(str(user, "token"), id);
    long order = 0;
    for (Map<String, Object> t : list("accountStrengthTasks"))
      list("userAccountStrengthTasks").add(payload("id", newId("uast"), "userId", id, "taskId", t.get("id"), "sortOrder", ++order,
          "completedAt", null, "completedNotificationSeenAt", null));
    return payload("user", user, "errors", ok());
  }

  Map<String, Object> requestPhoneVerification(Map<String, Object> user) {
    if (user == null || user.get("phone") == null) return payload("errors", List.of("User not found"));
    sendCode(str(user, "phone"));
    return payload("errors", ok());
  }

  Map<String, Object> validatePhoneVerification(Map<String, Object> user, String code) {
    if (user == null) return payload("success", false, "errors", List.of("User not found"));
    if (code == null || !code.equals(codes.get(str(user, "phone"))))
      return payload("success", false, "errors", List.of("invalid phone verification"));
    codes.remove(str(user, "phone"));
    user.put("phoneVerificationStatus", "verified");
    return payload("success", true, "errors", ok());
  }

  Map<String, Object> requestPhoneLoginCode(String phone) {
    if (!validPhone(phone)) return payload("errors", List.of("Phone number is not valid."));
    if (find("users", "phone", phone) == null) return payload("errors", List.of("User not found"));
    sendCode(phone);
    return payload("errors", ok());
  }

  Map<String, Object> createSessionToken(Map<String, Object> credentials) {
    String phone = str(credentials, "phone"), code = str(credentials, "code");
    Map<String, Object> user = find("users", "phone", phone);
    if (user == null || code == null || !code.equals(codes.get(phone))) return failed("session", "Invalid authentication paramaters");
    codes.remove(phone);
    String token = "tok-" + java.util.UUID.randomUUID();
    tokens.put(token, str(user, "id"));
    user.put("token", token);
    user.put("phoneVerificationStatus", "verified");
    return payload("session", payload("token", token), "errors", ok());
  }

  Map<String, Object> updateUser(Map<String, Object> user, Map<String, Object> fields) {
    String phone = str(fields, "phone"), email = str(fields, "email");
    if (fields.containsKey("phone")) {
      if (!validPhone(phone)) return failed("user", "Phone number is not valid.");
      Map<String, Object> other = find("users", "phone", phone);
      if (other != null && other != user) return failed("user", "Phone has already been taken");
      if (!phone.equals(user.get("phone"))) user.put("phoneVerificationStatus", "unverified");
    }
    if (fields.containsKey("email") && (email == null || !email.contains("@"))) return failed("user", "Email is not valid.");
    Map<String, Object> details = (Map<String, Object>) user.computeIfAbsent("details", k -> new LinkedHashMap<>());
    for (var e : fields.entrySet()) {
      if (List.of("email", "name", "phone", "registrationCompletedAt").contains(e.getKey())) user.put(e.getKey(), e.getValue());
      else details.put(e.getKey(), e.getValue());
    }
    // The app's onboarding ends with an update (the "You're in" screen's, with no fields): a verified
    // user with a type has then finished registration.
    if (fields.isEmpty() && user.get("registrationCompletedAt") == null && user.get("userType") != null && "verified".equals(user.get("phoneVerificationStatus")))
      user.put("registrationCompletedAt", now());
    return payload("user", user, "errors", ok());
  }

  Map<String, Object> updateAttributionCode(Map<String, Object> user, String code) {
    List<Object> codes = (List<Object>) config().get("classCodes");
    String match = codes.stream().map(Object::toString).filter(c -> c.equalsIgnoreCase(code == null ? "" : code.trim())).findFirst().orElse(null);
    if (match == null) return payload("success", false, "errors", List.of("Invalid code!"));
    user.put("attributionCode", match);
    if (((List<Object>) config().get("juniorAchievementClassCodes")).contains(match))
      ((Map<String, Object>) user.get("profile")).put("isJuniorAchievement", true);
    return payload("success", true, "errors", ok());
  }

  Map<String, Object> updateUserProfile(Map<String, Object> user, Map<String, Object> fields) {
    Map<String, Object> profile = (Map<String, Object>) user.get("profile");
    if (fields.get("virtualCurrencyEmojiId") != null) {
      if (byId("virtualCurrencyEmojis", fields.get("virtualCurrencyEmojiId")) == null) return failed("userProfile", "Emoji not found");
      profile.put("virtualCurrencyEmojiId", fields.get("virtualCurrencyEmojiId"));
    }
    if (fields.get("isJuniorAchievement") != null) profile.put("isJuniorAchievement", fields.get("isJuniorAchievement"));
    return payload("userProfile", profile, "errors", ok());
  }

  Map<String, Object> optIn(Map<String, Object> user, String featureType, String responseType) {
    String ts = now();
    Map<String, Object> r = payload("id", newId("optin"), "userId", user.get("id"), "featureType", featureType,
        "responseType", responseType, "createdAt", ts, "updatedAt", ts);
    list("optInResponses").add(r);
    return payload("userFeatureOptInResponse", r, "errors", ok());
  }

  Map<String, Object> latestOptIn(Map<String, Object> user, String featureType) {
    Map<String, Object> last = null;
    for (Map<String, Object> r : ofUser("optInResponses", user)) if (featureType.equals(r.get("featureType"))) last = r;
    return last;
  }

  void recordAnalytics(Map<String, Object> user, Map<String, Object> input) {
    Map<String, Object> fg = (Map<String, Object>) input.get("appForegrounded");
    Map<String, Object> ev = (Map<String, Object>) input.get("trackingEvent");
    Object userId = user == null ? null : user.get("id");
    if (fg != null) {
      if (user != null) user.put("lastSeenAt", fg.get("foregroundedAt"));
      list("analyticEvents").add(payload("source", "createAnalyticEvent", "userId", userId, "name", "app_foregrounded",
          "timestamp", fg.get("foregroundedAt"), "data", null));
    }
    if (ev != null) list("analyticEvents").add(payload("source", "createAnalyticEvent", "userId", userId, "name", ev.get("name"),
        "timestamp", ev.get("timestamp"), "data", ev.get("data")));
  }

  /** Marks the user's account-strength task of this type complete, once. */
  void completeTask(Map<String, Object> user, String taskType) {
    Map<String, Object> task = find("accountStrengthTasks", "taskType", taskType);
    if (task == null) return;
    for (Map<String, Object> t : ofUser("userAccountStrengthTasks", user))
      if (task.get("id").equals(t.get("taskId")) && t.get("completedAt") == null) t.put("completedAt", now());
  }

  Map<String, Object> updateTask(Map<String, Object> user, String id, Boolean seen) {
    Map<String, Object> t = byId("userAccountStrengthTasks", id);
    if (t == null || !Objects.equals(t.get("userId"), user.get("id"))) return failed("userAccountStrengthTask", "Task not found");
    if (Boolean.TRUE.equals(seen)) t.put("completedNotificationSeenAt", now());
    return payload("userAccountStrengthTask", t, "errors", ok());
  }

  // ---------- learning ----------
  Map<String, Object> lesson(Object lessonId) {
    for (Map<String, Object> c : list("courses"))
      for (Map<String, Object> l : (List<Map<String, Object>>) c.get("lessons")) if (l.get("id").equals(lessonId)) return l;
    return null;
  }
  Map<String, Object> question(Object questionId) {
    for (Map<String, Object> c : list("courses"))
      for (Map<String, Object> l : (List<Map<String, Object>>) c.get("lessons"))
        for (Map<String, Object> q : (List<Map<String, Object>>) l.get("questions")) if (q.get("id").equals(questionId)) return q;
    return null;
  }
  static List<Map<String, Object>> lessonsOf(Map<String, Object> uc) { return (List<Map<String, Object>>) uc.get("lessons"); }
  static List<Map<String, Object>> questionsOf(Map<String, Object> ucl) { return (List<Map<String, Object>>) ucl.get("questions"); }

  Map<String, Object> userCourseOfLesson(Object uclId) {
    for (Map<String, Object> uc : list("userCourses")) for (Map<String, Object> l : lessonsOf(uc)) if (l.get("id").equals(uclId)) return uc;
    return null;
  }

  boolean isLocked(Map<String, Object> ucl) {
    Map<String, Object> uc = userCourseOfLesson(ucl.get("id"));
    if (!"SERIAL".equals(byId("courses", uc.get("courseId")).get("lessonUnlockType"))) return false;
    for (Map<String, Object> l : lessonsOf(uc)) {
      if (l == ucl) return false;
      if (l.get("completedAt") == null) return true;
    }
    return false;
  }

  /** Courses sorted by the sort argument of availableCourses. */
  List<Map<String, Object>> availableCourses(List<Object> categoryIds, Boolean sponsored, Object authorId, Object categoryId, String sort) {
    List<Map<String, Object>> out = where("courses", c -> "ACTIVE".equals(c.get("status"))
        && (categoryIds == null || ((List<Object>) c.get("categoryIds")).stream().anyMatch(categoryIds::contains))
        && (categoryId == null || ((List<Object>) c.get("categoryIds")).contains(categoryId))
        && (authorId == null || ((List<Object>) c.get("authorIds")).contains(authorId))
        && (sponsored == null || sponsored == (c.get("sponsorId") != null)));
    if ("popular".equals(sort))
      out.sort(Comparator.comparingLong((Map<String, Object> c) -> where("userCourses", uc -> c.get("id").equals(uc.get("courseId"))).size()).reversed());
    else if ("recently_added".equals(sort)) out.sort(Comparator.comparing((Map<String, Object> c) -> str(c, "createdAt")).reversed());
    return out;
  }

  Map<String, Object> createUserCourse(Map<String, Object> user, String courseId) {
    Map<String, Object> course = byId("courses", courseId);
    if (course == null) return failed("userCourse", "Course not found");
    for (Map<String, Object> uc : ofUser("userCourses", user)) if (courseId.equals(uc.get("courseId"))) return payload("userCourse", uc, "errors", ok());
    List<Map<String, Object>> lessons = new ArrayList<>();
    for (Map<String, Object> l : (List<Map<String, Object>>) course.get("lessons")) {
      List<Map<String, Object>> qs = new ArrayList<>();
      for (Map<String, Object> q : (List<Map<String, Object>>) l.get("questions"))
        qs.add(payload("id", newId("uclq"), "questionId", q.get("id"), "isAnswered", false, "answerId", null));
      lessons.add(payload("id", newId("ucl"), "lessonId", l.get("id"), "startedAt", null, "completedAt", null, "questions", qs));
    }
    Map<String, Object> uc = payload("id", newId("uc"), "userId", user.get("id"), "courseId", courseId, "startedAt", now(),
        "completedAt", null, "expiresAt", null, "lessons", lessons);
    list("userCourses").add(uc);
    return payload("userCourse", uc, "errors", ok());
  }

  private Map<String, Object> ownLesson(Map<String, Object> user, Object uclId) {
    Map<String, Object> uc = userCourseOfLesson(uclId);
    if (uc == null || !Objects.equals(uc.get("userId"), user.get("id"))) return null;
    for (Map<String, Object> l : lessonsOf(uc)) if (l.get("id").equals(uclId)) return l;
    return null;
  }

  Map<String, Object> startLesson(Map<String, Object> user, String uclId) {
    Map<String, Object> ucl = ownLesson(user, uclId);
    if (ucl == null) return failed("userCourseLesson", "User course lesson not found");
    if (isLocked(ucl)) return failed("userCourseLesson", "Lesson is locked");
    if (ucl.get("startedAt") == null) ucl.put("startedAt", now());
    userCourseOfLesson(uclId).putIfAbsent("startedAt", now());
    return payload("userCourseLesson", ucl, "errors", ok());
  }

  /** Scores the answer against the question's right choice and moves lesson, course, points and streak. */
  Map<String, Object> answer(Map<String, Object> user, String uclId, String questionId, String answerId) {
    Map<String, Object> ucl = ownLesson(user, uclId);
    if (ucl == null) return failed("userCourseLesson", "User course lesson not found");
    if (isLocked(ucl)) return failed("userCourseLesson", "Lesson is locked");
    Map<String, Object> slot = questionsOf(ucl).stream().filter(q -> questionId.equals(q.get("questionId"))).findFirst().orElse(null);
    Map<String, Object> q = question(questionId);
    Map<String, Object> choice = q == null ? null : ((List<Map<String, Object>>) q.get("answers")).stream()
        .filter(a -> answerId.equals(a.get("id"))).findFirst().orElse(null);
    if (slot == null || choice == null) return failed("userCourseLesson", "Answer not found");
    if (ucl.get("startedAt") == null) ucl.put("startedAt", now());
    slot.put("answerId", answerId);
    if (Boolean.TRUE.equals(choice.get("isCorrect")) && !Boolean.TRUE.equals(slot.get("isAnswered"))) {
      slot.put("isAnswered", true);
      user.put("points", (long) num(user.get("points")) + (long) num(config().get("pointsPerCorrectAnswer")));
    }
    if (ucl.get("completedAt") == null && questionsOf(ucl).stream().allMatch(s -> Boolean.TRUE.equals(s.get("isAnswered")))) {
      ucl.put("completedAt", now());
      String today = LocalDate.now(ZoneOffset.UTC).toString();
      if (!today.equals(user.get("lastLessonDay"))) {
        user.put("streak", (long) num(user.get("streak")) + 1);
        user.put("lastLessonDay", today);
      }
      Map<String, Object> uc = userCourseOfLesson(uclId);
      if (uc.get("completedAt") == null && lessonsOf(uc).stream().allMatch(l -> l.get("completedAt") != null)) completeCourse(user, uc);
    }
    return payload("userCourseLesson", ucl, "errors", ok());
  }

  private void completeCourse(Map<String, Object> user, Map<String, Object> uc) {
    Map<String, Object> course = byId("courses", uc.get("courseId"));
    uc.put("completedAt", now());
    String type = str(course, "rewardType");
    double amount = num(course.get("rewardAmount"));
    if ("pl".equals(type)) user.put("points", (long) num(user.get("points")) + (long) amount);
    else if ("usd".equals(type)) {
      user.put("cash", num(user.get("cash")) + amount);
      addTransaction(user, "reward", amount, "Reward for " + course.get("title"), str(uc, "id"), "COMPLETE");
    }
    list("userRewards").add(payload("id", newId("rw"), "userId", user.get("id"), "createdAt", now(), "description", "Completed " + course.get("title"),
        "courseId", course.get("id"), "rewardAmount", course.get("rewardAmount"), "rewardType", type, "source", "COMPLETE_COURSE",
        "completedAt", now(), "expiresAt", null));
    completeTask(user, "COMPLETE_COURSE");
  }

  // ---------- portfolio ----------
  Map<String, Object> instrument(Object symbol) { return find("instruments", "symbol", symbol); }
  static List<Double> closes(Map<String, Object> instrument) { return ((List<Object>) instrument.get("closes")).stream().map(Store::num).toList(); }
  static double price(Map<String, Object> instrument) { List<Double> c = closes(instrument); return c.get(c.size() - 1); }
  static double prevClose(Map<String, Object> instrument) { List<Double> c = closes(instrument); return c.get(Math.max(0, c.size() - 2)); }

  /** Business-day timestamps of the stored daily closes, ending at barsEndDate. */
  List<Instant> barTimes(int count) {
    List<Instant> out = new ArrayList<>();
    LocalDate d = LocalDate.parse(str(db, "barsEndDate"));
    while (out.size() < count) {
      if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY)
        out.add(0, d.atTime(16, 0).atZone(ZoneId.of(str(config(), "marketTimeZone"))).toInstant());
      d = d.minusDays(1);
    }
    return out;
  }

  static Duration periodLength(String period) {
    if (period == null) return null;
    String p = period.toLowerCase(Locale.ROOT);
    try {
      int n = Integer.parseInt(p.substring(0, p.length() - 1));
      return switch (p.charAt(p.length() - 1)) {
        case 'd' -> Duration.ofDays(n);
        case 'w' -> Duration.ofDays(7L * n);
        case 'm' -> Duration.ofDays(31L * n);
        case 'y' -> Duration.ofDays(366L * n);
        default -> null;
      };
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** Indices of stored bars inside the period (counted back from the last bar), thinned for weekly compression. */
  List<Integer> barIndices(int count, String period, String compression) {
    List<Instant> times = barTimes(count);
    Duration len = periodLength(period);
    List<Integer> out = new ArrayList<>();
    for (int i = 0; i < count; i++)
      if (len == null || !times.get(i).isBefore(times.get(count - 1).minus(len))) out.add(i);
    if ("weekly".equals(compression)) {
      List<Integer> weekly = new ArrayList<>();
      for (int k = out.size() - 1; k >= 0; k -= 5) weekly.add(0, out.get(k));
      return weekly;
    }
    return out;
  }

  List<Map<String, Object>> bars(String symbol, String period, String compression) {
    Map<String, Object> ins = instrument(symbol);
    if (ins == null) return null;
    List<Double> c = closes(ins);
    List<Instant> times = barTimes(c.size());
    List<Map<String, Object>> out = new ArrayList<>();
    for (int i : barIndices(c.size(), period, compression))
      out.add(payload("timestamp", times.get(i).toString(), "close", String.valueOf(c.get(i))));
    return out;
  }

  static List<Map<String, Object>> positions(Map<String, Object> account) {
    List<Map<String, Object>> all = new ArrayList<>((List<Map<String, Object>>) ((Map<String, Object>) account.get("core")).get("positions"));
    all.addAll((List<Map<String, Object>>) account.get("addons"));
    return all;
  }

  /** Valuation of one holding at the last stored close. */
  Map<String, Object> equityPosition(Map<String, Object> holding) {
    Map<String, Object> ins = instrument(holding.get("symbol"));
    double qty = num(holding.get("quantity")), p = price(ins), prev = prevClose(ins), mv = qty * p, cost = num(holding.get("costBasis"));
    return payload("symbol", holding.get("symbol"), "marketValue", mv, "mktPrice", p, "unrealizedDayPL", qty * (p - prev),
        "unrealizedDayPLPercent", prev == 0 ? 0.0 : (p - prev) / prev * 100, "unrealizedPL", mv - cost,
        "unrealizedPLPercent", cost == 0 ? 0.0 : (mv - cost) / cost * 100);
  }

  Map<String, Object> aggregate(List<Map<String, Object>> holdings) {
    double mv = 0, cost = 0, day = 0, prevMv = 0;
    for (Map<String, Object> h : holdings) {
      Map<String, Object> ep = equityPosition(h);
      mv += num(ep.get("marketValue"));
      cost += num(h.get("costBasis"));
      day += num(ep.get("unrealizedDayPL"));
    }
    prevMv = mv - day;
    return payload("marketValue", mv, "unrealizedPL", mv - cost, "unrealizedPLPercent", cost == 0 ? 0.0 : (mv - cost) / cost * 100,
        "unrealizedDayPL", day, "unrealizedDayPLPercent", prevMv == 0 ? 0.0 : day / prevMv * 100);
  }

  double equities(Map<String, Object> user) {
    double total = 0;
    for (Map<String, Object> a : ofUser("investmentAccounts", user)) total += num(aggregate(positions(a)).get("marketValue"));
    return total;
  }

  List<Map<String, Object>> performance(Map<String, Object> account, String period) {
    List<Map<String, Object>> holdings = positions(account);
    int count = holdings.stream().mapToInt(h -> closes(instrument(h.get("symbol"))).size()).min().orElse(0);
    List<Instant> times = barTimes(count);
    List<Map<String, Object>> out = new ArrayList<>();
    for (int i : barIndices(count, period, null)) {
      double equity = 0;
      for (Map<String, Object> h : holdings) {
        List<Double> c = closes(instrument(h.get("symbol")));
        equity += num(h.get("quantity")) * c.get(c.size() - count + i);
      }
      out.add(payload("date", times.get(i).toString(), "equity", money(equity)));
    }
    return out;
  }

  Map<String, Object> ownAccount(Map<String, Object> user, Object accountId) {
    Map<String, Object> a = byId("investmentAccounts", accountId);
    return a != null && Objects.equals(a.get("userId"), user.get("id")) ? a : null;
  }

  Map<String, Object> assignAddon(Map<String, Object> user, String accountId, String symbol) {
    Map<String, Object> account = ownAccount(user, accountId);
    if (account == null) return payload("errors", List.of("Investment account not found"));
    Map<String, Object> ins = instrument(symbol);
    if (ins == null || !Boolean.TRUE.equals(ins.get("addon")) || Boolean.TRUE.equals(ins.get("inactive")))
      return payload("errors", List.of("Invalid symbol"));
    List<Map<String, Object>> addons = (List<Map<String, Object>>) account.get("addons");
    if (addons.stream().anyMatch(a -> symbol.equals(a.get("symbol")))) return payload("errors", List.of("Addon already assigned"));
    addons.add(payload("symbol", symbol, "quantity", 0.0, "costBasis", 0.0, "status", "PENDING_BUY"));
    portfolioEvent(accountId, symbol, "ADDED");
    completeTask(user, "ADD_STOCK");
    return payload("errors", ok());
  }

  Map<String, Object> removeAddon(Map<String, Object> user, String accountId, String symbol) {
    Map<String, Object> account = ownAccount(user, accountId);
    if (account == null) return payload("errors", List.of("Investment account not found"));
    List<Map<String, Object>> addons = (List<Map<String, Object>>) account.get("addons");
    Map<String, Object> addon = addons.stream().filter(a -> symbol.equals(a.get("symbol"))).findFirst().orElse(null);
    if (addon == null || "PENDING_SELL".equals(addon.get("status"))) return payload("errors", List.of("Addon not assigned"));
    if ("PENDING_BUY".equals(addon.get("status"))) addons.remove(addon);
    else addon.put("status", "PENDING_SELL");
    portfolioEvent(accountId, symbol, "REMOVED");
    return payload("errors", ok());
  }

  private void portfolioEvent(String accountId, String symbol, String type) {
    String ts = now();
    list("portfolioEvents").add(payload("id", newId("pe"), "accountId", accountId, "symbol", symbol, "eventType", type,
        "createdAt", ts, "initiatedAt", ts, "updatedAt", ts));
  }

  boolean isMarketOpen() {
    ZonedDateTime t = ZonedDateTime.now(ZoneId.of(str(config(), "marketTimeZone")));
    LocalTime time = t.toLocalTime();
    return t.getDayOfWeek() != DayOfWeek.SATURDAY && t.getDayOfWeek() != DayOfWeek.SUNDAY
        && !time.isBefore(LocalTime.of(9, 30)) && time.isBefore(LocalTime.of(16, 0));
  }

  // ---------- money ----------
  double sum(List<Map<String, Object>> rows, String field) { return rows.stream().mapToDouble(r -> num(r.get(field))).sum(); }

  Map<String, Object> balance(Map<String, Object> user) {
    double cash = num(user.get("cash")), equities = equities(user);
    double pending = sum(where("oneTimeDeposits", d -> user.get("id").equals(d.get("userId")) && "PENDING".equals(d.get("status"))), "amount");
    List<Map<String, Object>> own = ofUser("withdrawals", user);
    double open = sum(own.stream().filter(w -> "PENDING".equals(w.get("progressStatus"))).toList(), "requestedAmount");
    double withdrawn = sum(own.stream().filter(w -> "COMPLETE".equals(w.get("progressStatus"))).toList(), "deliveredAmount");
    double earned = sum(ofUser("userRewards", user).stream().filter(r -> "usd".equals(r.get("rewardType"))).toList(), "rewardAmount");
    long points = (long) num(user.get("points"));
    return payload("cashAvailable", money(cash - open), "cashTotal", money(cash), "earned", money(earned), "equitiesTotal", money(equities),
        "pending", money(pending), "total", money(cash + equities + pending), "withdrawalAllowed", money(open > 0 ? 0 : cash),
        "withdrawn", money(withdrawn), "vcBalances", List.of(payload("currencyCode", config().get("pointsCurrency"),
            "amount", String.valueOf(points), "usdAmount", money(points * num(config().get("usdPerPoint"))))));
  }

  String changePaymentAccountStatus(Map<String, Object> user) {
    boolean busy = ofUser("withdrawals", user).stream().anyMatch(w -> "PENDING".equals(w.get("progressStatus")))
        || ofUser("oneTimeDeposits", user).stream().anyMatch(d -> "PENDING".equals(d.get("status")));
    return busy ? "WITHDRAWAL_IN_PROGRESS" : "OK";
  }

  Map<String, Object> linkedAccount(Map<String, Object> user, String flag) {
    return ofUser("paymentAccounts", user).stream().filter(p -> p.get("deletedAt") == null && Boolean.TRUE.equals(p.get(flag))).findFirst().orElse(null);
  }

  Map<String, Object> addTransaction(Map<String, Object> user, String type, double amount, String description, String source, String status) {
    String ts = now();
    Map<String, Object> tx = payload("id", newId("tx"), "userId", user.get("id"), "amount", money(amount), "description", description,
        "transactionNumber", "T-" + (seq + 1), "transactionStatus", status, "settlementStatus", "COMPLETE".equals(status) ? "SETTLED" : "UNSETTLED",
        "type", type, "source", source, "status", status, "createdAt", ts, "updatedAt", ts);
    list("transactions").add(tx);
    return tx;
  }

  static Double amount(Object text) {
    try {
      double v = Double.parseDouble(String.valueOf(text));
      return v > 0 && Double.isFinite(v) ? v : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * The link token is a random string made here, not one issued by Plaid, so it serves only code
   * that reads it back from this stub.
   */
  Map<String, Object> createLinkToken() {
    return payload("plaidLinkToken", payload("linkToken", "link-stub-" + java.util.UUID.randomUUID(),
        "expiration", Instant.now().plus(Duration.ofHours(4)).toString()), "errors", ok());
  }

  Map<String, Object> createPaymentAccount(Map<String, Object> user, Map<String, Object> in) {
    String accountId = str(in, "accountId"), number = str(in, "accountNumber");
    if (accountId == null && str(in, "publicToken") == null) return failed("paymentAccount", "Missing bank account details");
    String digits = (number != null ? number : accountId != null ? accountId : "").replaceAll("[^0-9]", "");
    String last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%04d", random.nextInt(10000));
    Map<String, Object> pa = payload("id", newId("pa"), "userId", user.get("id"),
        "name", in.get("provider") != null ? in.get("provider") + " account" : "Linked account", "displayAccountNumber", "••••" + last4,
        "status", 1L, "accountBalance", null, "allowDeposit", true, "allowWithdrawal", true, "gatewayWithdrawalFee", 0.0, "requireReauth", false,
        "transferMethod", in.get("transferMethod") != null ? in.get("transferMethod") : "ach", "deletedAt", null,
        "externalAccountId", accountId, "institutionId", in.get("institutionId"));
    list("paymentAccounts").add(pa);
    return payload("paymentAccount", pa, "errors", ok());
  }

  Map<String, Object> deletePaymentAccount(Map<String, Object> user, String id) {
    Map<String, Object> pa = byId("paymentAccounts", id);
    if (pa == null || !Objects.equals(pa.get("userId"), user.get("id")) || pa.get("deletedAt") != null)
      return failed("paymentAccount", "Payment account not found");
    pa.put("deletedAt", now());
    pa.put("status", 0L);
    pa.put("allowDeposit", false);
    pa.put("allowWithdrawal", false);
    for (Map<String, Object> rd : ofUser("recurringDeposits", user))
      if (id.equals(rd.get("paymentAccountId")) && rd.get("deactivatedAt") == null) rd.put("deactivatedAt", now());
    return payload("paymentAccount", pa, "errors", ok());
  }

  Map<String, Object> createOneTimeDeposit(Map<String, Object> user, Object amountText) {
    Double amount = amount(amountText);
    if (amount == null) return failed("userOneTimeDeposit", "Amount must be greater than zero");
    Map<String, Object> bank = linkedAccount(user, "allowDeposit");
    if (bank == null) return failed("userOneTimeDeposit", "No linked bank account");
    String ts = now();
    Map<String, Object> d = payload("id", newId("otd"), "userId", user.get("id"), "amount", amount, "status", "PENDING",
        "createdAt", ts, "scheduledAt", ts, "deletedAt", null, "updatedAt", ts, "paymentAccountId", bank.get("id"));
    list("oneTimeDeposits").add(d);
    addTransaction(user, "deposit", amount, "Deposit from " + bank.get("name"), str(d, "id"), "PENDING");
    completeTask(user, "MAKE_DEPOSIT");
    return payload("userOneTimeDeposit", d, "errors", ok());
  }

  Map<String, Object> createRecurringDeposit(Map<String, Object> user, Map<String, Object> in) {
    Double amount = amount(in.get("amount"));
    if (amount == null) return failed("userRecurringDeposit", "Amount must be greater than zero");
    Map<String, Object> bank = in.get("paymentAccountId") != null ? byId("paymentAccounts", in.get("paymentAccountId")) : linkedAccount(user, "allowDeposit");
    if (bank == null || !Objects.equals(bank.get("userId"), user.get("id")) || bank.get("deletedAt") != null)
      return failed("userRecurringDeposit", "No linked bank account");
    String interval = in.get("paymentInterval") != null ? str(in, "paymentInterval") : "weekly";
    Duration step = switch (interval) { case "monthly" -> Duration.ofDays(30); case "biweekly" -> Duration.ofDays(14); default -> Duration.ofDays(7); };
    String ts = now();
    for (Map<String, Object> rd : ofUser("recurringDeposits", user)) if (rd.get("deactivatedAt") == null) { rd.put("deactivatedAt", ts); rd.put("updatedAt", ts); }
    Map<String, Object> rd = payload("id", newId("rd"), "userId", user.get("id"), "amount", amount, "paymentAccountId", bank.get("id"),
        "paymentInterval", interval, "createdAt", ts, "scheduledAt", Instant.now().plus(step).toString(), "deactivatedAt", null,
        "deletedAt", null, "updatedAt", ts);
    list("recurringDeposits").add(rd);
    completeTask(user, "MAKE_DEPOSIT");
    return payload("userRecurringDeposit", rd, "errors", ok());
  }

  Map<String, Object> deleteRecurringDeposit(Map<String, Object> user, String id) {
    Map<String, Object> rd = byId("recurringDeposits", id);
    if (rd == null || !Objects.equals(rd.get("userId"), user.get("id")) || rd.get("deletedAt") != null)
      return failed("userRecurringDeposit", "Recurring deposit not found");
    String ts = now();
    rd.put("deletedAt", ts);
    if (rd.get("deactivatedAt") == null) rd.put("deactivatedAt", ts);
    rd.put("updatedAt", ts);
    return payload("userRecurringDeposit", rd, "errors", ok());
  }

  Map<String, Object> createWithdrawal(Map<String, Object> user, Object amountText, Object note) {
    Double amount = amount(amountText);
    if (amount == null) return failed("withdrawalRequest", "Amount must be greater than zero");
    if (linkedAccount(user, "allowWithdrawal") == null) return failed("withdrawalRequest", "No linked bank account");
    if (ofUser("withdrawals", user).stream().anyMatch(w -> "PENDING".equals(w.get("progressStatus"))))
      return failed("withdrawalRequest", "A withdrawal is already in progress");
    if (amount > num(user.get("cash")) + 1e-9) return failed("withdrawalRequest", "Insufficient funds");
    Map<String, Object> w = payload("id", newId("w"), "userId", user.get("id"), "requestedAmount", amount, "deliveredAmount", null,
        "liquidate", false, "note", note, "progressStatus", "PENDING", "createdAt", now());
    list("withdrawals").add(w);
    addTransaction(user, "withdrawal", amount, "Withdrawal to " + linkedAccount(user, "allowWithdrawal").get("name"), str(w, "id"), "PENDING");
    return payload("withdrawalRequest", w, "errors", ok());
  }

  Map<String, Object> cancelWithdrawal(Map<String, Object> user, String id) {
    Map<String, Object> w = byId("withdrawals", id);
    if (w == null || !Objects.equals(w.get("userId"), user.get("id"))) return failed("withdrawalRequest", "Withdrawal not found");
    if (!"PENDING".equals(w.get("progressStatus"))) return failed("withdrawalRequest", "Withdrawal can no longer be canceled");
    w.put("progressStatus", "CANCELED");
    for (Map<String, Object> tx : where("transactions", t -> id.equals(t.get("source")))) {
      tx.put("status", "CANCELED");
      tx.put("transactionStatus", "CANCELED");
      tx.put("updatedAt", now());
    }
    return payload("withdrawalRequest", w, "errors", ok());
  }

  // ---------- marketplace ----------
  Map<String, Object> sponsorOffer(Object id) {
    for (Map<String, Object> g : list("sponsorOfferGroups"))
      for (Map<String, Object> o : (List<Map<String, Object>>) g.get("offers")) if (o.get("id").equals(id)) return o;
    return null;
  }

  List<Map<String, Object>> fundedGroups(Map<String, Object> user) {
    return where("userFundedOfferGroups", g -> user != null && Objects.equals(g.get("fundingUserId"), user.get("custodianId")));
  }

  Map<String, Object> fundedOffer(Map<String, Object> user, Object id) {
    for (Map<String, Object> g : fundedGroups(user))
      for (Map<String, Object> o : (List<Map<String, Object>>) g.get("offers")) if (o.get("id").equals(id)) return o;
    return null;
  }

  static boolean canRedeem(Map<String, Object> user, Map<String, Object> offer) {
    return user != null && num(user.get("points")) >= num(offer.get("plCost"));
  }

  private Map<String, Object> redeem(Map<String, Object> user, Map<String, Object> offer, String source) {
    long cost = (long) num(offer.get("plCost"));
    user.put("points", (long) num(user.get("points")) - cost);
    String ts = now(), txId;
    if ("GIFTCARD".equals(offer.get("offerType"))) {
      Map<String, Object> card = payload("id", newId("gc"), "amount", num(offer.get("offerAmount")),
          "cardNumber", String.format("6006 %04d %04d %04d", random.nextInt(10000), random.nextInt(10000), random.nextInt(10000)),
          "claimCode", String.format("GC-%06X", random.nextInt(0xFFFFFF)), "customUrl", null,
          "expirationDate", Instant.now().plus(Duration.ofDays(365)).toString(), "pin", String.format("%04d", random.nextInt(10000)),
          "unitOfMeasure", offer.get("offerUnitOfMeasure"), "giftCardBrandId", offer.get("giftCardBrandId"));
      Map<String, Object> ugc = payload("id", newId("ugc"), "userId", user.get("id"), "giftCard", card);
      list("userGiftCards").add(ugc);
      txId = str(ugc, "id");
    } else {
      user.put("cash", num(user.get("cash")) + num(offer.get("offerAmount")));
      txId = str(addTransaction(user, "reward", num(offer.get("offerAmount")), str(offer, "title"), str(offer, "id"), "COMPLETE"), "id");
    }
    Map<String, Object> r = payload("id", newId("r"), "userId", user.get("id"), "createdAt", ts, "offerAmount", num(offer.get("offerAmount")),
        "offerFulfilledAt", ts, "offerSource", source, "offerSourceEntityId", offer.get("id"), "offerTransactionId", txId,
        "offerType", offer.get("offerType"), "plCost", cost, "plRedeemedAt", ts, "plRedemptionTransactionId", newId("ptx"),
        "expiresAt", "GIFTCARD".equals(offer.get("offerType")) ? Instant.now().plus(Duration.ofDays(365)).toString() : null);
    list("userOfferRedemptions").add(r);
    completeTask(user, "REDEEM_OFFER");
    return payload("userOfferRedemption", r, "errors", ok());
  }

  Map<String, Object> redeemSponsorOffer(Map<String, Object> user, String id) {
    Map<String, Object> offer = sponsorOffer(id);
    if (offer == null) return failed("userOfferRedemption", "Offer not found");
    if (!canRedeem(user, offer)) return failed("userOfferRedemption", "Not enough points");
    return redeem(user, offer, "SPONSOR");
  }

  Map<String, Object> redeemUserFundedOffer(Map<String, Object> user, String id) {
    Map<String, Object> offer = fundedOffer(user, id);
    if (offer == null) return failed("userOfferRedemption", "Offer not found");
    if (!canRedeem(user, offer)) return failed("userOfferRedemption", "Not enough points");
    Map<String, Object> funder = byId("users", user.get("custodianId"));
    if (num(funder.get("cash")) < num(offer.get("offerAmount"))) return failed("userOfferRedemption", "The funding account has insufficient funds");
    funder.put("cash", num(funder.get("cash")) - num(offer.get("offerAmount")));
    return redeem(user, offer, "USER_FUNDED");
  }

  static boolean before(Object isoTime, Instant t) { return isoTime != null && Instant.parse(isoTime.toString()).isBefore(t); }

  /** A null flag does not filter; true keeps rows with the property, false rows without. */
  static boolean flags(Boolean active, Boolean completed, Boolean expired, boolean isActive, boolean isCompleted, boolean isExpired) {
    return (active == null || active == isActive) && (completed == null || completed == isCompleted) && (expired == null || expired == isExpired);
  }

  // ---------- offers SDK ----------
  List<Map<String, Object>> clientEvents(Object userId, Object offerId) {
    return where("clientEvents", e -> Objects.equals(e.get("userId"), userId) && Objects.equals(e.get("partnerOfferId"), offerId));
  }

  List<Map<String, Object>> progress(Object userId, Map<String, Object> offer) {
    List<Map<String, Object>> events = clientEvents(userId, offer.get("id"));
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> p : (List<Map<String, Object>>) offer.get("progress")) {
      long max = (long) num(p.get("maxCompletionTimes"));
      List<Map<String, Object>> hits = events.stream().filter(e -> Objects.equals(e.get("name"), p.get("eventName"))).toList();
      long times = Math.min(max, hits.size());
      out.add(payload("id", p.get("id"), "displayName", p.get("displayName"), "eventName", p.get("eventName"), "maxCompletionTimes", max,
          "timesCompleted", times, "completedAt", times >= max ? hits.get((int) max - 1).get("createdAt") : null));
    }
    return out;
  }

  static String offerCompletedAt(List<Map<String, Object>> progress) {
    String last = null;
    for (Map<String, Object> p : progress) {
      if (p.get("completedAt") == null) return null;
      if (last == null || str(p, "completedAt").compareTo(last) > 0) last = str(p, "completedAt");
    }
    return last;
  }

  /** Records a client event; returns its id, or a ClientEventError object. */
  Object publishClientEvent(Map<String, Object> user, Map<String, Object> event) {
    List<Map<String, Object>> errors = new ArrayList<>();
    if (str(event, "name") == null || str(event, "name").isBlank()) errors.add(payload("message", "name is required", "path", List.of("event", "name")));
    if (str(event, "requestId") == null || str(event, "requestId").isBlank()) errors.add(payload("message", "requestId is required", "path", List.of("event", "requestId")));
    Map<String, Object> offer = byId("partnerOffers", event.get("partnerOfferId"));
    if (event.get("partnerOfferId") != null && offer == null)
      errors.add(payload("message", "Unknown partner offer", "path", List.of("event", "partnerOfferId")));
    if (!errors.isEmpty()) return payload("event", event, "errors", errors);
    Object userId = user == null ? null : user.get("id");
    boolean wasComplete = offer != null && offerCompletedAt(progress(userId, offer)) != null;
    Map<String, Object> rec = new LinkedHashMap<>(event);
    rec.put("id", newId("ce"));
    rec.put("userId", userId);
    rec.put("createdAt", now());
    list("clientEvents").add(rec);
    if (offer != null && user != null && !wasComplete && offerCompletedAt(progress(userId, offer)) != null) {
      Map<String, Object> reward = (Map<String, Object>) offer.get("potentialRewardTotal");
      double amount = num(reward.get("amount"));
      if ("pl".equals(reward.get("rewardType"))) user.put("points", (long) num(user.get("points")) + (long) amount);
      else user.put("cash", num(user.get("cash")) + amount);
      Map<String, Object> tx = addTransaction(user, "partner_reward", amount, "Reward from offer " + offer.get("id"), str(offer, "id"), "Pending");
      tx.put("partnerOfferId", offer.get("id"));
    }
    return rec.get("id");
  }

  // ---------- device attestation ----------
  /** The device's attestation record; its first ask gives the device a nonce of its own. */
  Map<String, Object> deviceAttestation(String device) {
    db.computeIfAbsent("deviceAttestations", k -> new ArrayList<>());
    Map<String, Object> row = find("deviceAttestations", "device", device);
    if (row == null) {
      byte[] nonce = new byte[24];
      random.nextBytes(nonce);
      row = payload("id", newId("da"), "device", device, "nonceServer", java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(nonce),
          "ctsProfileMatch", null, "basicIntegrity", null, "advice", null, "attestedAt", null);
      list("deviceAttestations").add(row);
    }
    return row;
  }

  /**
   * Checks a SafetyNet attestation (a JWS whose payload's "nonce" is the attested bytes in Base64) against the
   * device's nonce: a match records the verdict and attestedAt; any other attestation is refused.
   */
  Map<String, Object> verifyDeviceAttestation(String device, String jws) {
    Map<String, Object> row = deviceAttestation(device);
    Map<String, Object> claims;
    String nonce;
    try {
      // Only the payload, the second dot-separated part, is decoded, and the signature is never
      // checked. This lets the unsigned attestations that stubs.PlayServices builds (alg "none")
      // through, whereas a real SafetyNet attestation is signed by Google.
      claims = new Gson().fromJson(new String(java.util.Base64.getUrlDecoder().decode(jws.split("\\.")[1]), StandardCharsets.UTF_8), Map.class);
      nonce = new String(java.util.Base64.getDecoder().decode(str(claims, "nonce")), StandardCharsets.UTF_8);
    } catch (RuntimeException e) {
      return failed("deviceAttestation", "Attestation is not a valid JWS");
    }
    if (!nonce.equals(row.get("nonceServer"))) return failed("deviceAttestation", "Attestation nonce does not match this device");
    row.put("ctsProfileMatch", claims.get("ctsProfileMatch"));
    row.put("basicIntegrity", claims.get("basicIntegrity"));
    row.put("advice", claims.get("advice"));
    row.put("attestedAt", now());
    return payload("deviceAttestation", row, "errors", ok());
  }
}
