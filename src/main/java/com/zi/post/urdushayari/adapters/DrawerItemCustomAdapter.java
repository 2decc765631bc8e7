/*
 * Fills a navigation drawer list: for each DataModel in the array it inflates the given row layout
 * and sets the row's icon and name. The context must be an Activity, because getView casts it to
 * get the layout inflater.
 */
package com.zi.post.urdushayari.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.models.DataModel;

public class DrawerItemCustomAdapter extends ArrayAdapter<DataModel> {
    int layoutResourceId;
    Context mContext;
    DataModel[] data = null;

    public DrawerItemCustomAdapter(Context mContext, int layoutResourceId,DataModel[] data) {
        // The same array is given to ArrayAdapter, whose item count is the array's length, so
        // data[position] stays in range.
        super(mContext, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // from earlier rows.
        View rowView = inflater.inflate(layoutResourceId, parent, false);

        ImageView imgView = rowView.findViewById(R.id.imageViewIcon);
        TextView titleView = rowView.findViewById(R.id.textViewName);

        // Set the icon and title for this row
        DataModel dataModel = data[position];
        // icon is a drawable resource id and name is the row's label.
        imgView.setImageResource(dataModel.icon);
        titleView.setText(dataModel.name);

        return rowView;
    }
}
