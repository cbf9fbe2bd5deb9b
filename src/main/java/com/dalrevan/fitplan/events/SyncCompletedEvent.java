/*
 * Empty marker type; it carries no data, so only its class identifies the event.
 */
package com.dalrevan.fitplan.events;

public class SyncCompletedEvent {
}
