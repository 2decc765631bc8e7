package com.zi.post.urdushayari.custom_sticker_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zi.post.urdushayari.models.TextStickerModel;

import java.util.ArrayList;

/**
 * Here dataList holds the views and modelList the TextStickerModels, the reverse of the image
 * manager. selectedIndex indexes both.
 */
public class StickerManagerTextView {
    public int selectedIndex;
    ArrayList<ClipArtTextView>dataList = new ArrayList<>();
    ArrayList<TextStickerModel>modelList = new ArrayList<>();
    Context context;
    FragmentManager fragmentManager;
    public StickerManagerTextView(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public ArrayList<ClipArtTextView> getDataList() {
        return dataList;
    }
    public ArrayList<TextStickerModel> getDataListModel() {
        return modelList;
    }

    public void setDataList(ArrayList<ClipArtTextView> dataList) {
        this.dataList = dataList;
    }

    /**
     * Adds only the view and no model, so afterwards the two lists differ in length and their
     * indices no longer line up.
     */
    public void addView(ClipArtTextView view){
        dataList.add(view);


    }
    /**
     * Appends view and model together to keep indices matched.
     */
    public void addView(TextStickerModel model){
        dataList.add(model.getClipArtTextView());
        modelList.add(model);


    }
    public void setListener(ClipArtTextView view){
        view.setOnClickListener(clicked -> {
            ClipArtTextView clipArtTextView = (ClipArtTextView) clicked;
            setCurrentSelectedIndex(clipArtTextView);
        });
    }

    /**
     * The model is removed by index while the view is still listed. An untracked view yields -1,
     * and the exception is only logged with neither list changed.
     */
    public void removeView(ClipArtTextView view ){
        try {
            int index = dataList.indexOf(view);
            modelList.remove(index);
            dataList.remove(view);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setCurrentSelectedIndex(ClipArtTextView view){
        this.selectedIndex = dataList.indexOf(view);
        updateSelectedSticker();
    }
    public void setNoneSelectedIndex(){
        this.selectedIndex = -1;
        updateSelectedSticker();

    }
    /**
     * Only the selected view gets showAll(). With -1 every view is disabled.
     */
    private void updateSelectedSticker(){
        for (int i =0;i<dataList.size();i++){
            if (selectedIndex == i){
                dataList.get(i).showAll();
            }else {
                dataList.get(i).disableAll();
            }
        }
    }
    private Bitmap generateBitMap(View view){
        setNoneSelectedIndex();
        return getBitmapFromView(view);

    }
    /**
     * The view must be laid out, because a zero width or height makes createBitmap throw. Without
     * a background the bitmap is filled white before the view is drawn.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }
    /**
     * There is no size check and selectedIndex starts at 0, so with no models and no reset this
     * throws.
     */
    public TextStickerModel getCurrentStickerModel(){
        if (selectedIndex!= -1){
            return modelList.get(selectedIndex);
        }
        return null;
    }


}
