/*
 * Copies every field of a PlanModel into a new PlanEntity, converting only two of them. It fills
 * in a zero week count from the day count and turns the PlanType enum into a stored integer code.
 */
package com.dalrevan.fitplan.data.mapper

import com.dalrevan.fitplan.data.db.PlanEntity
import com.dalrevan.fitplan.data.models.plans.PlanModel
import com.dalrevan.fitplan.data.models.plans.PlanType

class PlanMapper : Mapper<PlanModel, PlanEntity> {
    override fun map(item: PlanModel): PlanEntity {
        return PlanEntity().apply {
            this.id = item.id
            this.athleteFirstName = item.athleteFirstName
            this.athleteLastName = item.athleteLastName
            this.athleteId = item.athleteId
            this.athleteImageUrl = item.athleteImageUrl
            this.athleteSlug = item.athleteSlug
            this.daysCount = item.daysCount
            // A zero week count is rebuilt as days/7 plus 0.4, then truncated. For example, 11
            // days gives 1.97, which becomes 1, and 12 days gives 2.11, which becomes 2.
            this.numberOfWeeks = if (item.numberOfWeeks == 0) (item.daysCount/7.0 + .4).toInt() else item.numberOfWeeks
            this.imageSmallUrl = item.imageSmallUrl
            this.imageUrl = item.imageUrl
            this.name = item.name
            this.sex = item.sex
            this.singleLength = item.singleLength
            this.slug = item.slug
            // Only ZUMBA gets its own code, 7. Every other type is stored as 0, so it cannot be
            // told apart when read back.
            this.type = when (item.type) {
                PlanType.ZUMBA -> 7
                else -> 0
            }
            this.metadata = item.metadata
            this.location = item.location
            this.presentationType = item.presentationType
            this.daysPerWeek = item.daysPerWeek
            this.displayPriority = item.displayPriority
        }
    }
}
