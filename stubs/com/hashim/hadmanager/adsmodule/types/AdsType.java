/*
 * A stand-in for the ad library's AdsType (com.hashim.hadmanager), written from its caller here
 * (MyApplication): the ad networks whose unit ids the app registers, used only as map keys.
 */
package com.hashim.hadmanager.adsmodule.types;

public enum AdsType {
    H_ADMOB,
    H_FACEBOOK,
    H_MOPUP
}
