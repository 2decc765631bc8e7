/*
 * Gives screens the shared repository's category lists and holds LiveData flags and a title string
 * that screens can observe and set for one another.
 */
package com.zi.post.urdushayari.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class ViewModel extends AndroidViewModel {

    private final MainRepository repository;
    private MutableLiveData<Boolean> fromHomePage = new MutableLiveData<>();
    private MutableLiveData<Boolean> isIslamic = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backpressed= new MutableLiveData<>();
    private final MutableLiveData<Boolean> backpressedINfo= new MutableLiveData<>();
    private final MutableLiveData<String> txttitle=new MutableLiveData<>();

    public MutableLiveData<Boolean> getBackpressedINfo() {
        return backpressedINfo;
    }

    public MutableLiveData<Boolean> getBackpressed() {
        return backpressed;
    }


    public MutableLiveData<String> getTxttitle() {
        return txttitle;
    }

    public MutableLiveData<Boolean> getFromHomePage() {
        return fromHomePage;
    }

    /**
     * Replaces the held LiveData object instead of setting its value, so observers registered on
     * the previous object stay on it and miss updates made through the new one.
     */
    public void setFromHomePage(MutableLiveData<Boolean> fromHomePage) {
        this.fromHomePage = fromHomePage;
    }

    public MutableLiveData<Boolean> getIsIslamic() {
        return isIslamic;
    }

    public void setIsIslamic(MutableLiveData<Boolean> isIslamic) {
        this.isIslamic = isIslamic;
    }


    public ViewModel(Application application) {
        super(application);
        // getInstance returns the same repository for every ViewModel, so all of them share its
        // lists.
        repository = MainRepository.getInstance(application);
    }


    public ArrayList<Object> getPoetriesData(Application application) {
        // Returns the repository's own list rather than a copy, so changes to it show in every
        // holder.
        return repository.getPoetryCategories();
    }

    public ArrayList<Object> getIslamicData(Application application) {
        return repository.getIslamicCategories();
    }
}
