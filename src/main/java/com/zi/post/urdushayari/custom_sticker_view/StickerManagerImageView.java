package com.zi.post.urdushayari.custom_sticker_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zi.post.urdushayari.activities.PhotoEditorActivity;
import com.zi.post.urdushayari.models.ImageSticker;

import java.util.ArrayList;

/**
 * Keeps ImageSticker models and their ClipArtImageView views in two parallel lists. Index i in one
 * belongs with index i in the other, and selectedIndex points into both.
 */
public class StickerManagerImageView {
    int selectedIndex;
    ArrayList<ImageSticker>dataList = new ArrayList<>();
    ArrayList<ClipArtImageView>viewList = new ArrayList<>();
    Context context;
    public StickerManagerImageView(Context context) {
        this.context = context;
    }

    public ArrayList<ImageSticker> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<ImageSticker> dataList) {
        this.dataList = dataList;
    }

    /**
     * Appends to both lists together so their indices stay matched.
     */
    public void addView(ImageSticker sticker){
        viewList.add(sticker.getClipArtImageView());
        dataList.add(sticker);



    }
    public void setListener(ClipArtImageView view){
        view.setOnClickListener(clicked -> {
            ClipArtImageView clipArtImageView = (ClipArtImageView) clicked;
            setCurrentSelectedIndex(clipArtImageView);
        });
    }

    /**
     * The view must be tracked, since indexOf gives -1 otherwise and remove(-1) throws. The index
     * is read before the view leaves viewList.
     */
    public void removeView(ClipArtImageView view ){
        int index = viewList.indexOf(view);
        dataList.remove(index);
        viewList.remove(view);

    }

    /**
     * The context must be a PhotoEditorActivity and the view must be tracked, or the cast or
     * get(-1) throws.
     */
    public void setCurrentSelectedIndex(ClipArtImageView view){
        this.selectedIndex = viewList.indexOf(view);
        ((PhotoEditorActivity)(context)).updateSeekbarValues(dataList.get(selectedIndex).getFade(),dataList.get(selectedIndex).getOpacity());
        updateSelectedSticker();
    }
    public void setNoneSelectedIndex(){
        this.selectedIndex = -1;
        updateSelectedSticker();

    }
    private void updateSelectedSticker(){
        for (int i =0;i<dataList.size();i++){
            if (selectedIndex == i){
                dataList.get(i).getClipArtImageView().enableAll();
            }else {
                dataList.get(i).getClipArtImageView().disableAll();
            }
        }
    }
    /**
     * Clears the selection first so no sticker is drawn in its enabled state.
     */
    private Bitmap generateBitMap(View view){
        setNoneSelectedIndex();
        return getBitmapFromView(view);

    }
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
     * selectedIndex starts at 0, not -1, so before any selection this returns the first sticker.
     */
    public ImageSticker getCurrentSticker(){
        if (dataList.size() > 0){
            if (selectedIndex != -1){
                return dataList.get(selectedIndex);
            }
        }
        return null;
    }
    /**
     * Needs a current selection, because with -1 set() throws.
     */
    public void updateSticker(ImageSticker stickerModel){

        dataList.set(selectedIndex,stickerModel);
    }

}
