/*
 * Stand-in for the Fitplan server behind the app's FitplanService (the real one can't be had): a
 * small HTTP server on this machine that serves every call the app makes, for real and in memory.
 * Accounts keep salted PBKDF2 password hashes; log-in hands out a random access token that every
 * /api call must carry ("Authorization: Bearer <token>"). The catalogue (athletes, plans,
 * workouts with their exercises and sets, discover sections, the legacy feed) comes from
 * seed.json beside this file; the users' plans, completed workouts, invites and likes live in
 * memory for as long as the server runs. A user is paid while the Google Play subscription the
 * app handed in runs, as the billing stand-in (PlayBillingService) tells it; the web paywall's
 * page is paywall.html beside this file. The catalogue's videos and pictures (their addresses on
 * the media host are rewritten to media/ on this server) are all one placeholder clip,
 * placeholder.mp4, and one placeholder picture, placeholder.jpg, beside this file. Started by the
 * start command and by the tests
 * (start(0) takes a free port); the app reaches it through its endpoint setting.
 */
package com.dalrevan.fitplan.backend;

import com.android.vending.billing.PlayBillingService;
import com.facebook.internal.InMemoryFacebook;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONObject;

import static com.dalrevan.fitplan.backend.HttpExchanges.Failure;
import static com.dalrevan.fitplan.backend.HttpExchanges.error;
import static com.dalrevan.fitplan.backend.HttpExchanges.result;

public final class FitplanBackend {

    /** The seed file, relative to the project's base directory. */
    static final String SEED = "stubs/com/dalrevan/fitplan/backend/seed.json";

    private static FitplanBackend running;

    private final HttpServer server;
    /** The web paywall's page (paywall.html beside the seed file), served at /paywall/<host>/<path>. */
    private final String paywallPage;
    /** The clip served for every video (placeholder.mp4 beside the seed: two seconds of one colour). */
    private final byte[] placeholderVideo;
    /** The picture served for every picture of the catalogue (placeholder.jpg beside the seed: one colour). */
    private final byte[] placeholderPicture;
    /** A video or picture address of the seed, on the media host that this server stands in for too. */
    private static final Pattern MEDIA = Pattern.compile("https://media\\.fitplan\\.example/([^\"]+\\.(?:mp4|jpg))");
    private final ExecutorService executor;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    // the catalogue
    private final Map<Integer, JsonObject> athletes = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> plans = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> workouts = new LinkedHashMap<>();
    private final List<JsonObject> sections = new ArrayList<>();
    private final Map<Integer, JsonObject> posts = new LinkedHashMap<>();

    // the users
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsByFacebookToken = new HashMap<>();
    private final Map<String, Account> accountsByGoogleToken = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> invites = new HashMap<>();
    private long nextUserId = 1001;
    private int nextUserPlanId = 1;
    private int nextUserWorkoutId = 1;
    private int nextUserExerciseId = 1;

    private static final class Account {
        long id;
        String email;
        byte[] salt;
        byte[] passwordHash;
        String firstName = "";
        String lastName = "";
        String displayName;
        String gender = "other";
        String goal;
        String preference;
        int weeklyGoal = 3;
        long dateJoined = System.currentTimeMillis();
        final List<UserPlan> plans = new ArrayList<>();
        UserPlan current;
        final List<JsonObject> userWorkouts = new ArrayList<>();
        final List<JsonObject> userExercises = new ArrayList<>();
        int invitesSent;
        /** The token of the last password reset mailed, null when none was asked for. */
        String passwordResetToken;
        int invitesAccepted;
        final Set<Integer> likedPosts = new LinkedHashSet<>();
        byte[] picture;
        String pictureUrl;
        int height;
        int weight;
        String trainerGender;
        /** The Google Play subscription the server checked with the store (packageName, productId, purchaseToken), null when none. */
        JsonObject subscription;
    }

    private static final class UserPlan {
        int id;
        int planId;
        long startDate;
        long completionDate;
        /** When the run stopped being the current plan (0 while it is). */
        long leftDate;
        long timeSpent;
        int exercisesDone;
        int numOfTimeStarted;
        boolean deleted;
        final Set<Integer> completedWorkouts = new LinkedHashSet<>();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port), seeded from the seed file. */
    public static synchronized FitplanBackend start(int port) throws IOException {
        return new FitplanBackend(port, seedFile());
    }

    /** The one server of this process, started on a free port on first use. */
    public static synchronized FitplanBackend shared() throws IOException {
        if (running == null) {
            running = start(0);
        }
        return running;
    }

    private FitplanBackend(int port, File seed) throws IOException {
        load(JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        paywallPage = new String(Files.readAllBytes(new File(seed.getParentFile(), "paywall.html").toPath()), StandardCharsets.UTF_8);
        placeholderVideo = Files.readAllBytes(new File(seed.getParentFile(), "placeholder.mp4").toPath());
        placeholderPicture = Files.readAllBytes(new File(seed.getParentFile(), "placeholder.jpg").toPath());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "fitplan-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's endpoint setting takes, such as "http://127.0.0.1:40123/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** For tests: the account as if it had signed up the given number of days ago. */
    public synchronized void backdateSignUp(String email, int days) {
        accountsByEmail.get(normalized(email)).dateJoined -= days * 24L * 60 * 60 * 1000;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static File seedFile() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (; dir != null; dir = dir.getParentFile()) {
            File seed = new File(dir, SEED);
            if (seed.isFile()) {
                return seed;
            }
        }
        throw new IllegalStateException("Backend seed not found: " + SEED);
    }

    private void load(JsonObject seed) {
        completeVideos(seed);
        for (JsonElement athlete : seed.getAsJsonArray("athletes")) {
            athletes.put(athlete.getAsJsonObject().get("id").getAsInt(), athlete.getAsJsonObject());
        }
        // Trainers' own sign-ins: each an account under a seeded athlete's user id.
        for (JsonElement seeded : seed.getAsJsonArray("accounts")) {
            JsonObject fields = seeded.getAsJsonObject();
            Account account = new Account();
            account.id = fields.get("userId").getAsLong();
            account.email = normalized(fields.get("email").getAsString());
            account.salt = new byte[16];
            random.nextBytes(account.salt);
            account.passwordHash = hash(fields.get("password").getAsString(), account.salt);
            account.firstName = fields.get("firstName").getAsString();
            account.lastName = fields.get("lastName").getAsString();
            accountsByEmail.put(account.email, account);
        }
        for (JsonElement plan : seed.getAsJsonArray("plans")) {
            plans.put(plan.getAsJsonObject().get("id").getAsInt(), plan.getAsJsonObject());
        }
        for (JsonElement workout : seed.getAsJsonArray("workouts")) {
            workouts.put(workout.getAsJsonObject().get("id").getAsInt(), workout.getAsJsonObject());
        }
        for (JsonElement section : seed.getAsJsonArray("sections")) {
            sections.add(section.getAsJsonObject());
        }
        for (JsonElement post : seed.getAsJsonArray("feed")) {
            posts.put(post.getAsJsonObject().get("postId").getAsInt(), post.getAsJsonObject());
        }
    }

    /**
     * Gives every video of the seed the fields the server always sends, empty where the video has
     * no such source (HLS streams, the square 480p file and picture).
     */
    private static void completeVideos(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(FitplanBackend::completeVideos);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("videoUrl720")) {
                for (String field : new String[]{"hlsStreamingUrl", "hlsStreamingUrl1x1", "videoUrl4801x1", "screenshot1x1"}) {
                    if (!object.has(field)) {
                        object.addProperty(field, "");
                    }
                }
            }
            object.entrySet().forEach(entry -> completeVideos(entry.getValue()));
        }
    }

    /** The answer with the seed's video and picture addresses (the media host) pointing at this server's media/. */
    private JsonElement withLocalMedia(JsonElement answer) {
        return JsonParser.parseString(MEDIA.matcher(answer.toString()).replaceAll(getBaseUrl() + "media/$1"));
    }

    // ---- routing

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().startsWith("/paywall/")) {
            HttpExchanges.sendPage(exchange, paywallPage);
            return;
        }
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().startsWith("/media/")
                && exchange.getRequestURI().getPath().endsWith(".mp4")) {
            // Every video of the catalogue: the placeholder clip.
            HttpExchanges.sendBytes(exchange, "video/mp4", placeholderVideo);
            exchange.close();
            return;
        }
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().startsWith("/media/")
                && exchange.getRequestURI().getPath().endsWith(".jpg")) {
            // Every picture of the catalogue: the placeholder picture.
            HttpExchanges.sendBytes(exchange, "image/jpeg", placeholderPicture);
            exchange.close();
            return;
        }
        try {
            Object answer;
            synchronized (this) {
                answer = route(exchange);
            }
            if (answer instanceof byte[]) {
                HttpExchanges.sendBytes(exchange, "image/jpeg", (byte[]) answer);
            } else {
                HttpExchanges.send(exchange, 200, answer instanceof JsonElement ? withLocalMedia((JsonElement) answer) : answer);
            }
        } catch (Failure failure) {
            HttpExchanges.send(exchange, failure.status, error(failure.getMessage()));
        } catch (RuntimeException e) {
            HttpExchanges.send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private Object route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = HttpExchanges.form(exchange.getRequestURI().getRawQuery());
        String route = method + " " + String.join("/", path);

        if (route.equals("POST oauth/token")) {
            return logIn(HttpExchanges.form(HttpExchanges.body(exchange)));
        }
        if (route.equals("POST oauth/facebook")) {
            return facebookLogIn(HttpExchanges.form(HttpExchanges.body(exchange)));
        }
        if (route.equals("POST api/users")) {
            return signUp(HttpExchanges.form(HttpExchanges.body(exchange)));
        }
        if (route.equals("POST oauth/google")) {
            return googleLogIn(HttpExchanges.form(HttpExchanges.body(exchange)));
        }
        if (route.equals("POST api/users/password/reset")) {
            return resetPassword(HttpExchanges.form(HttpExchanges.body(exchange)));
        }
        if (method.equals("GET") && path.length == 4 && path[0].equals("images") && path[1].equals("users")) {
            return picture(path[2], path[3]);
        }
        if (path.length == 0 || !path[0].equals("api")) {
            throw new Failure(404, "No such resource");
        }
        Account account = authorize(exchange);
        String locale = query.getOrDefault("locale", exchange.getRequestHeaders().getFirst("Accept-Language"));

        if (route.equals("GET api/user/profile")) {
            return result(profile(account));
        }
        if (route.equals("PUT api/user/profile")) {
            return result(updateProfile(account, HttpExchanges.jsonBody(exchange)));
        }
        if (route.equals("PUT api/user/profile/image")) {
            return result(updatePicture(account, exchange));
        }
        if (route.equals("DELETE api/user")) {
            return result(deleteAccount(account));
        }
        if (method.equals("PUT") && path.length == 4 && route.startsWith("PUT api/user/profile/")) {
            return result(updateProfileField(account, path[3], HttpExchanges.jsonBody(exchange)));
        }
        if (route.equals("POST api/user/subscriptions/google")) {
            return result(verifySubscription(account, HttpExchanges.jsonBody(exchange)));
        }
        if (route.equals("GET api/discoverables")) {
            return result(discoverables());
        }
        if (route.equals("GET api/athletes")) {
            return result(athleteList(locale, Boolean.parseBoolean(query.get("featured"))));
        }
        if (method.equals("GET") && path.length == 3 && path[1].equals("athletes")) {
            return result(athleteDetails(athlete(id(path[2])), locale));
        }
        if (route.equals("GET api/plans")) {
            return result(planList(locale, Boolean.parseBoolean(query.get("featured"))));
        }
        if (route.equals("GET api/plans/recommended")) {
            return result(planDetails(recommended(query.get("goal"), query.get("preference"), locale)));
        }
        if (route.equals("POST api/plans/search")) {
            return result(search(HttpExchanges.jsonBody(exchange)));
        }
        if (method.equals("GET") && path.length == 3 && path[1].equals("plans")) {
            return result(planDetails(plan(id(path[2]))));
        }
        if (method.equals("GET") && path.length == 4 && path[1].equals("plans") && path[3].equals("full")) {
            return result(fullPlan(account, plan(id(path[2]))));
        }
        if (method.equals("GET") && path.length == 3 && path[1].equals("workouts")) {
            return result(fullWorkout(workout(id(path[2]))));
        }
        if (method.equals("POST") && path.length == 5 && path[2].equals("plans") && path[4].equals("subscribe")) {
            return result(subscribe(account, plan(id(path[3]))));
        }
        if (method.equals("POST") && path.length == 5 && path[2].equals("plans") && path[4].equals("resume")) {
            return result(resume(account, id(path[3])));
        }
        if (method.equals("POST") && path.length == 5 && path[2].equals("userPlans") && path[4].equals("restart")) {
            return result(restart(account, userPlan(account, id(path[3]))));
        }
        if (method.equals("DELETE") && path.length == 4 && path[2].equals("userPlans")) {
            return result(delete(account, userPlan(account, id(path[3]))));
        }
        if (method.equals("GET") && path.length == 5 && path[2].equals("userPlans") && path[4].equals("summary")) {
            return result(summary(userPlan(account, id(path[3]))));
        }
        if (route.equals("GET api/user/userPlans")) {
            return result(previousPlans(account));
        }
        if (route.equals("POST api/user/workouts/complete")) {
            return result(completeWorkout(account, HttpExchanges.jsonBody(exchange)));
        }
        if (route.equals("GET api/user/workouts")) {
            JsonObject history = new JsonObject();
            history.add("userWorkouts", gson.toJsonTree(account.userWorkouts));
            history.add("userExercises", gson.toJsonTree(account.userExercises));
            return result(history);
        }
        if (route.equals("POST api/referrals/invites")) {
            return invite(account, HttpExchanges.jsonBody(exchange));
        }
        if (route.equals("GET api/referrals/stats")) {
            JsonObject stats = new JsonObject();
            stats.addProperty("sent", account.invitesSent);
            stats.addProperty("accepted", account.invitesAccepted);
            return result(stats);
        }
        if (route.equals("GET api/feed")) {
            JsonObject feed = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject post : posts.values()) {
                list.add(post(account, post));
            }
            feed.add("feed", list);
            return feed;
        }
        if (route.equals("POST api/feed/like") || route.equals("POST api/feed/unlike")) {
            return like(account, HttpExchanges.jsonBody(exchange), route.endsWith("/like"));
        }
        throw new Failure(404, "No such resource");
    }

    private static int id(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Failure(400, "Not an id: " + text);
        }
    }

    // ---- accounts

    private Account authorize(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Account account = header != null && header.startsWith("Bearer ")
                ? accountsByToken.get(header.substring("Bearer ".length()).trim()) : null;
        if (account == null) {
            throw new Failure(401, "Not signed in");
        }
        return account;
    }

    private JsonObject logIn(Map<String, String> form) {
        if (!"password".equals(form.get("grant_type"))) {
            throw new Failure(400, "unsupported_grant_type");
        }
        Account account = accountsByEmail.get(normalized(form.get("username")));
        String password = form.get("password");
        if (account == null || password == null
                || !MessageDigest.isEqual(account.passwordHash, hash(password, account.salt))) {
            throw new Failure(401, "invalid_grant");
        }
        return token(account);
    }

    /**
     * A Facebook log-in, for the account that Facebook (the sign-in stand-in) holds for the token,
     * as the real server asks Facebook; an unknown token is refused. An account new here signs
     * up, answered with no token yet (the app tells a sign-up by it and logs in again).
     */
    private JsonObject facebookLogIn(Map<String, String> form) {
        String facebookToken = form.get("facebookToken");
        JSONObject me = InMemoryFacebook.get().me(facebookToken, "name,email");
        if (me == null) {
            throw new Failure(401, "Unknown Facebook token");
        }
        boolean known = accountsByEmail.containsKey(normalized(me.optString("email")));
        Account account = externalAccount(accountsByFacebookToken, facebookToken, me.optString("name"), me.optString("email"));
        if (known) {
            return token(account);
        }
        JsonObject signedUp = new JsonObject();
        signedUp.addProperty("access_token", "");
        return signedUp;
    }

    /** A Google log-in, for the account that Google (the sign-in stand-in) holds for the ID token; an unknown token is refused. */
    private JsonObject googleLogIn(Map<String, String> form) {
        String googleToken = form.get("googleToken");
        String[] nameAndEmail = SignInHubActivity.account(googleToken);
        if (nameAndEmail == null) {
            throw new Failure(401, "Unknown Google token");
        }
        return token(externalAccount(accountsByGoogleToken, googleToken, nameAndEmail[0], nameAndEmail[1]));
    }

    /** The account of a sign-in's token: the one of its e-mail, else a new one with its name. */
    private Account externalAccount(Map<String, Account> accountsByExternalToken, String token, String name, String email) {
        Account account = accountsByEmail.get(normalized(email));
        if (account == null) {
            account = new Account();
            account.id = nextUserId++;
            account.email = normalized(email);
            account.firstName = name.contains(" ") ? name.substring(0, name.lastIndexOf(' ')) : name;
            account.lastName = name.contains(" ") ? name.substring(name.lastIndexOf(' ') + 1) : "";
            accountsByEmail.put(account.email, account);
        }
        accountsByExternalToken.put(token, account);
        return account;
    }

    /** Mails (here: keeps) a reset token to a known e-mail; an unknown one answers the same. */
    private JsonObject resetPassword(Map<String, String> form) {
        String email = normalized(form.get("email"));
        if (email == null || email.isEmpty()) {
            throw new Failure(400, "email is required");
        }
        Account account = accountsByEmail.get(email);
        if (account != null) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            account.passwordResetToken = new BigInteger(1, bytes).toString(16);
        }
        return result(true);
    }

    private JsonObject token(Account account) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        accountsByToken.put(token.toString(), account);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token.toString());
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 30L * 24 * 3600);
        return answer;
    }

    private JsonObject signUp(Map<String, String> form) throws IOException {
        String email = normalized(form.get("email"));
        String password = form.get("password");
        String firstName = form.get("firstName");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure(400, "A valid e-mail address is required");
        }
        if (password == null || password.length() < 6) {
            throw new Failure(400, "The password must have at least 6 characters");
        }
        if (firstName == null || firstName.trim().isEmpty()) {
            throw new Failure(400, "The first name is required");
        }
        if (accountsByEmail.containsKey(email)) {
            throw new Failure(422, "This e-mail address is already in use");
        }
        Account account = new Account();
        account.id = nextUserId++;
        account.email = email;
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
        account.firstName = firstName.trim();
        account.lastName = form.getOrDefault("lastName", "").trim();
        account.gender = gender(form.getOrDefault("gender", "other"));
        accountsByEmail.put(email, account);
        String branchLink = form.get("branchLink");
        if (branchLink != null && !branchLink.isEmpty()) {
            String link = branchLinkWithData(branchLink);
            for (Map.Entry<String, Account> invite : invites.entrySet()) {
                if (link.contains(invite.getKey())) {
                    invite.getValue().invitesAccepted++;
                    break;
                }
            }
        }
        return result(true);
    }

    /**
     * The link and the data that Branch's server (BranchServer) holds for it, the invite's
     * canonical id among it, as this server asks Branch for a link's data.
     */
    private static String branchLinkWithData(String branchLink) throws IOException {
        JsonObject data = BranchServer.shared().linkData(branchLink);
        return data == null ? branchLink : branchLink + " " + data;
    }

    private static String normalized(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String gender(String gender) {
        String value = gender == null ? "" : gender.trim().toLowerCase(Locale.ROOT);
        if (!value.equals("male") && !value.equals("female") && !value.equals("other")) {
            throw new Failure(400, "The gender must be male, female or other");
        }
        return value;
    }

    private JsonObject profile(Account account) {
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", account.id);
        profile.addProperty("username", account.email);
        profile.addProperty("firstName", account.firstName);
        profile.addProperty("lastName", account.lastName);
        profile.addProperty("displayName", account.displayName);
        profile.addProperty("image", account.pictureUrl);
        profile.addProperty("height", account.height);
        profile.addProperty("weight", account.weight);
        profile.addProperty("trainerGender", account.trainerGender);
        profile.addProperty("gender", account.gender);
        profile.addProperty("dateJoined", account.dateJoined);
        profile.addProperty("goal", account.goal);
        profile.addProperty("preference", account.preference);
        profile.addProperty("weeklyGoal", account.weeklyGoal);
        long weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int thisWeek = 0;
        for (JsonObject done : account.userWorkouts) {
            if (done.get("completionTimestamp").getAsLong() >= weekStart) {
                thisWeek++;
            }
        }
        profile.addProperty("workoutsCompletedInCurrentWeek", thisWeek);
        profile.addProperty("currentPlanId", account.current == null ? 0 : account.current.planId);
        profile.addProperty("currentUserPlanId", account.current == null ? 0 : account.current.id);
        // Paid while the store says the subscription runs; expired once it has ended.
        JsonObject store = storeSubscription(account.subscription);
        boolean running = store != null && store.get("expiryTimeMillis").getAsLong() > System.currentTimeMillis();
        profile.addProperty("paidUser", running);
        profile.addProperty("paymentExpired", store != null && !running);
        profile.add("oneTimeProducts", new JsonArray());
        return profile;
    }

    /** Keeps the user's Google Play subscription once the store confirms it (as the Play Developer API would). */
    private JsonObject verifySubscription(Account account, JsonObject purchase) {
        if (storeSubscription(purchase) == null) {
            throw new Failure(400, "The store knows no such subscription");
        }
        account.subscription = purchase;
        return profile(account);
    }

    /** What the store says of the subscription: null when it knows none. */
    private static JsonObject storeSubscription(JsonObject purchase) {
        String answer = purchase == null ? null : PlayBillingService.getSubscription(
                text(purchase, "packageName"), text(purchase, "productId"), text(purchase, "purchaseToken"));
        return answer == null ? null : JsonParser.parseString(answer).getAsJsonObject();
    }

    private JsonObject updateProfile(Account account, JsonObject fields) {
        if (fields.has("displayName")) {
            String displayName = fields.get("displayName").getAsString().trim();
            if (displayName.isEmpty()) {
                throw new Failure(400, "The display name must not be empty");
            }
            account.displayName = displayName;
        }
        if (fields.has("goal")) {
            account.goal = fields.get("goal").getAsString();
        }
        if (fields.has("preference")) {
            account.preference = fields.get("preference").getAsString();
        }
        if (fields.has("height")) {
            int height = fields.get("height").getAsInt();
            if (height < 50 || height > 272) {
                throw new Failure(400, "The height must be 50 to 272 cm");
            }
            account.height = height;
        }
        if (fields.has("weight")) {
            int weight = fields.get("weight").getAsInt();
            if (weight < 20 || weight > 635) {
                throw new Failure(400, "The weight must be 20 to 635 kg");
            }
            account.weight = weight;
        }
        if (fields.has("trainerGender")) {
            String trainerGender = fields.get("trainerGender").getAsString().trim().toLowerCase(Locale.ROOT);
            if (!trainerGender.equals("male") && !trainerGender.equals("female") && !trainerGender.equals("both")) {
                throw new Failure(400, "The trainer's gender must be male, female or both");
            }
            account.trainerGender = trainerGender;
        }
        if (fields.has("weeklyGoal")) {
            int weeklyGoal = fields.get("weeklyGoal").getAsInt();
            if (weeklyGoal < 1 || weeklyGoal > 10) {
                throw new Failure(400, "The weekly goal must be 1 to 10 workouts");
            }
            account.weeklyGoal = weeklyGoal;
        }
        return profile(account);
    }

    private JsonObject updateProfileField(Account account, String field, JsonObject body) {
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            throw new Failure(400, "The " + field + " must not be empty");
        }
        switch (field) {
            case "firstName":
                account.firstName = value.getAsString().trim();
                break;
            case "lastName":
                account.lastName = value.getAsString().trim();
                break;
            case "gender":
                account.gender = gender(value.getAsString());
                break;
            default:
                throw new Failure(404, "No such profile field: " + field);
        }
        return profile(account);
    }

    /**
     * Keeps the JPEG of the body as the user's picture; it is served, without a token, at a new
     * address on this server each time, so the app never shows an old one from a cache.
     */
    private JsonObject updatePicture(Account account, HttpExchange exchange) throws IOException {
        byte[] jpeg = HttpExchanges.bytes(exchange);
        if (jpeg.length < 3 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
            throw new Failure(400, "The picture must be a JPEG");
        }
        account.picture = jpeg;
        account.pictureUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/users/"
                + account.id + "/" + Long.toHexString(random.nextLong()) + ".jpg";
        return profile(account);
    }

    private byte[] picture(String userId, String file) {
        for (Account account : accountsByEmail.values()) {
            if (String.valueOf(account.id).equals(userId) && account.pictureUrl != null
                    && account.pictureUrl.endsWith("/" + userId + "/" + file)) {
                return account.picture;
            }
        }
        throw new Failure(404, "No such picture");
    }

    /** The account goes with everything kept of it; its tokens stop working. */
    private boolean deleteAccount(Account account) {
        accountsByEmail.values().remove(account);
        accountsByFacebookToken.values().removeIf(a -> a == account);
        accountsByGoogleToken.values().removeIf(a -> a == account);
        accountsByToken.values().removeIf(a -> a == account);
        invites.values().removeIf(a -> a == account);
        return true;
    }

    // ---- the catalogue

    private JsonObject athlete(int id) {
        JsonObject athlete = athletes.get(id);
        if (athlete == null) {
            throw new Failure(404, "No athlete " + id);
        }
        return athlete;
    }

    private JsonObject plan(int id) {
        JsonObject plan = plans.get(id);
        if (plan == null) {
            throw new Failure(404, "No plan " + id);
        }
        return plan;
    }

    private JsonObject workout(int id) {
        JsonObject workout = workouts.get(id);
        if (workout == null) {
            throw new Failure(404, "No workout " + id);
        }
        return workout;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean flag(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static boolean inLocale(JsonObject content, String locale) {
        return locale == null || locale.isEmpty() || !content.has("language") || text(content, "language").equals(locale);
    }

    private List<JsonObject> workoutsOf(JsonObject plan) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject workout : workouts.values()) {
            if (number(workout, "planId") == number(plan, "id")) {
                list.add(workout);
            }
        }
        list.sort(Comparator.comparingInt(w -> number(w, "offset")));
        return list;
    }

    private JsonObject athleteBasic(JsonObject athlete) {
        JsonObject basic = new JsonObject();
        for (String field : new String[]{"id", "userId", "firstName", "lastName", "imageUrl", "imageWideUrl"}) {
            basic.add(field, athlete.get(field));
        }
        return basic;
    }

    private List<JsonObject> athleteList(String locale, boolean featured) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject athlete : athletes.values()) {
            if (!featured || flag(athlete, "featured")) {
                list.add(athleteBasic(athlete));
            }
        }
        return list;
    }

    private JsonObject athleteDetails(JsonObject athlete, String locale) {
        JsonObject details = athleteBasic(athlete);
        details.add("description", athlete.get("description"));
        details.add("video", athlete.get("video"));
        JsonArray list = new JsonArray();
        for (JsonObject plan : plans.values()) {
            if (number(plan, "athleteId") == number(athlete, "id") && inLocale(plan, locale)) {
                list.add(planModel(plan));
            }
        }
        details.add("plans", list);
        return details;
    }

    /** The plan as the app's PlanModel reads it. */
    private JsonObject planModel(JsonObject plan) {
        JsonObject athlete = athlete(number(plan, "athleteId"));
        JsonObject model = new JsonObject();
        for (String field : new String[]{"id", "name", "imageUrl", "imageSmallUrl", "athleteId", "slug", "singleLength",
                "daysCount", "daysPerWeek", "sex", "metadata", "location", "presentationType", "displayPriority", "type"}) {
            if (plan.has(field)) {
                model.add(field, plan.get(field));
            }
        }
        model.addProperty("numberOfWeeks", Math.max(1, Math.round(number(plan, "daysCount") / 7f)));
        model.add("athleteFirstName", athlete.get("firstName"));
        model.add("athleteLastName", athlete.get("lastName"));
        model.add("athleteSlug", athlete.get("slug"));
        model.add("athleteImageUrl", athlete.get("imageUrl"));
        return model;
    }

    private List<JsonObject> planList(String locale, boolean featured) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject plan : plans.values()) {
            if (inLocale(plan, locale) && (!featured || flag(plan, "featured"))) {
                list.add(planModel(plan));
            }
        }
        return list;
    }

    /** The plan as the app's PlanDetailsModel reads it: its workouts without their exercises. */
    private JsonObject planDetails(JsonObject plan) {
        JsonObject details = planModel(plan);
        for (Map.Entry<String, JsonElement> field : plan.entrySet()) {
            if (!details.has(field.getKey())) {
                details.add(field.getKey(), field.getValue());
            }
        }
        details.addProperty("active", true);
        details.addProperty("branchInviteLink", "https://fitplan.app.link/plan/" + number(plan, "id"));
        JsonArray basic = new JsonArray();
        for (JsonObject workout : workoutsOf(plan)) {
            JsonObject summary = fullWorkout(workout);
            summary.remove("exercises");
            basic.add(summary);
        }
        details.add("basicWorkouts", basic);
        return details;
    }

    /** The plan with every workout, exercise and set, as the app's SinglePlanModel reads it. */
    private JsonObject fullPlan(Account account, JsonObject plan) {
        JsonObject full = planDetails(plan);
        full.remove("basicWorkouts");
        JsonArray list = new JsonArray();
        for (JsonObject workout : workoutsOf(plan)) {
            list.add(fullWorkout(workout));
        }
        full.add("workouts", list);
        int started = 0;
        for (UserPlan userPlan : account.plans) {
            if (userPlan.planId == number(plan, "id") && !userPlan.deleted) {
                started = Math.max(started, userPlan.numOfTimeStarted);
            }
        }
        full.addProperty("numOfTimeStarted", started);
        return full;
    }

    private JsonObject fullWorkout(JsonObject workout) {
        JsonObject full = workout.deepCopy();
        JsonObject athlete = athlete(number(plan(number(workout, "planId")), "athleteId"));
        full.add("athleteFirstName", athlete.get("firstName"));
        full.add("athleteLastName", athlete.get("lastName"));
        for (JsonElement exercise : full.getAsJsonArray("exercises")) {
            exercise.getAsJsonObject().addProperty("workoutId", number(workout, "id"));
        }
        return full;
    }

    private List<JsonObject> discoverables() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject section : sections) {
            JsonObject model = new JsonObject();
            for (String field : new String[]{"sectionId", "orderId", "active", "sectionName", "presentationType"}) {
                model.add(field, section.get(field));
            }
            JsonArray sectionPlans = new JsonArray();
            for (JsonElement planId : section.getAsJsonArray("plans")) {
                JsonObject plan = plan(planId.getAsInt());
                JsonObject athlete = athlete(number(plan, "athleteId"));
                JsonObject item = new JsonObject();
                item.add("id", plan.get("id"));
                item.add("firstName", athlete.get("firstName"));
                item.add("lastName", athlete.get("lastName"));
                item.add("planName", plan.get("name"));
                item.addProperty("planType", number(plan, "daysCount") == 1 ? "single" : "plan");
                item.add("workoutLength", plan.get("singleLength"));
                item.addProperty("weeks", Math.max(1, Math.round(number(plan, "daysCount") / 7f)));
                item.add("daysPerWeek", plan.get("daysPerWeek"));
                item.add("workoutLocation", plan.get("location"));
                item.add("largeImageUrl", plan.get("imageLargeUrl"));
                item.add("imageUrl", plan.get("imageUrl"));
                sectionPlans.add(item);
            }
            model.add("plans", sectionPlans);
            list.add(model);
        }
        return list;
    }

    /** The goals the sign-up steps offer (their codes) and the plan flag each stands for. */
    private static final String[] GOAL_FLAGS = {
            "goalMaleShredFat", "goalMaleBulkUp", "goalMaleAthleteticPerformance", "goalFemaleToneAndTighten",
            "goalFemaleBuildAndBurn", "goalFemaleBootyGains", "goalFemaleShredFat", "goalMaleAthleteticPerformance"
    };

    /**
     * The plan (of several days) that serves the goal and the training place best: the goal
     * counts more than the place ("0" gym, "1" home, as the sign-up steps code them), then the
     * display priority decides.
     */
    private JsonObject recommended(String goal, String preference, String locale) {
        String goalFlag = null;
        try {
            goalFlag = GOAL_FLAGS[Integer.parseInt(goal)];
        } catch (RuntimeException e) {
            throw new Failure(400, "Unknown goal: " + goal);
        }
        int location = "0".equals(preference) || "gym".equalsIgnoreCase(preference) ? 1 : 0;
        JsonObject best = null;
        int bestScore = -1;
        for (JsonObject plan : plans.values()) {
            if (number(plan, "daysCount") <= 1 || !inLocale(plan, locale)) {
                continue;
            }
            int score = (flag(plan, goalFlag) ? 2 : 0) + (number(plan, "location") == location ? 1 : 0);
            if (score > bestScore || score == bestScore && number(plan, "displayPriority") < number(best, "displayPriority")) {
                best = plan;
                bestScore = score;
            }
        }
        if (best == null) {
            throw new Failure(404, "No plan to recommend");
        }
        return best;
    }

    /** The plans (and, when showAthletes, the athletes) that match every filter the body sets. */
    private JsonObject search(JsonObject body) {
        String term = text(body, "search").toLowerCase(Locale.ROOT).trim();
        JsonObject filter = body.has("filterParams") && body.get("filterParams").isJsonObject()
                ? body.getAsJsonObject("filterParams") : new JsonObject();
        JsonObject sort = body.has("sortParams") && body.get("sortParams").isJsonObject()
                ? body.getAsJsonObject("sortParams") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject plan : plans.values()) {
            JsonObject athlete = athlete(number(plan, "athleteId"));
            int days = number(plan, "daysCount");
            int weeks = Math.max(1, Math.round(days / 7f));
            if (!term.isEmpty() && !(text(plan, "name") + " " + text(athlete, "firstName") + " " + text(athlete, "lastName"))
                    .toLowerCase(Locale.ROOT).contains(term)) {
                continue;
            }
            if (filter.has("athleteId") && filter.get("athleteId").getAsInt() != number(plan, "athleteId")) {
                continue;
            }
            if (filter.has("singleDay") && filter.get("singleDay").getAsBoolean() != (days == 1)) {
                continue;
            }
            if (!within(filter, "minFreq", "maxFreq", number(plan, "daysPerWeek"))
                    || !within(filter, "minDuration", "maxDuration", number(plan, "singleLength"))
                    || days > 1 && !within(filter, "minPlanLength", "maxPlanLength", weeks)) {
                continue;
            }
            if (filter.has("location") && !text(filter, "location").isEmpty()
                    && (text(filter, "location").equals("gym") ? 1 : 0) != number(plan, "location")) {
                continue;
            }
            if (filter.has("gender") && !text(filter, "gender").isEmpty()
                    && !text(filter, "gender").equalsIgnoreCase(text(plan, "sex"))) {
                continue;
            }
            if (filter.has("free") && filter.get("free").getAsBoolean() && !flag(plan, "free") && !flag(plan, "allowFreeAccess")) {
                continue;
            }
            if (filter.has("slug") && !text(filter, "slug").isEmpty() && !anySlug(text(filter, "slug"), plan)) {
                continue;
            }
            if (!inLocale(plan, filter.has("locale") ? text(filter, "locale") : null)) {
                continue;
            }
            found.add(plan);
        }
        String sortGender = text(sort, "gender");
        found.sort(Comparator.<JsonObject>comparingInt(p -> !sortGender.isEmpty() && sortGender.equalsIgnoreCase(text(p, "sex")) ? 0 : 1)
                .thenComparingInt(p -> number(p, "displayPriority")));
        JsonObject answer = new JsonObject();
        JsonArray planList = new JsonArray();
        for (JsonObject plan : found) {
            planList.add(planModel(plan));
        }
        answer.add("plans", planList);
        JsonArray athleteList = new JsonArray();
        if (flag(body, "showAthletes")) {
            for (JsonObject athlete : athletes.values()) {
                if ((text(athlete, "firstName") + " " + text(athlete, "lastName")).toLowerCase(Locale.ROOT).contains(term)) {
                    athleteList.add(athleteBasic(athlete));
                }
            }
        }
        answer.add("athletes", athleteList);
        return answer;
    }

    private static boolean within(JsonObject filter, String min, String max, int value) {
        return (!filter.has(min) || filter.get(min).isJsonNull() || value >= filter.get(min).getAsLong())
                && (!filter.has(max) || filter.get(max).isJsonNull() || value <= filter.get(max).getAsLong());
    }

    private static boolean anySlug(String slugs, JsonObject plan) {
        for (String slug : slugs.split(",")) {
            String wanted = slug.trim();
            if (!wanted.isEmpty() && (wanted.equals(text(plan, "slug"))
                    || ("," + text(plan, "metadata") + ",").contains("," + wanted + ","))) {
                return true;
            }
        }
        return false;
    }

    // ---- the user's plans and workouts

    private UserPlan userPlan(Account account, int userPlanId) {
        for (UserPlan userPlan : account.plans) {
            if (userPlan.id == userPlanId && !userPlan.deleted) {
                return userPlan;
            }
        }
        throw new Failure(404, "No user plan " + userPlanId);
    }

    private int subscribe(Account account, JsonObject plan) {
        UserPlan userPlan = newRun(account, plan);
        leaveCurrent(account);
        account.current = userPlan;
        return userPlan.id;
    }

    /** A new run of the plan among the user's plans. */
    private UserPlan newRun(Account account, JsonObject plan) {
        UserPlan userPlan = new UserPlan();
        userPlan.id = nextUserPlanId++;
        userPlan.planId = number(plan, "id");
        userPlan.startDate = System.currentTimeMillis();
        userPlan.numOfTimeStarted = 1;
        account.plans.add(userPlan);
        return userPlan;
    }

    /** The current run stops being the current plan now (another is made current). */
    private static void leaveCurrent(Account account) {
        if (account.current != null) {
            account.current.leftDate = System.currentTimeMillis();
        }
    }

    /** Makes the user's latest run of the plan current again, with its progress. */
    private int resume(Account account, int planId) {
        UserPlan latest = null;
        for (UserPlan userPlan : account.plans) {
            if (userPlan.planId == planId && !userPlan.deleted) {
                latest = userPlan;
            }
        }
        if (latest == null) {
            throw new Failure(404, "The plan " + planId + " was never started");
        }
        leaveCurrent(account);
        account.current = latest;
        return latest.id;
    }

    /**
     * Starts the plan over under the same user plan. The run before keeps its workouts in the
     * history under a record of its own, listed nowhere (like a deleted plan), so that the history
     * of this user plan is the new run's.
     */
    private int restart(Account account, UserPlan userPlan) {
        UserPlan earlierRun = new UserPlan();
        earlierRun.id = nextUserPlanId++;
        earlierRun.planId = userPlan.planId;
        earlierRun.deleted = true;
        account.plans.add(earlierRun);
        for (JsonObject done : account.userWorkouts) {
            if (number(done, "userPlanId") == userPlan.id) {
                done.addProperty("userPlanId", earlierRun.id);
            }
        }
        userPlan.completedWorkouts.clear();
        userPlan.completionDate = 0;
        userPlan.exercisesDone = 0;
        userPlan.timeSpent = 0;
        userPlan.startDate = System.currentTimeMillis();
        userPlan.numOfTimeStarted++;
        leaveCurrent(account);
        account.current = userPlan;
        return userPlan.id;
    }

    /** As the app's list does: a plan started more than once loses one start, else it goes. */
    private int delete(Account account, UserPlan userPlan) {
        if (userPlan.numOfTimeStarted > 1) {
            userPlan.numOfTimeStarted--;
            return 1;
        }
        userPlan.deleted = true;
        if (account.current == userPlan) {
            account.current = null;
        }
        return 1;
    }

    private int percentDone(UserPlan userPlan) {
        int total = workoutsOf(plan(userPlan.planId)).size();
        return total == 0 ? 0 : userPlan.completedWorkouts.size() * 100 / total;
    }

    private JsonObject summary(UserPlan userPlan) {
        JsonObject plan = plan(userPlan.planId);
        JsonObject athlete = athlete(number(plan, "athleteId"));
        JsonObject summary = new JsonObject();
        summary.addProperty("userPlanId", userPlan.id);
        summary.addProperty("planId", userPlan.planId);
        summary.add("planName", plan.get("name"));
        summary.addProperty("percentComplete", percentDone(userPlan));
        summary.add("planImageUrl", plan.get("imageUrl"));
        summary.add("athleteFirstName", athlete.get("firstName"));
        summary.add("athleteLastName", athlete.get("lastName"));
        summary.add("athleteImageUrl", athlete.get("imageUrl"));
        summary.addProperty("numOfTimesStarted", userPlan.numOfTimeStarted);
        summary.addProperty("allowFreeAccess", flag(plan, "allowFreeAccess"));
        summary.addProperty("completionDate", userPlan.completionDate);
        return summary;
    }

    /** The user's plans (the current one too), the latest run of each, as the app's PlanProgressModel reads them. */
    private List<JsonObject> previousPlans(Account account) {
        Map<Integer, UserPlan> latest = new LinkedHashMap<>();
        for (UserPlan userPlan : account.plans) {
            if (!userPlan.deleted) {
                latest.put(userPlan.planId, userPlan);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (UserPlan userPlan : latest.values()) {
            JsonObject plan = plan(userPlan.planId);
            JsonObject athlete = athlete(number(plan, "athleteId"));
            int exercisesTotal = 0;
            for (JsonObject workout : workoutsOf(plan)) {
                exercisesTotal += workout.getAsJsonArray("exercises").size();
            }
            JsonObject model = new JsonObject();
            model.addProperty("planId", userPlan.planId);
            model.addProperty("id", userPlan.id);
            model.addProperty("userPlanId", userPlan.id);
            model.add("athleteFirstName", athlete.get("firstName"));
            model.add("athleteLastName", athlete.get("lastName"));
            model.add("athleteImageUrl", athlete.get("imageUrl"));
            // A run not completed ends when it stopped being the current plan.
            model.addProperty("completionDate", userPlan.completionDate != 0 ? userPlan.completionDate : userPlan.leftDate);
            model.addProperty("exercisesDone", userPlan.exercisesDone);
            model.addProperty("exercisesTotal", exercisesTotal);
            model.addProperty("percentage", percentDone(userPlan));
            model.add("planDaysCount", plan.get("daysCount"));
            model.addProperty("planWorkoutCount", workoutsOf(plan).size());
            model.add("planName", plan.get("name"));
            model.add("planImageUrl", plan.get("imageUrl"));
            model.add("planImageSmallUrl", plan.get("imageSmallUrl"));
            model.addProperty("startDate", userPlan.startDate);
            model.addProperty("timeSpent", userPlan.timeSpent);
            model.addProperty("single", number(plan, "daysCount") == 1);
            model.addProperty("numOfTimeStarted", userPlan.numOfTimeStarted);
            model.addProperty("allowFreeAccess", flag(plan, "allowFreeAccess"));
            list.add(model);
        }
        return list;
    }

    /**
     * Records a done workout: its sets per exercise (each exercise must be one of the workout's)
     * and, for a workout of the user's plan, moves that plan on. A userPlanId of 0 records a
     * single workout done outside any plan, which is an entry of its own (not the current plan).
     */
    private JsonObject completeWorkout(Account account, JsonObject request) {
        JsonObject workout = workout(number(request, "workoutId"));
        int userPlanId = number(request, "userPlanId");
        UserPlan userPlan = null;
        if (userPlanId != 0) {
            userPlan = userPlan(account, userPlanId);
            if (userPlan.planId != number(workout, "planId")) {
                throw new Failure(400, "The workout is not part of the user plan " + userPlanId);
            }
        } else if (number(plan(number(workout, "planId")), "daysCount") == 1) {
            // A single done outside any plan: an entry of its own among the previous plans,
            // started (and completed) once more each time it is done again.
            for (UserPlan run : account.plans) {
                if (run.planId == number(workout, "planId") && !run.deleted) {
                    userPlan = run;
                }
            }
            if (userPlan == null) {
                userPlan = newRun(account, plan(number(workout, "planId")));
            } else {
                userPlan.numOfTimeStarted++;
            }
        }
        Map<Integer, JsonObject> exercises = new HashMap<>();
        for (JsonElement exercise : workout.getAsJsonArray("exercises")) {
            exercises.put(number(exercise.getAsJsonObject(), "id"), exercise.getAsJsonObject());
        }
        JsonArray done = request.has("userExercises") && request.get("userExercises").isJsonArray()
                ? request.getAsJsonArray("userExercises") : new JsonArray();
        for (JsonElement entry : done) {
            if (!exercises.containsKey(number(entry.getAsJsonObject(), "exerciseId"))) {
                throw new Failure(400, "Exercise " + number(entry.getAsJsonObject(), "exerciseId") + " is not in the workout");
            }
        }
        long now = request.has("endWorkoutTimestamp") && number(request, "endWorkoutTimestamp") != 0
                ? request.get("endWorkoutTimestamp").getAsLong() : System.currentTimeMillis();
        JsonObject userWorkout = new JsonObject();
        int userWorkoutId = nextUserWorkoutId++;
        userWorkout.addProperty("id", userWorkoutId);
        userWorkout.addProperty("userPlanId", userPlanId);
        userWorkout.addProperty("planId", number(workout, "planId"));
        userWorkout.addProperty("workoutId", number(workout, "id"));
        userWorkout.addProperty("timeSpent", number(request, "timeSpent"));
        userWorkout.addProperty("completionTimestamp", now);
        userWorkout.addProperty("exercisesTodo", exercises.size());
        userWorkout.addProperty("exercisesDone", done.size());
        account.userWorkouts.add(userWorkout);
        for (JsonElement entry : done) {
            JsonObject exercise = exercises.get(number(entry.getAsJsonObject(), "exerciseId"));
            JsonArray sets = new JsonArray();
            int order = 0;
            JsonArray completedSets = entry.getAsJsonObject().has("completedSets")
                    && entry.getAsJsonObject().get("completedSets").isJsonArray()
                    ? entry.getAsJsonObject().getAsJsonArray("completedSets") : new JsonArray();
            for (JsonElement set : completedSets) {
                JsonObject data = set.getAsJsonObject().deepCopy();
                data.addProperty("order", order++);
                data.addProperty("withWeight", data.has("weight") && !data.get("weight").isJsonNull());
                sets.add(data);
            }
            JsonObject userExercise = new JsonObject();
            userExercise.addProperty("id", nextUserExerciseId++);
            userExercise.addProperty("userWorkoutId", userWorkoutId);
            userExercise.addProperty("exerciseId", number(exercise, "id"));
            userExercise.addProperty("templateId", number(exercise, "templateId"));
            userExercise.addProperty("completionTimestamp", now);
            userExercise.add("completedSets", sets);
            userExercise.addProperty("completeSets", completeSets(text(exercise, "sets"), sets));
            account.userExercises.add(userExercise);
        }
        if (userPlan != null) {
            userPlan.completedWorkouts.add(number(workout, "id"));
            userPlan.exercisesDone += done.size();
            userPlan.timeSpent += number(request, "timeSpent");
            if (userPlan.completedWorkouts.size() == workoutsOf(plan(userPlan.planId)).size()) {
                userPlan.completionDate = now;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("userWorkoutId", userWorkoutId);
        return answer;
    }

    /**
     * The sets as the app reads them (UserExercise's completeSets): a line "superset|set|N s|N r|W kg|"
     * a set, the sets placed in order into the super sets of the exercise's sets text (after its
     * summary line, "^" opens a super set, each other line is a set).
     */
    private static String completeSets(String plan, JsonArray sets) {
        List<Integer> sizes = new ArrayList<>();
        String[] lines = plan.split("\n");
        for (int i = 1; i < lines.length; i++) {
            if (sizes.isEmpty() || lines[i].startsWith("^")) {
                sizes.add(0);
            }
            if (!lines[i].startsWith("^")) {
                sizes.set(sizes.size() - 1, sizes.get(sizes.size() - 1) + 1);
            }
        }
        StringBuilder text = new StringBuilder();
        int superSet = 0;
        int index = 0;
        for (JsonElement element : sets) {
            if (superSet < sizes.size() - 1 && index == sizes.get(superSet)) {
                superSet++;
                index = 0;
            }
            JsonObject set = element.getAsJsonObject();
            text.append(superSet).append('|').append(index++).append('|');
            if (set.has("duration") && !set.get("duration").isJsonNull()) {
                text.append(number(set, "duration")).append(" s|");
            }
            if (set.has("reps") && !set.get("reps").isJsonNull()) {
                text.append(number(set, "reps")).append(" r|");
            }
            if (set.has("weight") && !set.get("weight").isJsonNull()) {
                text.append(set.get("weight").getAsFloat()).append(" kg|");
            }
            text.append('\n');
        }
        return text.toString();
    }

    // ---- referrals and the feed

    private boolean invite(Account account, JsonObject request) {
        String canonicalId = text(request, "canonicalId").trim();
        if (canonicalId.isEmpty()) {
            throw new Failure(400, "canonicalId is required");
        }
        if (invites.putIfAbsent(canonicalId, account) == null) {
            account.invitesSent++;
        }
        return true;
    }

    private JsonObject post(Account account, JsonObject post) {
        JsonObject copy = post.deepCopy();
        int likes = number(post, "likesCount");
        for (Account other : accountsByEmail.values()) {
            if (other.likedPosts.contains(number(post, "postId"))) {
                likes++;
            }
        }
        copy.addProperty("likesCount", likes);
        copy.addProperty("liked", account.likedPosts.contains(number(post, "postId")));
        return copy;
    }

    private JsonObject like(Account account, JsonObject request, boolean like) {
        int postId = number(request, "postId");
        JsonObject post = posts.get(postId);
        if (post == null) {
            throw new Failure(404, "No post " + postId);
        }
        if (like) {
            account.likedPosts.add(postId);
        } else {
            account.likedPosts.remove(postId);
        }
        return post(account, post);
    }
}
