/*
 * Empty marker type whose class alone identifies the event, since it carries no fields.
 */
package com.dalrevan.fitplan.events;

public class NetworkConnectedEvent {
}
