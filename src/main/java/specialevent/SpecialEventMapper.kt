/*
 * Turns a stored event, whose start is a day/month string plus a duration in days, into a
 * SpecialEvent with concrete dates. toSpecialEvent first picks the year of the occurrence relevant
 * to the given date, then builds the start at midnight in that year, adds the duration for the end
 * and maps each reward.
 */
package specialevent

import app.analytics.addDays as plusDays
import app.analytics.year as calendarYear
import app.analytics.isBetween
import app.analytics.parseDateTime
import pl.garmerex.velreza.specialevent.PromotionTheme
import pl.garmerex.velreza.specialevent.SpecialEventEntity
import rewards.RewardMapper
import java.util.Calendar
import java.util.Date

class SpecialEventMapper(
    private val rewardItemMapper: RewardMapper,
) {

    private fun Date.addDays(daysPlus: Int): Date {
        return plusDays(daysPlus)
    }

    private fun parseStartDate(startDate: String, year: Int): Date {
        val calendar = Calendar.getInstance()
        val split = startDate.split("/")
        val day = split[0].toInt()
        // Calendar months are zero-based, so "25/12" sets month index 11, at 00:00:00 on the 25th.
        calendar[year, split[1].toInt() - 1, day, 0, 0] = 0
        return calendar.time
    }

    // Returns the year in which the occurrence of the event relevant for [date] starts.
    private fun findEventDay(eventEntity: SpecialEventEntity, date: Date): Int {
        val startDateParts = eventEntity.startDate.split("/")
        val day = startDateParts[0].toInt()
        val month = startDateParts[1].toInt()
        val mighBeCurrentYear = date.calendarYear
        val startingDay = Date().parseDateTime("$day/$month/$mighBeCurrentYear")
        val startDatePlusDuration = startingDay.addDays(eventEntity.durationDays)
        // An occurrence that starts and ends within this year cannot wrap over New Year, so this
        // year is used.
        if (startingDay.calendarYear == startDatePlusDuration.calendarYear) {
            return startingDay.calendarYear
        }
        val lastYear = date.calendarYear - 1
        val startingDayLastYear = Date().parseDateTime("$day/$month/$lastYear")
        val startDatePlusDurationLastYear = startingDayLastYear.addDays(eventEntity.durationDays)
        // Example: a 25/12 event lasting 10 days, checked on 3 January, lies inside last year's
        // run, so the previous year is returned.
        val isBetween = date.isBetween(startingDayLastYear, startDatePlusDurationLastYear)
        return if (isBetween) {
            date.calendarYear - 1
        } else {
            date.calendarYear
        }
    }

    fun toSpecialEvent(eventEntity: SpecialEventEntity, currentDate: Date = Date()): SpecialEvent {
        val year = findEventDay(eventEntity, currentDate)
        val startDate = parseStartDate(eventEntity.startDate, year)
        val type = PromotionTheme.valueOf(eventEntity.type)
        val sku = eventEntity.sku
        return SpecialEvent(
            sku = sku,
            type = type,
            startDate = startDate,
            endDate = startDate.addDays(eventEntity.durationDays),
            rewards = eventEntity.rewards.map { rewardItemMapper.toRewardItem(it) })
    }
}
