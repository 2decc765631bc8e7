package com.zi.post.urdushayari.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.adapters.AdapterPoetryWithAds;
import com.zi.post.urdushayari.fragments.CategoryFragment;
import com.zi.post.urdushayari.fragments.TrendingFragment;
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
        viewModel = new ViewModelProvider(this, new MyViewModelFactory(getApplication())).get(ViewModel.class);

        // Extras: "fragment" is "category" for CategoryFragment, anything else gives TrendingFragment;
        // "fromHomePage" and "islamic" are handed on as the fragment's arguments.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("fromHomePage", getIntent().getBooleanExtra("fromHomePage", false));
            arguments.putBoolean("islamic", getIntent().getBooleanExtra("islamic", false));
            Fragment fragment = "category".equals(getIntent().getStringExtra("fragment")) ? new CategoryFragment() : new TrendingFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
        TextView title = findViewById(R.id.title);
        viewModel.getTxttitle().observe(this, title::setText);
        // The fragment answers true when it has nothing to go back to.
        viewModel.getBackpressedINfo().observe(this, canClose -> {
            if (canClose) finish();
        });
    }

    /**
     * The shown fragment decides: it steps back from poems to categories, or answers true.
     */
    @Override
    public void onBackPressed() {
        viewModel.getBackpressed().postValue(true);
    }

    /**
     * The poetry editor that a fragment opens on this activity (101) closes this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Takes a View so a layout onClick can call it. The view is ignored.
     */
    public void backpressed(View view) {
        onBackPressed();
    }
}
