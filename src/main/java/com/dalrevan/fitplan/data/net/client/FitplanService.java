package com.dalrevan.fitplan.data.net.client;

import com.dalrevan.fitplan.data.models.ReferralStats;
import com.dalrevan.fitplan.data.models.athletes.AthleteModel;
import com.dalrevan.fitplan.data.models.athletes.AthletesDetailsModel;
import com.dalrevan.fitplan.data.models.plans.DiscoverableModel;
import com.dalrevan.fitplan.data.models.plans.PlanDetailsModel;
import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressModel;
import com.dalrevan.fitplan.data.models.plans.PlanProgressSummary;
import com.dalrevan.fitplan.data.models.plans.SinglePlanModel;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.models.user.UserWorkoutsModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.request.CompleteWorkoutRequest;
import com.dalrevan.fitplan.data.net.request.InviteRequest;
import com.dalrevan.fitplan.data.net.request.UpdateFirstNameRequest;
import com.dalrevan.fitplan.data.net.request.UpdateGenderRequest;
import com.dalrevan.fitplan.data.net.request.UpdateLastNameRequest;
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;
import com.dalrevan.fitplan.data.net.response.TokenResponse;
import com.dalrevan.fitplan.data.net.response.models.feed.FeedResponse;
import com.dalrevan.fitplan.main.filters.FilterResult;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

/**
 * The Fitplan server's API. Calls other than log-in and sign-up carry the user's access token
 * (RestClient adds it). Content calls take the locale of the content ("en" or "es"), as the
 * "locale" query parameter, or as the Accept-Language header where the call also has a path
 * parameter (Retrofit takes no @Path after a @Query).
 */
public interface FitplanService {

    // ---- account

    /** A wrong e-mail or password answers 401. */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<TokenResponse> logIn(@Field("username") String email, @Field("password") String password,
                                    @Field("grant_type") String grantType);

    /** Logs in with a Facebook access token; the first log-in creates the account. */
    @FormUrlEncoded
    @POST("oauth/facebook")
    Observable<TokenResponse> facebookLogIn(@Field("facebookToken") String facebookToken);

    /** Logs in with a Google ID token; the first log-in creates the account. */
    @FormUrlEncoded
    @POST("oauth/google")
    Observable<TokenResponse> googleLogIn(@Field("googleToken") String googleToken);

    /** An e-mail already in use answers 422, a missing field 400 with an "error" message. */
    @FormUrlEncoded
    @POST("api/users")
    Observable<BaseServiceResponse<Boolean>> signUp(@Field("branchLink") String branchLink,
                                                    @Field("firstName") String firstName,
                                                    @Field("lastName") String lastName,
                                                    @Field("email") String email,
                                                    @Field("password") String password,
                                                    @Field("permissions") boolean permissions,
                                                    @Field("gender") String gender);

    /** Mails a link to reset the password of the account with this e-mail; an unknown one answers the same. */
    @FormUrlEncoded
    @POST("api/users/password/reset")
    Observable<BaseServiceResponse<Boolean>> resetPassword(@Field("email") String email);

    @GET("api/user/profile")
    Observable<BaseServiceResponse<UserProfile>> getUserProfile();

    /** Changes the profile fields the body names: displayName, goal, preference, weeklyGoal. */
    @PUT("api/user/profile")
    Observable<BaseServiceResponse<UserProfile>> updateProfile(@Body JsonObject fields);

    @PUT("api/user/profile/firstName")
    Observable<BaseServiceResponse<UserProfile>> updateFirstName(@Body UpdateFirstNameRequest request);

    @PUT("api/user/profile/lastName")
    Observable<BaseServiceResponse<UserProfile>> updateLastName(@Body UpdateLastNameRequest request);

    @PUT("api/user/profile/gender")
    Observable<BaseServiceResponse<UserProfile>> updateGender(@Body UpdateGenderRequest request);

    /** The body is the new profile picture, a JPEG; the profile's image then points at it. */
    @PUT("api/user/profile/image")
    Observable<BaseServiceResponse<UserProfile>> updateProfileImage(@Body RequestBody jpeg);

    /** Deletes the account and everything the server keeps of it; its tokens stop working. */
    @DELETE("api/user")
    Observable<BaseServiceResponse<Boolean>> deleteAccount();

    // ---- content

    @GET("api/discoverables")
    Observable<BaseServiceResponse<List<DiscoverableModel>>> getDiscoverables(@Query("locale") String locale);

    /** featured limits the list to the athletes the discover screen features. */
    @GET("api/athletes")
    Observable<BaseServiceResponse<List<AthleteModel>>> getAthletes(@Query("locale") String locale,
                                                                   @Query("featured") boolean featured);

    @GET("api/athletes/{athleteId}")
    Observable<BaseServiceResponse<AthletesDetailsModel>> getAthleteDetails(@Header("Accept-Language") String locale,
                                                                            @Path("athleteId") long athleteId);

    /** featured limits the list to the plans the discover screen features. */
    @GET("api/plans")
    Observable<BaseServiceResponse<List<PlanModel>>> getPlans(@Query("locale") String locale,
                                                             @Query("featured") boolean featured);

    @GET("api/plans/{planId}")
    Observable<BaseServiceResponse<PlanDetailsModel>> getPlanDetails(@Header("Accept-Language") String locale,
                                                                     @Path("planId") long planId);

    /** The plan with all its workouts, their exercises and sets. */
    @GET("api/plans/{planId}/full")
    Observable<BaseServiceResponse<SinglePlanModel>> getSinglePlanDetails(@Header("Accept-Language") String locale,
                                                                          @Path("planId") long planId);

    /** The plan that best fits the user's goal and training preference. */
    @GET("api/plans/recommended")
    Observable<BaseServiceResponse<PlanDetailsModel>> getRecommendedPlanDetails(@Query("goal") String goal,
                                                                                @Query("preference") String preference,
                                                                                @Query("locale") String locale);

    /**
     * The plans (and, if asked, athletes) that match a FilterBody: its search text and its
     * filterParams. Typed Object until FilterBody compiles (it reads the user's gender from the
     * user manager); Gson writes the body by its own class.
     */
    @POST("api/plans/search")
    Observable<BaseServiceResponse<FilterResult>> searchPlans(@Body Object filterBody);

    @GET("api/workouts/{workoutId}")
    Observable<BaseServiceResponse<WorkoutModel>> getWorkoutDetails(@Path("workoutId") long workoutId,
                                                                    @Query("locale") String locale);

    // ---- the user's plans and workouts

    /** Starts the plan for the user; the result is the new user plan id. */
    @POST("api/user/plans/{planId}/subscribe")
    Observable<BaseServiceResponse<Integer>> subscribeToPlan(@Path("planId") long planId);

    /** Makes an earlier plan of the user's current again, where it was left; the result is its user plan id. */
    @POST("api/user/plans/{planId}/resume")
    Observable<BaseServiceResponse<Integer>> resumePlan(@Path("planId") long planId);

    /** Starts a user plan over from its first day; the result is its user plan id. */
    @POST("api/user/userPlans/{userPlanId}/restart")
    Observable<BaseServiceResponse<Integer>> restartPlan(@Path("userPlanId") long userPlanId);

    /** The result is 1 when the user plan was deleted. */
    @DELETE("api/user/userPlans/{userPlanId}")
    Observable<BaseServiceResponse<Integer>> deletePreviousPlan(@Path("userPlanId") long userPlanId);

    @GET("api/user/userPlans/{userPlanId}/summary")
    Observable<BaseServiceResponse<PlanProgressSummary>> getPlanProgressSummary(@Path("userPlanId") long userPlanId);

    /** The user's plans other than the current one. */
    @GET("api/user/userPlans")
    Observable<BaseServiceResponse<List<PlanProgressModel>>> getPreviousPlans();

    /** Records the sets of a done workout and moves its plan on. */
    @POST("api/user/workouts/complete")
    Observable<ResponseBody> completeWorkout(@Body CompleteWorkoutRequest request);

    /** The user's completed workouts with the exercises done in them. */
    @GET("api/user/workouts")
    Observable<BaseServiceResponse<UserWorkoutsModel>> getUserWorkouts();

    /**
     * Hands a Google Play subscription to the server (body {"packageName", "productId",
     * "purchaseToken"} of the store's purchase), which checks it with the store and keeps it on the
     * account; the result is the profile.
     */
    @POST("api/user/subscriptions/google")
    Observable<BaseServiceResponse<UserProfile>> verifyGooglePlaySubscription(@Body JsonObject purchase);

    // ---- referrals

    @POST("api/referrals/invites")
    Single<Boolean> createInvite(@Body InviteRequest request);

    @GET("api/referrals/stats")
    Observable<BaseServiceResponse<ReferralStats>> getReferralStats();

    // ---- the legacy community feed

    @GET("api/feed")
    Observable<FeedResponse> getUserFeed();

    /** Body {"postId": id}. */
    @POST("api/feed/like")
    Observable<Response<ResponseBody>> likeFeedPost(@Body JsonObject body);

    /** Body {"postId": id}. */
    @POST("api/feed/unlike")
    Observable<Response<ResponseBody>> unlikeFeedPost(@Body JsonObject body);
}
