package com.dalrevan.fitplan.data.models.nutrition.recipe

import java.io.Serializable

/**
 * A trainer that recipes are credited to, by name; trainerIDs are the athlete ids whose pictures
 * the recipe screen shows (the first that loads).
 */
data class Trainer(
    val id: Int,
    val name: String,
    val image: String,
    val trainerIDs: List<String>
): Serializable
