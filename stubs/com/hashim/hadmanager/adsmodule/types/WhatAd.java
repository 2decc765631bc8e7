/*
 * A stand-in for the ad library's WhatAd (com.hashim.hadmanager), written from its caller here
 * (MyApplication): the ad formats whose unit ids the app registers, used only as map keys.
 */
package com.hashim.hadmanager.adsmodule.types;

public enum WhatAd {
    H_NATIVE_ADVANCED,
    H_NATIVE_BANNER,
    H_BANNER,
    H_INTER
}
