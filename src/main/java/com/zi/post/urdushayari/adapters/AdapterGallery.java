/*
 * Shows a list of files as image previews with their names. Only files that exist and whose name
 * ends in jpg, png, gif or jpeg get a Glide preview, a name and click handlers. Tapping the name
 * or the preview opens ImagePreviewActivity with the file's absolute path. Each bind first resets
 * the holder, so a recycled row shows nothing it had before.
 */
package com.zi.post.urdushayari.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.ImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;

public class AdapterGallery extends RecyclerView.Adapter<AdapterGallery.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    Context context;
    ArrayList<File> dataSet;
    /**
     * The check is on the end of the lower-cased name with no dot, so "PHOTO.JPG" matches and so
     * would a name like "notes.xjpg".
     */
    private final String[] okFileExtensions = new String[]{"jpg", "png", "gif", "jpeg"};


    public AdapterGallery(Context context, ArrayList<File> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_gallery, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows for missing files or other extensions are left blank, whatever the holder showed
        // before.
        Glide.with(context).clear(holder.prev_img);
        holder.file_name.setText("");
        holder.file_name.setOnClickListener(null);
        holder.prev_img.setOnClickListener(null);
        // The file's existence is checked on every bind, so a file deleted after the list was
        // built shows as a blank row.
        if (dataSet.get(position).exists()) {
            // At most one extension can match, because a name ending in "jpeg" does not end in
            // "jpg", so the row is filled at most once.
            for (String extension : okFileExtensions) {
                if (dataSet.get(position).getName().toLowerCase().endsWith(extension)) {
                    Glide.with(context).load(dataSet.get(position).getAbsoluteFile()).into(holder.prev_img);
                    holder.file_name.setText(dataSet.get(position).getName());
                    holder.file_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The path is read again at click time from the bind-time position in
                            // dataSet.
                            showImage(dataSet.get(position).getAbsolutePath());

                        }
                    });

                    holder.prev_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showImage(dataSet.get(position).getAbsolutePath());


                        }
                    });
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView file_name;
        ImageView prev_img;

        public ViewHolder(View itemView) {
            super(itemView);
            prev_img = itemView.findViewById(R.id.image_preview);
            file_name = itemView.findViewById(R.id.file_name);
        }
    }

    public void showImage(String path) {
        Intent i = new Intent(context, ImagePreviewActivity.class);
        // The preview screen receives the absolute path under the key "path".
        i.putExtra("path", path);
        context.startActivity(i);
    }
}
