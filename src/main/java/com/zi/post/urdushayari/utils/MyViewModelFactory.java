/*
 * Lets ViewModelProvider build the app's ViewModel with the Application. Whatever class is
 * requested, create returns a new com.zi.post.urdushayari.view_model.ViewModel, and the unchecked
 * cast leaves any type mismatch to the caller.
 */
package com.zi.post.urdushayari.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MyViewModelFactory implements ViewModelProvider.Factory {

    private Application mApplication;

    public MyViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new com.zi.post.urdushayari.view_model.ViewModel(mApplication);
    }
}
