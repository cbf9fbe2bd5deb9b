package com.dalrevan.fitplan.utils

import android.app.Activity
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The paywall in front of a plan's content: runs the action for a paid user, and for anyone when
 * the plan is a single workout or allows free access; otherwise opens the paywall. If the plan
 * cannot be loaded, nothing opens.
 */
fun PaymentManager.doIfPaidOrSingleOrFreeAccess(activity: Activity, planId: Int, action: () -> Unit) {
    if (DalreVan.getUserManager().isPaidUser) {
        action()
        return
    }
    DalreVan.getApi().getSinglePlanDetails(LocaleUtils.getLocale(), planId.toLong())
        .map { it.result }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ plan ->
            if (plan.isSingle || plan.isAllowFreeAccess) action() else startPaymentFlow(activity, planId)
        }, { Timber.e(it, "Plan %d not loaded", planId) })
}
