/*
 * Binds each ShareModel to a row showing its icon and title, colouring the title from a dark-theme
 * flag fixed when the adapter is built. A row tap calls openShare with that row's position, and
 * the host screen works out which target it means. The flag is not read again, so a theme change
 * shows only in a new adapter.
 */
package com.zi.post.urdushayari.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.databinding.RowShareBinding;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.ShareActivity;
import com.zi.post.urdushayari.models.ShareModel;

import java.util.ArrayList;

/**
 * Share targets. Clicks call ShareActivity.openShare with the row's position, so the context must
 * be a ShareActivity.
 */
public class AdapterSharedOptions extends RecyclerView.Adapter<AdapterSharedOptions.ViewHolder> {
    Context context;
    ArrayList<ShareModel> arrayList;
    boolean isDarkTheme;

    /**
     * Keeps the list by reference; items added to it later appear only after the adapter is
     * notified.
     */
    public AdapterSharedOptions(Context context, ArrayList<ShareModel> arrayList, boolean isDarkTheme) {
        this.context = context;
        this.arrayList = arrayList;
        this.isDarkTheme = isDarkTheme;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(RowShareBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.icon.setImageResource(arrayList.get(position).getIcon());
        holder.binding.title.setText(arrayList.get(position).getTitle());
        if (isDarkTheme) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The position is the one at bind time, and it is the index into arrayList that openShare
        // receives.
        holder.itemView.setOnClickListener(v -> ((ShareActivity) context).openShare(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowShareBinding binding;

        public ViewHolder(@NonNull RowShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
