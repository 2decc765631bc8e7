package com.zi.post.urdushayari.poetrycategory.methods;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one category's poetry from the asset category/&lt;key&gt;.txt.
 */
public class LoadData {

    /**
     * Returns "" when the asset is missing or cannot be read.
     */
    public String loadData(String key, Context context) {
        AssetManager manager = context.getAssets();
        String string = "";

        try {
            InputStream inputStream = manager.open("category/" + key + ".txt");
            int size = inputStream.available();
            byte[] data = new byte[size];
            inputStream.read(data);
            inputStream.close();
            string = new String(data);
        } catch (IOException e) {}
        return string;
    }
}
