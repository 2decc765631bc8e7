/*
 * Reads bundled text assets once, splits each into entries, and groups the entries as PoetryModel
 * items inside Category objects held in two lists, one for poetry and one for Islamic and other
 * quotes. getInstance keeps one shared instance, so the asset reading in the constructor runs only
 * on its first call and every later caller gets the same lists. The constructor loads the arrays
 * before the addPoetry and addIslamic calls, whose order sets the order of categories in each
 * list.
 */
package com.zi.post.urdushayari.view_model;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.zi.post.urdushayari.models.Category;
import com.zi.post.urdushayari.models.PoetryModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainRepository {

    static MainRepository instance;
    Context context;

    String PoetryData, IslamicQuotes;
    String mainData = "";

    ArrayList<Object> Poetrycategories = new ArrayList<>();
    ArrayList<Object> Islamiccategories = new ArrayList<>();

    String[] allama_sample,barish_sample,bewafa_sample,dosti_sample,ghazals_sample,khushi_sample,love_sample,
    allama,love,faizAhmedfaiz,ghazals,dosti,bewafa,barish,eid,funny,romantic,johnelia;


    String[] wishes;
    String[] quotes,famousQuotes,islamic,islamicquotes,motivationquotes;


    public static MainRepository getInstance(Application application) {

        if (instance == null)
            instance = new MainRepository(application);

        return instance;
    }

    public MainRepository(Application application) {

        // Keeps the application context rather than the passed object, because the static instance
        // outlives any single screen and LoadData needs a context for assets.
        context = application.getApplicationContext();

        /**
         *Sample categories of poetry
         */
        allama_sample=LoadData("poetry/allama2.jbk").split("\r\n\r\n");
        barish_sample=LoadData("poetry/barish2.jbk").split("\r\n\r\n");
        bewafa_sample=LoadData("poetry/bewafa2.jbk").split("\r\n\r\n");
        dosti_sample=LoadData("poetry/dosti2.jbk").split("\r\n\r\n");
        ghazals_sample=LoadData("poetry/gazals2.jbk").split("\r\n\r\n");
        khushi_sample=LoadData("poetry/khushi2.jbk").split("\r\n\r\n");
        love_sample=LoadData("poetry/love2.jbk").split("\r\n\r\n");


        /**
         *ORIGNAL CATEGORIES OF poetry
         */
        allama=LoadData("poetry/allamaiqbal.txt").split("\r\n--\r\n");
        // The .txt files separate entries with a line holding only -- between CRLFs, e.g.
        // "a\r\n--\r\nb" gives {"a","b"}; the .jbk files above use a blank line instead.
        love=LoadData("poetry/ishq.txt").split("\r\n--\r\n");
        faizAhmedfaiz=LoadData("poetry/faiz_ahmed_faiz.txt").split("\r\n--\r\n");
        ghazals=LoadData("poetry/ghazals.txt").split("\r\n--\r\n");
        dosti=LoadData("poetry/dosti.txt").split("\r\n--\r\n");
        bewafa=LoadData("poetry/bewafa.txt").split("\r\n--\r\n");
        barish=LoadData("poetry/barish.txt").split("\r\n--\r\n");
        eid=LoadData("poetry/eid.txt").split("\r\n--\r\n");
        funny=LoadData("poetry/funny.txt").split("\r\n--\r\n");
        romantic=LoadData("poetry/romantic.txt").split("\r\n--\r\n");
        johnelia=LoadData("poetry/johnelia.txt").split("\r\n--\r\n");



        /**
         * other categories
         */
        quotes= LoadData("islamic/quotes.jbk").split("\r\n\r\n");
        // A missing or unreadable file makes LoadData return "", and splitting "" yields a
        // one-element array holding "", not an empty array.
        famousQuotes= LoadData("islamic/hazratali.txt").split("\r\n--\r\n");
        islamic=LoadData("islamic/islamic.txt").split("\r\n--\r\n");

        islamicquotes=LoadData("islamic/islamicquotes.txt").split("\r\n--\r\n");
        motivationquotes=LoadData("islamic/motivationalquotes.txt").split("\r\n--\r\n");

        /**
         * Sample or Orignal poetry
         */
        addPoetry(allama_sample,"ALLAMA IQBAL","علامہ اقبال",true);
        // Each call appends one Category, so this call order is the display order of categories;
        // the boolean marks every entry of that category as sample or full.
        addPoetry(barish_sample,"BARISH 1","بارش",true);
        addPoetry(barish,"BARISH 2","بارش",false);
        addPoetry(bewafa_sample,"BEWAFA 1","بے وفا",true);
        addPoetry(bewafa,"BEWAFA 2","بے وفا",false);
        addPoetry(dosti_sample,"DOSTI 1","دوستی",true);
        addPoetry(dosti,"DOSTI 2","دوستی",false);
        addPoetry(faizAhmedfaiz,"FAIZ AHMED FAIZ","فیض احمد فیض",false);
        addPoetry(ghazals_sample,"GHAZALS 1","غزل",true);
        addPoetry(ghazals,"GHAZALS 2","غزل",false);
        addPoetry(johnelia,"JOHN ELIA","جون ایلیا",false);
        addPoetry(khushi_sample,"KHUSHI","خوشی",true);
        addPoetry(love_sample,"LOVE 1","عشق",true);
        addPoetry(love,"LOVE 2","عشق",false);
        addPoetry(romantic,"ROMANCE","عاشقی",false);
        addPoetry(allama,"SHORT POETRY","مختصر شاعری",false);

        // Unlike addPoetry, addIslamic keeps empty entries, so a missing file here yields a
        // category with one empty item.
        addIslamic(famousQuotes,"FAMOUS QUOTES","مشہور اقوال ");
        addIslamic(islamicquotes,"ISLAMIC QUOTES","اسلامی اقوال");
        addIslamic(motivationquotes,"MOTIVATIONAL QUOTES","اقوال");
        addIslamic(islamic,"RANDOM QUOTES","اقوال");

    }

    public ArrayList<Object> getPoetryCategories() {
        return Poetrycategories;
    }
    public ArrayList<Object> getIslamicCategories() {
        return Islamiccategories;
    }

    /**
     * Builds one PoetryModel per non-empty entry, all carrying isSample. split drops trailing
     * empty strings but keeps a leading one, e.g. "\r\n--\r\nx" gives {"", "x"}, and the empty
     * check removes that "" so the category holds only x.
     */
    public void addPoetry(String[] data, String category,String urdutitle,boolean isSample){

        ArrayList<Object> list = new ArrayList<>();
        for (String poetry:data){
            if (!poetry.equals(""))
                list.add(new PoetryModel(poetry,isSample));;
        }

        Poetrycategories.add(new Category(category,list,urdutitle));
    }

    /**
     * Wraps every entry, empty ones included, with isSample false, then appends the Category to
     * the Islamic list.
     */
    public void addIslamic(String[] data, String category,String urdutitle){

        ArrayList<Object> list = new ArrayList<>();
        for (String poetry:data){
            list.add(new PoetryModel(poetry,false));
        }

        Islamiccategories.add(new Category(category,list,urdutitle));
    }

    /**
     * Returns mainData, or an empty string if it is empty
     *
     * @return mainData
     */
    public String getPoetry(){
        // Both branches yield the same text as mainData.
        if (!mainData.equals(""))
            return mainData;
            else
                return "";
    }


    /**
     * collects every occurrence of '--' in mainData
     *
     * @return ArrayList
     */
    public ArrayList<String> getArrayList() {

        // Each match is the literal "--", so the list carries no entry text; its size is the count
        // of -- occurrences, e.g. "a--b--c" gives two elements.
        Pattern p = Pattern.compile("--");
        ArrayList<String> allMatches = new ArrayList<>();
        Matcher m = p.matcher(mainData);
        while (m.find()) {
            allMatches.add(m.group());
        }

        return allMatches;
    }


    /**
     * auxillary function to load poetry data from assets folder
     *
     * @param name path of file in assets folder
     * @return String
     */
    public String LoadData(String name){
        // Reads the whole asset in one read sized by available(), decodes it with the platform
        // default charset, and on IOException returns "", so callers always get a non-null string.
        AssetManager manager=context.getAssets();
        String string="";

        try {

            InputStream inputStream = manager.open(name);
            int size = inputStream.available();
            byte[] data = new byte[size];
            inputStream.read(data);
            inputStream.close();
            string = new String(data);

        }catch (IOException e){}
        return string;
    }

}
