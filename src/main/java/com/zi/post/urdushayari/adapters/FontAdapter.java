/*
 * Previews fonts in a RecyclerView: each row shows a FontModel's demo text in that font. The text
 * is white in the dark theme and black otherwise. Tapping a row calls PoetryEditor's ApplyFont
 * with the row's position, so the context must be a PoetryEditor.
 */
package com.zi.post.urdushayari.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.PoetryEditor;
import com.zi.post.urdushayari.models.FontModel;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    Context context;
    ArrayList<FontModel> fontModels;
    /**
     * Shared by all rows and overwritten on each bind, so it only holds the most recently bound
     * font.
     */
    Typeface face;

    boolean isDarkTheme;

    public FontAdapter(Context context, ArrayList<FontModel> fontModels, boolean isDarkTheme) {
        this.context = context;
        this.fontModels = fontModels;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getFontName supplies a font resource id; ResourcesCompat.getFont loads it at once and
        // throws Resources.NotFoundException for an unknown id.
        face = ResourcesCompat.getFont(context, fontModels.get(position).getFontName());
        holder.demoTf.setText(fontModels.get(position).getDemoText());
        holder.demoTf.setTypeface(face);
        // The colour is set on every bind, so a recycled row always gets the theme's colour.
        if (isDarkTheme){
            holder.demoTf.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.demoTf.setTextColor(context.getResources().getColor(R.color.black));
        }
         // The editor gets the bind-time position, which indexes the same fontModels order.
         holder.demoTf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PoetryEditor)context).ApplyFont(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView demoTf;

        public ViewHolder(View itemView) {
            super(itemView);

            demoTf = itemView.findViewById(R.id.textView);
        }
    }
}
