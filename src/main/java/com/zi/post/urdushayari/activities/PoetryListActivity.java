package com.zi.post.urdushayari.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.adapters.AdapterPoetryWithAds;
import com.zi.post.urdushayari.utils.MyViewModelFactory;
import com.zi.post.urdushayari.view_model.ViewModel;

public class PoetryListActivity extends AppCompatActivity {
    ViewModel viewModel;
    ConstraintLayout mainBackgroundLayout;
    FrameLayout adaptive_placement;
    RecyclerView recyclerView;
    AdapterPoetryWithAds adapterPoetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, which return null until the content
        // view is set.
        setContentView(R.layout.activity_poetry_list);

        mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout);
        adaptive_placement = findViewById(R.id.adaptive_placement);
        recyclerView = findViewById(R.id.recyclerView);

        // The factory passes the Application to the ViewModel. The instance survives configuration
        // changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new MyViewModelFactory(getApplication()));
        viewModel = viewModelProvider.get(ViewModel.class);
    }

    /**
     * Takes a View so a layout onClick can call it. The view is ignored.
     */
    public void backpressed(View view) {
        onBackPressed();
    }
}
