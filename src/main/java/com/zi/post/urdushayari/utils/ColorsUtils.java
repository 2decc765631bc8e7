/*
 * Builds the palette of colour choices as ColorModel entries: white and black from app resources
 * first, then 27 fixed hex colours parsed with Color.parseColor. getColors clears the single
 * static list and refills it on each call, then returns that same list object. A list obtained
 * from an earlier call therefore changes whenever getColors runs again, and all callers share its
 * contents. Every entry is built with the same two flags, false and true, so entries differ only
 * in colour, and their positions follow the order of the add calls.
 */
package com.zi.post.urdushayari.utils;

import android.content.Context;
import android.graphics.Color;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.models.ColorModel;

import java.util.ArrayList;

public class ColorsUtils {

    /**
     * Shared and static: every getColors call refills this same list with the 29 colours.
     */
    public static ArrayList<ColorModel> arrayListColor = new ArrayList<>();

    /**
     * The Context is needed only for the two resource colours. Six-digit hex strings parse to ints
     * with full alpha, so "#b21f35" becomes 0xFFB21F35.
     */
    public static ArrayList<ColorModel> getColors(Context context) {
        // Clearing first keeps the size at 29; without it a second call would grow the list to 58
        // and a third to 87.
        arrayListColor.clear();
        arrayListColor.add(new ColorModel(false, context.getResources().getColor(R.color.white), true));
        arrayListColor.add(new ColorModel(false, context.getResources().getColor(R.color.black), true));

        arrayListColor.add(new ColorModel(false, Color.parseColor("#b21f35"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#d82735"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ff7435"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ffa135"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ffcb35"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#00753a"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#009e47"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#16dd36"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#0052a5"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#0079e7"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#06a9fc"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#681e7e"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#7d3cb5"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#bd7af6"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#0047bd"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#0288d9"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#009543"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#00ab38"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#9af000"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ffb300"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ffce00"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ffe63b"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#fd4703"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#ff822a"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#8200ac"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#b610bf"), true));
        arrayListColor.add(new ColorModel(false, Color.parseColor("#cc72f5"), true));

        return arrayListColor;
    }
}
