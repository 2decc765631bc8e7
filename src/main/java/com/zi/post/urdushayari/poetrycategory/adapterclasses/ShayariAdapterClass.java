/*
 * Binds each ModelClass's text into a row, colours it from the "isDarkTheme" preference and
 * forwards taps to the CallBackCategory the host supplies. The preference is read on every bind
 * rather than stored, so a row picks up a theme change when it is next bound. A tap sends the
 * row's position and the text shown in its view.
 */
package com.zi.post.urdushayari.poetrycategory.adapterclasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.databinding.DetailListItemBinding;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.poetrycategory.modelclasses.ModelClass;

import java.util.ArrayList;

import es.dmoral.prefs.Prefs;

/**
 * Lists the poems of one category and reports a tap with the poem's position and shown text.
 */
public class ShayariAdapterClass extends RecyclerView.Adapter<ShayariAdapterClass.ViewHolder> {
    ArrayList<ModelClass> list;
    Context context;
    private CallBackCategory callBackCategory;

    public ShayariAdapterClass(ArrayList<ModelClass> list, Context context, CallBackCategory callBackCategory) {
        this.list = list;
        this.context = context;
        this.callBackCategory = callBackCategory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context, while the colour lookups below use the context
        // passed to the constructor.
        return new ViewHolder(DetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.text.setText(list.get(position).getText());
        // An unset preference counts as dark, as in the other adapters.
        if (Prefs.with(context).readBoolean("isDarkTheme", true)) {
            holder.binding.text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.text.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The position is fixed at bind time, and the text is read from the view at tap time; it
        // matches the list item as set when binding.
        holder.itemView.setOnClickListener(v ->
                callBackCategory.goTOEditor1(position, holder.binding.text.getText().toString()));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows and sends no callbacks.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        DetailListItemBinding binding;

        public ViewHolder(@NonNull DetailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The second argument carries the poem text despite its name, as the adapter's tap handler
     * passes it.
     */
    public interface CallBackCategory {
        void goTOEditor1(int position, String title);
    }
}
