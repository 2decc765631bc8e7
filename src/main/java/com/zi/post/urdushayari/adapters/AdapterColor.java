/*
 * Shows colour swatches from a list of ColorModel and marks at most one as selected with a
 * selector overlay. The overlay is tinted black in the dark theme and white otherwise. Tapping a
 * swatch calls setSelecteditem, which passes the position to PoetryEditor as a text colour (option
 * 1) or a background colour (option 2). It then records selectedPosition and redraws every row.
 * updateSelectedPosition clears the mark. For options 1 and 2 the context must be a PoetryEditor.
 */
package com.zi.post.urdushayari.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.PoetryEditor;
import com.zi.post.urdushayari.models.ColorModel;

import java.util.ArrayList;

public class AdapterColor extends RecyclerView.Adapter<AdapterColor.ViewHolder> {
    Context context;
    ArrayList<ColorModel> arrayList;
    int opacity;
    /**
     * -1 means no swatch is marked; any other value is the position that shows the selector.
     */
    int selectedPosition = -1;
    int option;
    private int old_selectedItem = -1;
    boolean isDarkTheme;


    public AdapterColor(Context context, ArrayList<ColorModel> arrayList, int option, boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
        this.context = context;
        this.arrayList = arrayList;
        this.option = option;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorModel colorModel = arrayList.get(position);
        holder.mainColor.setCardBackgroundColor(colorModel.getColorCode());
        if (isDarkTheme) {
            // MULTIPLY mode darkens the selector image by the theme colour instead of replacing
            // it.
            holder.selector.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.selector.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        }
        if (selectedPosition == position) {
            holder.selector.setVisibility(View.VISIBLE);

        } else {
            holder.selector.setVisibility(View.INVISIBLE);
        }
        holder.mainColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs before selectedPosition changes, so its redraw still shows the old
                // mark; the notify two lines later redraws with the new one.
                setSelecteditem(position);
                selectedPosition = position;
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void updateOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSelecteditem(int position) {
        // For any other option value the tap only redraws the list.
        if (option == 1) {
            ((PoetryEditor) context).changeTextColor(position);
        } else if (option == 2) {
            ((PoetryEditor) context).changeBgColor(position);
        }
        notifyDataSetChanged();
    }

    public void updateSelectedPosition(int position) {
        ColorModel ci = new ColorModel(true, 11, true);
        arrayList.add(ci);
        arrayList.remove(ci);
        notifyDataSetChanged();
        notifyItemChanged(position);
        // The notify calls only schedule the rebind, so by the time rows bind, selectedPosition is
        // already -1 and no swatch is marked.
        selectedPosition = -1;
    }

    public static float ConvertRange(int originalStart, int originalEnd, // original range
                                     int newStart, int newEnd, // desired range
                                     int value) // value to convert
    {
        // Maps value linearly between ranges, e.g. ConvertRange(0, 100, 0, 255, 50) gives scale
        // 2.55 and returns 127.5; equal originalStart and originalEnd give infinity or NaN from
        // the float division instead of an exception.
        float scale = (float) (newEnd - newStart) / (originalEnd - originalStart);
        return newStart + ((value - originalStart) * scale);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selector;
        CardView mainColor;

        public ViewHolder(View view) {
            super(view);

            selector = view.findViewById(R.id.selector);
            mainColor = view.findViewById(R.id.mainLayout);
        }
    }

}
