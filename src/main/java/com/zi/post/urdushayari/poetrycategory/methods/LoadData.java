package com.zi.post.urdushayari.poetrycategory.methods;

import android.app.Application;
import android.content.Context;

import com.zi.post.urdushayari.view_model.MainRepository;

/**
 * Reads one category's poetry from the asset category/&lt;key&gt;.txt.
 */
public class LoadData {

    /**
     * Returns "" when the asset is missing or cannot be read, as MainRepository.LoadData does.
     */
    public String loadData(String key, Context context) {
        return MainRepository.getInstance((Application) context.getApplicationContext())
                .LoadData("category/" + key + ".txt");
    }
}
