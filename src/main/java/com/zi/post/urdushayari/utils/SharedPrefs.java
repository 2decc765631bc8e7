package com.zi.post.urdushayari.utils;

import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

/**
 * Class for SharedPreference to use throughout the project
 */
public class SharedPrefs {
    private static final String H_PREMIUM_STATE ="hPremiumState" ;
    private static final String H_PURCHASE_DATA ="hPurchaseData" ;
    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Instantiates a new SharedPrefs.
     *
     * @param context the context
     */
    public SharedPrefs(Context context) {
        // With a null context, prefs and editor stay null, so every later getter or setter throws
        // NullPointerException.
        if (context != null) {
            this.context = context;
            // Every value is stored in the private "connectPrefs" file. Renaming a key string
            // below makes values saved under the old name unreadable.
            prefs = context.getSharedPreferences("connectPrefs", context.MODE_PRIVATE);
            // One editor is kept for the object's lifetime. Each commit writes every pending edit
            // on it synchronously on the calling thread.
            editor = prefs.edit();
            editor.apply();
        }
    }

    /**
     * Set first time shared prefs.
     *
     * @param isFirstTime the is first time
     */
    public void setFirstTime(boolean isFirstTime) {
        editor.putBoolean("firstTime", isFirstTime);
        editor.commit();

    }

    public boolean isFirstTime() {
        // Defaults to true until setFirstTime has been stored.
        return prefs.getBoolean("firstTime", true);
    }

    /**
     * Set premium shared prefs.
     *
     * @param isPremium the is premium
     */
    public void setPremium(boolean isPremium) {
        editor.putBoolean("premium", isPremium);
        editor.commit();

    }

    public boolean isPremium() {
        // Defaults to false, so a new install is not premium until setPremium(true) or
        // hSavePurchaseData runs.
        return prefs.getBoolean("premium", false);
    }

    /**
     * Set package shared prefs.
     *
     * @param name the name
     */
    public void setPackage(String name) {
        editor.putString("selectedPackage", name);
        editor.commit();

    }

    public String getPackage()
    {
     // Returns an empty string when no package has been saved.
     return prefs.getString("selectedPackage","");
    }

    /**
     * setGalleryDuplication
     *
     * @param isGalleryDup the is gallery dup
     */
    public void setGalleryDuplication(boolean isGalleryDup) {
        editor.putBoolean("galleryDuplication", isGalleryDup);
        editor.commit();
    }

    /**
     * getGalleryDuplication
     *
     * @return boolean
     */
    public boolean getGalleryDuplication() {
        // This flag and the backup flags below all default to true when they have not been stored.
        return prefs.getBoolean("galleryDuplication", true);
    }

    /**
     * setHideData
     *
     * @param isHideData the is hide data
     */
    public void setHideData(boolean isHideData) {
        editor.putBoolean("hideData", isHideData);
        editor.commit();
    }

    /**
     * getHideData
     *
     * @return boolean
     */
    public boolean getHideData() {
        return prefs.getBoolean("hideData", true);
    }


    /**
     * Set image backup boolean.
     *
     * @param isImageBackUp the is image backup
     */
    public void setImageBackUp(boolean isImageBackUp) {
        editor.putBoolean("imageBackup", isImageBackUp);
        editor.commit();
    }

    /**
     * Gets  image backup  shared prefs.
     *
     * @return the  image backup
     */
    public boolean getImageBackup() {
        return prefs.getBoolean("imageBackup", true);
    }


    /**
     * Set video backup boolean.
     *
     * @param isVideoBackUp the is video backup
     */
    public void setVideoBackUp(boolean isVideoBackUp) {
        editor.putBoolean("videoBackup", isVideoBackUp);
        editor.commit();
    }

    /**
     * Gets  video backup  shared prefs.
     *
     * @return the  video backup
     */
    public boolean getVideoBackup() {
        return prefs.getBoolean("videoBackup", true);
    }


    /**
     * Set voice notes backup boolean.
     *
     * @param isVoiceNotesBackUp the is voice notes backup
     */
    public void setVoiceNotesBackUp(boolean isVoiceNotesBackUp) {
        editor.putBoolean("vNotesBackup", isVoiceNotesBackUp);
        editor.commit();
    }

    /**
     * Gets  voice notes backup  shared prefs.
     *
     * @return the  voice notes backup
     */
    public boolean getVoiceNotesBackup() {
        return prefs.getBoolean("vNotesBackup", true);
    }


    /**
     *  status backup boolean.
     *
     * @param isStatusBackUp the is status backup
     */
    public void setStatusBackUp(boolean isStatusBackUp) {
        editor.putBoolean("statusBackup", isStatusBackUp);
        editor.commit();
    }

    /**
     * Gets  status backup  shared prefs.
     *
     * @return the  status backup
     */
    public boolean getStatusBackup() {
        return prefs.getBoolean("statusBackup", true);
    }



    /**
     * Set audio backup boolean.
     *
     * @param isAudioBackUp the is audio backup
     */
    public void setAudioBackUp(boolean isAudioBackUp) {
        editor.putBoolean("audioBackup", isAudioBackUp);
        editor.commit();
    }

    /**
     * Gets  audio backup  shared prefs.
     *
     * @return the  audio backup
     */
    public boolean getAudioBackup() {
        return prefs.getBoolean("audioBackup", true);
    }



    /**
     * Set documents backup boolean.
     *
     * @param isDocumentsBackUp the is documents backup
     */
    public void setDocumentsBackUp(boolean isDocumentsBackUp) {
        editor.putBoolean("documentsBackup", isDocumentsBackUp);
        editor.commit();
    }

    /**
     * Gets  documents backup  shared prefs.
     *
     * @return the  documents backup
     */
    public boolean getDocumentsBackup() {
        return prefs.getBoolean("documentsBackup", true);
    }

    public void hSavePurchaseData(String purchaseData) {
        // Premium is committed first and the purchase data in a second commit, so premium can be
        // true while H_PURCHASE_DATA is still unset.
        SharedPrefs.this.setPremium(true);
        Timber.d("Saved purchseData");
        editor.putString(H_PURCHASE_DATA,purchaseData);
        editor.commit();
    }
}
