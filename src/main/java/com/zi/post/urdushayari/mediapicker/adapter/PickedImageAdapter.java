/*
 * Displays the images already picked, each with a thumbnail and a cancel icon. Tapping the cancel
 * icon reports the item's position through OnClickCancel, and removal and refresh are left to the
 * callback's owner. The list reference is final, so the adapter reads from that same list object
 * for its whole life.
 */
package com.zi.post.urdushayari.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.mediapicker.model.Image;

import java.io.File;
import java.util.ArrayList;

public class PickedImageAdapter extends RecyclerView.Adapter<PickedImageAdapter.ItemPickedImage> {

    private final ArrayList<Image> imageList;
    private final Context mContext;
    private final OnClickCancel onClickCancel;

    public PickedImageAdapter(ArrayList<Image> imageList, Context mContext, OnClickCancel onClickCancel) {
        this.imageList = imageList;
        this.mContext = mContext;
        this.onClickCancel = onClickCancel;
    }

    @NonNull
    @Override
    public ItemPickedImage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_picked_image_card, parent, false);
        return new ItemPickedImage(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPickedImage holder, final int position) {
        File imgFile = new File(imageList.get(position).getPath());

        Glide.with(mContext).load(imgFile).into(holder.thumbnail);

        // The position is fixed when the row is bound; after a removal, rows that have not been
        // rebound still report their old index.
        holder.ivCancel.setOnClickListener(v -> onClickCancel.onClickCancel(position));

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ItemPickedImage extends RecyclerView.ViewHolder {
        ImageView thumbnail, ivCancel;

        public ItemPickedImage(@NonNull View itemView) {
            super(itemView);
            ivCancel = itemView.findViewById(R.id.iv_cancel);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }

    public interface OnClickCancel {
        public void onClickCancel(int position);
    }
}
