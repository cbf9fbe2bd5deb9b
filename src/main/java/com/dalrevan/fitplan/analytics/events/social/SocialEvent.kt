/*
 * Analytics event named user_tap_share_social that carries workout, plan and athlete ids and
 * titles plus an image kind. The annotation ties it to the Firebase and Facebook providers.
 */
package com.dalrevan.fitplan.analytics.events.social

import com.dalrevan.fitplan.analytics.core.Event
import com.dalrevan.fitplan.analytics.core.ProviderTypes
import com.dalrevan.fitplan.analytics.providers.FacebookProvider
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider

@ProviderTypes(providers = [FirebaseProvider::class, FacebookProvider::class])
class SocialEvent(
    private val workoutId: Int,
    private val workout: String,
    private val planId: Int,
    private val plan: String,
    private val athleteId: Int,
    private val athlete: String,
    private val selfie: Boolean
) : Event {

    override fun getParameters(): Map<String, Any> {
        // The selfie flag becomes the image value "photo" when true and "default" when false, so a
        // selfie share and a default-image share report differently.
        return mapOf(
            "workout_id" to workoutId,
            "workout" to workout,
            "plan_id" to planId,
            "plan" to plan,
            "athlete_id" to athleteId,
            "athlete" to athlete,
            "image" to if (selfie) "photo" else "default"
        )
    }

    /**
     * Only this name differs from SocialCancel; the parameters and providers are the same.
     */
    override fun getName(): String {
        return "user_tap_share_social"
    }
}
