package com.dalrevan.fitplan.data.models.nutrition.recipe

import java.io.Serializable

/**
 * A trainer that recipes are credited to.
 */
data class Trainer(
    val id: Int,
    val name: String,
    val image: String
): Serializable
