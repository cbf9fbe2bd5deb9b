/*
 * Two kinds of discover content, PLANS and FREESTYLE, carrying no extra data.
 */
package com.dalrevan.fitplan.main.discover;

public enum  DiscoverType {

    PLANS,
    FREESTYLE

}
