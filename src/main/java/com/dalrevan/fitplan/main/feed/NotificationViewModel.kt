/*
 * Loads up to 200 GetSocial notifications of every status and type into LiveData, with unread ones
 * listed ahead of read ones. Each call to `getNotifications` starts a new fetch, and marking a
 * notification read fetches the list again.
 */
package com.dalrevan.fitplan.main.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.getsocial.sdk.Notifications
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.notifications.Notification
import im.getsocial.sdk.notifications.NotificationsQuery

class NotificationViewModel : ViewModel() {

    private val _notifications = MutableLiveData<List<Notification>>()

    fun getNotifications() : LiveData<List<Notification>> {
        refreshNotifications()
        return _notifications
    }

    private fun refreshNotifications() {
        Notifications.get(
            PagingQuery(NotificationsQuery.withAllStatuses().ofAllTypes()).withLimit(200),
            { result ->
                // unread notifications first, then read ones
                var notifs = ArrayList<Notification>()
                // Two passes of `filter` keep the server order within each group. For example,
                // entries R1, U1, R2 become U1, R1, R2.
                notifs.addAll(result.entries.filter {
                    !it.wasRead()
                })
                notifs.addAll(result.entries.filter {
                    it.wasRead()
                })
                _notifications.value = notifs
            },
            { _ -> }
        )
    }

    fun readNotification(id: String) {
        // The list is refreshed only after the status change succeeds.
        Notifications.setStatus("read", listOf(id), {
            refreshNotifications()
        }, { _ -> })
    }
}
