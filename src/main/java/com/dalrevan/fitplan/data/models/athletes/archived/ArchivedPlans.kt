/*
 * Holds a list of plan IDs as one immutable value with data-class equality.
 */
package com.dalrevan.fitplan.data.models.athletes.archived

data class ArchivedPlans(
    val planIds: List<Long>
)
