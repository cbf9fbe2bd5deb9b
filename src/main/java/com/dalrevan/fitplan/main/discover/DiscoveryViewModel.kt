/*
 * Loads the discover screen's content from the REST API and exposes it as LiveData lists of
 * sections and plan rows. Each getter starts an Rx request on the io scheduler, maps the result to
 * PlanData on the main thread, and returns the same backing field it fills, so each call starts a
 * new request into the same field. Discoverables and trainers first wait on storedPlans, which
 * runs the store once through cache() and turns a store error into false, so later requests still
 * proceed. A failed request becomes an empty BaseServiceResponse.
 */
package com.dalrevan.fitplan.main.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevan.fitplan.BaseSubscriber
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.RealmManager
import com.dalrevan.fitplan.data.mapper.PlanMapper
import com.dalrevan.fitplan.data.models.athletes.AthleteModel
import com.dalrevan.fitplan.data.models.plans.DiscoverableModel
import com.dalrevan.fitplan.data.net.client.RestClient
import com.dalrevan.fitplan.data.net.response.BaseServiceResponse
import com.dalrevan.fitplan.data.repository.DeepLinkManager
import com.dalrevan.fitplan.data.repository.PlanRepository
import com.dalrevan.fitplan.main.discover.data.PlanData
import com.dalrevan.fitplan.main.discover.data.SectionData
import com.dalrevan.fitplan.main.filters.FilterBody
import com.dalrevan.fitplan.main.home.ArchivedItemsFilter
import com.dalrevan.fitplan.utils.getValidLocale
import java.util.Locale
import kotlin.math.roundToInt
import rx.android.schedulers.AndroidSchedulers

class DiscoveryViewModel : ViewModel() {

    /**
     * One service instance, shared by the repository and the direct calls below.
     */
    private val api = RestClient.instance().service

    private val planRepository = PlanRepository(api, PlanMapper())
    /**
     * Backing fields for the getters; each getter returns its own field, and observers get updates
     * when a request finishes.
     */
    private val discoverable = MutableLiveData<List<SectionData>>()
    private val singleWorkouts = MutableLiveData<List<PlanData>>()
    private val trainers = MutableLiveData<List<PlanData>>()
    private val unisex = MutableLiveData<List<PlanData>>()

    /**
     * Supplies the branch link and athlete id that decide whether two discover sections are
     * replaced.
     */
    private val linkManager = DeepLinkManager(DalreVan.getContext())

    /** The catalogue stored once, before what reads it: the trainers' plan counts, a linked trainer's plans. */
    private val storedPlans = planRepository.storePlans().onErrorReturn { false }.cache()

      fun getBranchData(): List<PlanData> {
          // Reads the linked athlete's plans synchronously from the repository. Weeks add 0.4
          // before rounding, so any extra day adds a week: 14 days gives 2.4, so 2; 15 days gives
          // 2.54, so 3.
          return planRepository.getAllPlansForAthlete(linkManager.athleteId).map {
              PlanData(
                      it.id,
                      "${it.athleteFirstName} ${it.athleteLastName}",
                      it.name,
                      "${it.athleteFirstName} ${it.athleteLastName}",
                      it.singleLength,
                      ((it.daysCount.toDouble() / 7.0) + 0.4).roundToInt(),
                      it.daysPerWeek,
                      it.location,
                      it.imageSmallUrl,
                      it.imageUrl,
                      false
              )
          }
      }

      fun getDiscoverable(): LiveData<List<SectionData>> {
        // The locale is read once here and is used both for the request and for the section filter
        // below.
        val currentLocale = getValidLocale(Locale.getDefault())
        // Sections 1-3 are English, 4-6 Spanish
        val filterByLanguage: (Int) -> Boolean = { id ->
            when (currentLocale) {
                "en" -> (id in 1..3)
                "es" -> (id in 4..6)
                else -> false
            }
        }
        // Both conditions are needed: a blank link or an athlete id of zero or less keeps the
        // server's sections.
        val hasBranchLink = linkManager.branchLink.isNotBlank() && linkManager.athleteId > 0
        // flatMap makes the request only after the cached store emits, so getBranchData and the
        // featured plans read after the catalogue is stored.
        storedPlans.flatMap { api.getDiscoverables(currentLocale) }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { BaseServiceResponse() }
                .subscribe(object : BaseSubscriber<List<DiscoverableModel>>() {
                    override fun onFailure(e: Throwable?) {
                        e?.printStackTrace()
                    }

                    // A null list posts nothing, so observers keep the previous value.
                    override fun onSuccess(list : List<DiscoverableModel>?) { list?.let {
                        // Sections are sorted by orderId, then inactive sections and sections for
                        // the other language are dropped. For a locale other than en or es, every
                        // id fails the filter, so an empty list is posted.
                        discoverable.postValue(list.sortedBy { it.orderId }
                                .filter { it.active && filterByLanguage(it.sectionId) }
                                .map {
                                    // Sections 2 and 5 are the matching sections in the English
                                    // and Spanish ranges, so only one of them survives the
                                    // language filter.
                                    if (hasBranchLink && (it.sectionId == 2 || it.sectionId == 5))
                                        SectionData(it.sectionName, it.presentationType, getBranchData())
                                    else
                                    SectionData(
                                        it.sectionName,
                                        it.presentationType,
                                        ArchivedItemsFilter(DalreVan.getContext()).filterFeaturedPlans(it.plans).map {
                                            PlanData(
                                                    it.id,
                                                    "${it.firstName} ${it.lastName}",
                                                    it.planName,
                                                    it.planType,
                                                    it.workoutLength,
                                                    it.weeks,
                                                    it.daysPerWeek,
                                                    it.workoutLocation,
                                                    it.largeImageUrl,
                                                    it.imageUrl
                                            )
                                        }
                                )})
                    }
                    }
                })
        return discoverable
    }

    fun getSingleWorkouts(): LiveData<List<PlanData>> {
        // Asks only for single-day plans in the current locale.
        api.searchPlans(FilterBody().apply {
            filterParams.singleDay = true
            filterParams.locale = getValidLocale(Locale.getDefault())
        })
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseServiceResponse() }
            .subscribe({

                // A null result or plan list leaves singleWorkouts unchanged.
                it.result?.plans?.let {
                    // Assigns value directly, which works because observeOn delivers on the main
                    // thread. Weeks are fixed at 0, and daysCount fills the slot that the other
                    // mappers fill with daysPerWeek.
                    singleWorkouts.value = it.map {
                        PlanData(
                            it.id,
                            it.athleteFullName,
                            it.name,
                            it.athleteFullName,
                            it.singleLength,
                            0,
                            it.daysCount,
                            it.location,
                            it.imageSmallUrl,
                            it.imageUrl,
                            true
                        )
                    }
                }
            }) {
            }

        return singleWorkouts
    }

    fun getTrainers(): LiveData<List<PlanData>> {
        // Waits for storedPlans so that RealmManager's per-athlete plan counts are read after the
        // catalogue is stored.
        storedPlans.flatMap { api.getAthletes(getValidLocale(Locale.getDefault()), true) }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { BaseServiceResponse() }
                .subscribe(object : BaseSubscriber<List<AthleteModel>>() {
                    override fun onFailure(e: Throwable?) {
                        e?.printStackTrace()
                    }

                    override fun onSuccess(list: List<AthleteModel>?) { list?.let { list ->
                        trainers.postValue(list.map {
                            // Trainer rows reuse PlanData: the plan name is empty, the type slot
                            // holds "Trainer", the length slot holds the athlete's plan count, and
                            // the numeric fields are zero.
                            PlanData(
                                it.id,
                                "${it.firstName} ${it.lastName}",
                                "",
                                "Trainer",
                                RealmManager.getPlanCountForAthlete(it.id),
                                0,
                                0,
                                0,
                                it.imageUrl,
                                it.imageWideUrl
                            )
                        })
                    }
                }
        })
        return trainers
    }

    fun getUnisex(): LiveData<List<PlanData>> {
        // Searches multi-day plans with the unisex slug in the current locale.
        api.searchPlans(
            FilterBody().apply {
                filterParams.slug = "unisex"
                filterParams.locale = getValidLocale(Locale.getDefault())
                filterParams.singleDay = false
            }
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseServiceResponse() }
            .subscribe ({
                // As with single workouts, a missing result or plan list posts nothing.
                it.result?.plans?.let {
                    unisex.postValue(it.map {
                        // Weeks are rounded the same way as in getBranchData: 8 days gives 1.54,
                        // so 2 weeks.
                        PlanData(
                            it.id,
                            it.athleteFullName,
                            it.name,
                            it.athleteFullName,
                            it.singleLength,
                            ((it.daysCount.toDouble() / 7.0) + 0.4).roundToInt(),
                            it.daysPerWeek,
                            it.location,
                            it.imageSmallUrl,
                            it.imageUrl
                        )
                    })
                }
            }) {
            }
        return unisex
    }
}
