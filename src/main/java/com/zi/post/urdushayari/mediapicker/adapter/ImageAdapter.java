/*
 * Lists picker images in a RecyclerView, loading each file into a thumbnail with Glide. Tapping a
 * thumbnail hands the Image object itself to the OnClickImage callback. A count label is shown
 * only for images whose count is above zero; its text is not set here, only its visibility.
 */
package com.zi.post.urdushayari.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.mediapicker.model.Image;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ItemImage> {

    private ArrayList<Image> imageList;
    private Context mContext;
    private OnClickImage onClickImage;

    public ImageAdapter(ArrayList<Image> imageList, Context mContext, OnClickImage onClickImage) {
        this.imageList = imageList;
        this.mContext = mContext;
        this.onClickImage = onClickImage;
    }

    @NonNull
    @Override
    public ItemImage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_card, parent, false);
        return new ItemImage(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemImage holder, int position) {
        Glide.with(mContext).load(new File(imageList.get(position).getPath())).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(v -> {
            // The item is read from the list when the click happens, using the position captured
            // at bind time.
            onClickImage.onClickImage(imageList.get(position));
        });
        // GONE rather than INVISIBLE, so an image with count 0 leaves the label no space.
        // Visibility is set on both branches because holders are reused and could otherwise keep a
        // previous item's state.
        if (imageList.get(position).getCount() > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvCount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ItemImage extends RecyclerView.ViewHolder {

        AppCompatImageView thumbnail;
        TextView tvCount;

        public ItemImage(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }

    public interface OnClickImage {
        public void onClickImage(Image image);

    }
}
