/*
 * A stand-in for the ad library's AdPriorityType (com.hashim.hadmanager), written from its callers
 * here (MyApplication): which network an ad call prefers. The stand-in AdManager ignores it.
 */
package com.hashim.hadmanager.adsmodule.types;

public enum AdPriorityType {
    H_MOP_UP,
    H_AD_MOB
}
