/*
 * Immutable pair of plan and athlete ids; DeepLinkMapper sets -1 for absent values.
 */
package com.dalrevan.fitplan.data.models;

public class DeepLink {
    final public long planId;
    final public long athleteId;

    public DeepLink(long planId, long athleteId) {
        this.planId = planId;
        this.athleteId = athleteId;
    }
}
