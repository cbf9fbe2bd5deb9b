/*
 * Two plain constants, FREE and PAID, that carry no data.
 */
package com.dalrevan.fitplan.main.referral;

public enum UserType {
    FREE, PAID
}
