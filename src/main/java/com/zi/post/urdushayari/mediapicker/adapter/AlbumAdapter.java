/*
 * Shows one card per Album in a RecyclerView: the bucket name, how many images the album holds,
 * and a thumbnail loaded with Glide from the first image's file. A tap on the thumbnail goes back
 * through the OnClickAlbum callback given to the constructor, carrying the adapter position.
 */
package com.zi.post.urdushayari.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.mediapicker.model.Album;

import java.io.File;
import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ItemAlbum> {

    private Context mContext;
    private ArrayList<Album> albumList;
    private OnClickAlbum onClickAlbum;

    public AlbumAdapter(Context mContext, ArrayList<Album> albumList, OnClickAlbum onClickAlbum) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.onClickAlbum = onClickAlbum;
    }

    @NonNull
    @Override
    public ItemAlbum onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_card, parent, false);
        return new ItemAlbum(itemView);
    }

    @Override
    public void onBindViewHolder( ItemAlbum holder, final int position) {
        holder.title.setText(albumList.get(position).getBucket());
        // The count shown is the size of the album's image list; for example, an album with 12
        // images displays "12".
        holder.size.setText(String.valueOf(albumList.get(position).getArrImage().size()));
        // get(0) requires every album to hold at least one image; an empty album would throw here.
        Glide.with(mContext).load(new File(albumList.get(position).getArrImage().get(0).getPath())).into(holder.thumbnail);
        // The position is captured at bind time, so the callback gets the index the card had when
        // it was last bound.
        holder.thumbnail.setOnClickListener(v -> onClickAlbum.onClickAlbum(position));
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }


    public class ItemAlbum extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title, size;

        public ItemAlbum(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
            // The size field is bound to the view with id count.
            size = view.findViewById(R.id.count);
        }
    }

    public interface OnClickAlbum {
        void onClickAlbum(int position);
    }
}
