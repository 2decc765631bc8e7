/*
 * Shows background choices in a RecyclerView, where each dataset entry is either a BgImage
 * thumbnail or a BgColor swatch, and getItemViewType decides between them. A tap is passed to the
 * hosting PoetryEditor or PhotoEditorActivity through changeBG or changeBGColor. The image titled
 * "BG camera" opens a camera-or-gallery dialog instead. The camera path asks for permissions,
 * creates temp.jpg under the app's external Pictures folder, stores its path in
 * globalimageFilePath, and starts the capture with a FileProvider URI. The context must be an
 * AppCompatActivity, because the dialog and both activity launches cast it.
 */
package com.zi.post.urdushayari.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.PhotoEditorActivity;
import com.zi.post.urdushayari.activities.PoetryEditor;
import com.zi.post.urdushayari.custom_sticker_view.ClipArtTextView;
import com.zi.post.urdushayari.customgallery.PickPhotosActivity;
import com.zi.post.urdushayari.models.BgColor;
import com.zi.post.urdushayari.models.BgImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdapterBackgroundImages extends RecyclerView.Adapter {
    /**
     * The view type is worked out from each entry's class: 0 for BgImage and 1 for everything
     * else.
     */
    private static final int IMAGE_ITEM_VIEW_TYPE = 0;
    private static final int COLOR_ITEM_VIEW_TYPE = 1;
    private static final int CAMERA_REQUEST_CODE = 1122;
    private static final int GALLERY_REQUEST_CODE = 5522;
    /**
     * Static so the activity that receives the camera result can find the output file; it holds ""
     * until createImageFile first runs.
     */
    public static String globalimageFilePath = "";
    /**
     * Entries must be BgImage or BgColor, because anything that is not a BgImage gets cast to
     * BgColor when bound.
     */
    ArrayList<Object> dataset;
    Context context;
    /**
     * May be null; it is only used to recolour text for the "BG 14" and "BG 15" swatches.
     */
    ClipArtTextView clipArtTextView;

    public AdapterBackgroundImages(Context context, ArrayList<Object> dataset, ClipArtTextView clipArtTextView) {
        this.context = context;
        this.dataset = dataset;
        this.clipArtTextView = clipArtTextView;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one row layout and holder; only the binding differs.
        View v = LayoutInflater.from(context).inflate(R.layout.row_bg, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return (dataset.get(position) instanceof BgImage) ? IMAGE_ITEM_VIEW_TYPE : COLOR_ITEM_VIEW_TYPE;
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == IMAGE_ITEM_VIEW_TYPE) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BgImage bgimage = (BgImage) dataset.get(position);
            Glide.with(context).load(bgimage.getThumb_path()).into(viewHolder.bg_thumb);
            viewHolder.bg_thumb.setOnClickListener(view -> {
                // The "BG camera" entry is not a background itself; tapping it opens the picker
                // dialog.
                if (bgimage.getTitle().equals("BG camera")) {
                    selectDialog();
                } else {
                    // If the context is neither editor activity, the tap does nothing.
                    if (context instanceof PoetryEditor) {
                        ((PoetryEditor) context).changeBG(bgimage.getPath(), position, bgimage.getImage());

                    } else if (context instanceof PhotoEditorActivity) {
                        ((PhotoEditorActivity) context).changeBG(bgimage.getPath(), position, bgimage.getImage());

                    }
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            BgColor bgColor = (BgColor) dataset.get(position);
            // The swatch's colour is applied as a colour filter over the thumbnail view.
            viewHolder.bg_thumb.setColorFilter(bgColor.getPath());

            viewHolder.bg_thumb.setOnClickListener(view -> {
                if (context instanceof PoetryEditor) {
                    // In PoetryEditor, "BG 14" makes the text white and "BG 15" makes it black,
                    // before the background colour changes.
                    if (clipArtTextView != null && bgColor.getTitle().equals("BG 14")) {
                        clipArtTextView.getTextView().setTextColor(context.getResources().getColor(R.color.white));

                    } else if (clipArtTextView != null && bgColor.getTitle().equals("BG 15")) {
                        clipArtTextView.getTextView().setTextColor(context.getResources().getColor(R.color.black));

                    }
                    ((PoetryEditor) context).changeBGColor(bgColor.getPath());

                } else if (context instanceof PhotoEditorActivity) {
                    ((PhotoEditorActivity) context).changeBGColor(bgColor.getPath());

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    private void selectDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The cast means this dialog needs an AppCompatActivity context.
        final View dialogLayout = (((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.layout_camera_gallery_pick, null));
        builder.setView(dialogLayout);

        final AlertDialog dialog = builder.create();
        TextView camera = dialogLayout.findViewById(R.id.tv_camera);
        TextView gallery = dialogLayout.findViewById(R.id.tv_gallery);

        camera.setOnClickListener(view -> {
            // The camera opens only after all three permissions are granted; if any is denied,
            // nothing happens and the dialog stays open.
            TedPermission.with(context)
                    .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            try {
                                // Any exception while launching is only printed, and the dialog is
                                // dismissed either way.
                                cameraIntent();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {

                        }
                    })
                    .check();

        });
        gallery.setOnClickListener(view -> {
            ((AppCompatActivity) context).startActivityForResult(new Intent(context, PickPhotosActivity.class).putExtra("type", "type_image"), GALLERY_REQUEST_CODE);
            dialog.dismiss();
        });

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file name is fixed, so each capture overwrites the previous temp.jpg.
        File image = new File(storageDir + "/temp.jpg");
        if (!image.exists()) {
            image.createNewFile();
        }
        globalimageFilePath = image.getAbsolutePath();
        return image;
    }

    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can take pictures, and then nothing is
        // launched.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException unless a FileProvider with the
                // authority "<package>.provider" covers this file.
                Uri photoURI = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".provider",
                        photoFile);
                // The camera writes the full picture to this URI, and the activity gets the result
                // under request code 1213.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                ((AppCompatActivity) context).startActivityForResult(takePictureIntent, 1213);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, so an item's id changes whenever the list is reordered.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bg_thumb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bg_thumb = itemView.findViewById(R.id.bg_thumbnail);
        }
    }

}
