/*
 * Lists categories in a RecyclerView, with each row showing a category's name and its Urdu label.
 * Taps are reported to the CallBackCategory supplied by the host, together with the tapped
 * position. Every dataset entry is cast to Category, and each row uses the row_category layout.
 */
package com.zi.post.urdushayari.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hashim.hadmanager.templates.TemplateView;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.models.Category;

import java.util.ArrayList;

public class AdapterCategoryWithAds extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    CallBackCategory callBackCategory;
    /**
     * Declared as a list of Object, but binding casts every entry to Category.
     */
    ArrayList<Object> dataset;

    public AdapterCategoryWithAds(Context context, ArrayList<Object> dataset, CallBackCategory callBackCategory) {
        this.context = context;
        this.dataset = dataset;
        this.callBackCategory = callBackCategory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_category, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The host implements this; the position it receives indexes the adapter's dataset.
     */
    public interface CallBackCategory {
        void selectCategoryPoetry(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A dataset entry that is not a Category throws ClassCastException here.
        Category category = (Category) dataset.get(position);
        viewHolder.category_name.setText(category.getCategoryName());
        // The category_size view shows the Urdu label, not a count.
        viewHolder.category_size.setText(category.getCategoryUrdu());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so after inserts or removals the list
                // must be notified and re-bound for the callback to get the right index.
                callBackCategory.selectCategoryPoetry(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView category_name, category_size;
        ConstraintLayout category_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            category_name = itemView.findViewById(R.id.category_name);
            category_size = itemView.findViewById(R.id.category_size);
            category_ll = itemView.findViewById(R.id.category_ll);
        }
    }

    /**
     * A holder for a native ad template, which it looks up by the maincontainer id.
     */
    public static class FbNativeBanerAdViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cardcontainer;
        TemplateView mNativeAdContainer;

        FbNativeBanerAdViewHolder(View view) {
            super(view);
            mNativeAdContainer = view.findViewById(R.id.maincontainer);
        }
    }

}
