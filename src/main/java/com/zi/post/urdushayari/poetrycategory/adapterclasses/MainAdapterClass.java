/*
 * Shows a list of ModelClass items in a RecyclerView, one list_item card per entry with its text
 * and image resource, and reports row taps to a listener supplied by the caller. The constructor
 * stores the list, the context and the listener. onCreateViewHolder passes that listener into each
 * ViewHolder, which registers itself as the click handler of its row's root view. onBindViewHolder
 * then fills the recycled views from the list entry at the bound position.
 */
package com.zi.post.urdushayari.poetrycategory.adapterclasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.poetrycategory.modelclasses.ModelClass;

import java.util.ArrayList;

public class MainAdapterClass extends RecyclerView.Adapter<MainAdapterClass.ViewHolder> {
    /**
     * This field refers to the caller's own list, and getItemCount reads its size on every call,
     * so the caller must notify the adapter after changing the list.
     */
    ArrayList<ModelClass> list;
    Context context;
    private OnclickListner mOnclickListner;

    public MainAdapterClass(ArrayList<ModelClass> list, Context context, OnclickListner mOnclickListner){
        this.list = list;
        this.context = context;
        this.mOnclickListner = mOnclickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view,mOnclickListner);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelClass mc= this.list.get(position);
        holder.text.setText(mc.getText());
        holder.image.setImageResource(mc.getImage());
        // Both colours are set again on every bind because row views are recycled, so every row
        // gets white text on a colorPrimary card.
        holder.text.setTextColor(context.getResources().getColor(R.color.white));
        holder.maincontainer.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView text;
        CardView maincontainer;

        OnclickListner onclickListener;

        public ViewHolder(@NonNull View view, final OnclickListner onclickListener) {
            super(view);
            image = view.findViewById(R.id.image);
            text = view.findViewById(R.id.text);
            maincontainer= view.findViewById(R.id.maincontainer);

            this.onclickListener=onclickListener;

            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
            // before the click is handled, so the listener can receive -1.
            onclickListener.onItemClick(getAdapterPosition());

        }

    }

    /**
     * The callback receives the adapter position of the tapped row, which callers can use as an
     * index into the list they passed in.
     */
    public interface OnclickListner {
        void onItemClick(int position);

    }

}
