/*
 * Edits one text sticker from a bottom sheet, writing each change straight into the sticker's
 * ClipArtTextView and its TextStickerModel so the canvas shows edits live. Two sliders set text
 * and background opacity, and two swatch cards hand color picking to the host through
 * BottomSheetListener. A font grid and an alignment button share the same sheet, and the panel is
 * tinted for a dark or light theme. onAttach requires the host to implement BottomSheetListener.
 * onCreateView must build the color adapters before resetAdapterbg runs or a text slider label is
 * formatted, and the host can later push picked colors back through the public change and reset
 * methods.
 */
package com.zi.post.urdushayari.custom_view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.adapters.AdapterColor;
import com.zi.post.urdushayari.adapters.FontAdapter;
import com.zi.post.urdushayari.custom_sticker_view.ClipArtTextView;
import com.zi.post.urdushayari.models.ColorModel;
import com.zi.post.urdushayari.models.FontModel;
import com.zi.post.urdushayari.models.TextStickerModel;
import com.zi.post.urdushayari.utils.ColorsUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A sheet that reaches onCreateView without a model closes at once. Otherwise every control edits
 * the sticker in place and does not work on a draft copy.
 */
public class TextEditorBottomSheet extends BottomSheetDialogFragment {

    /**
     * Receives the swatch clicks. onAttach sets it from the host context and throws if the host
     * does not implement the interface.
     */
    private BottomSheetListener mListener;


    /**
     * The sticker view being edited. The listeners below change this instance directly, so text
     * color, background and gravity update on the canvas as the user acts.
     */
    ClipArtTextView clipArtTextView;

    CardView selector_txt, selector_bg;
    RecyclerView recyclerView_bg, recyclerView_txt;
    ImageView apply_btn;
    ImageView align_btn;
    LinearLayout linearLayout_textEdit;
    CoordinatorLayout fontLayout;
    ImageView font_btn;
    ImageView edit_btn;
    RecyclerView recyclerViewfont;

    Slider slider_bg, slider_tf;
    ImageView selectorbgg, selectortff;
    TextView tf1, tf2, tf3, tf4;
    ConstraintLayout mainBackgroundLayout;
    /**
     * Tint for toolbar icons that are not active: white on the dark theme and black on the light
     * one, chosen in onCreateView.
     */
    int unselectedColor;
    Context context;
    /**
     * True while the edit panel is showing and false while the font grid is; showEdit and showFont
     * set it.
     */
    boolean isEditSelected = true;
    /**
     * Set only by the three-argument constructor. It picks the panel colors in onCreateView and is
     * passed to FontAdapter.
     */
    boolean isDarkTheme = false;
    ArrayList<ColorModel> arrayListColor = new ArrayList<>();
    //next alignment to apply: 0 left, 1 center, 2 right
    int nextAlignment = 0;
    AdapterColor adapterColortf, adapterColorBg;
    /**
     * Stays null unless the three-argument constructor ran; onCreateView treats null as a sheet
     * with no sticker.
     */
    TextStickerModel textStickerModel;

    /**
     * This leaves textStickerModel and clipArtTextView null, so onCreateView closes a sheet made
     * with this constructor alone.
     */
    public TextEditorBottomSheet(Context context) {
        this.context = context;
    }

    /**
     * The fragment manager re-creates a sheet shown before a rotation through this constructor.
     * Its sticker went with the old screen, so onCreateView closes the sheet.
     */
    public TextEditorBottomSheet() {
    }

    public TextEditorBottomSheet(Context context, TextStickerModel textStickerModel, boolean isDarkTheme) {
        this.context = context;
        this.isDarkTheme = isDarkTheme;
        this.textStickerModel = textStickerModel;
        // Cached so that every listener edits the same view instance the model holds.
        clipArtTextView = textStickerModel.getClipArtTextView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A zero dimAmount with FLAG_DIM_BEHIND keeps the dim flag but at no strength, so the
        // sticker behind the sheet stays at full brightness while it is edited.
        windowParams.dimAmount = 0;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning before inflation keeps the rest of this method from dereferencing the null
        // model and view.
        if (textStickerModel == null) {
            dismiss();
            return null;
        }
        View v = inflater.inflate(R.layout.bottom_sheet_text_editor, container, false);
        mainBackgroundLayout = v.findViewById(R.id.mainBackgroundLayout);

        tf1 = v.findViewById(R.id.tf1);
        tf2 = v.findViewById(R.id.tf2);
        tf3 = v.findViewById(R.id.tf3);
        tf4 = v.findViewById(R.id.tf4);
        selectortff = v.findViewById(R.id.selectortff);
        selectorbgg = v.findViewById(R.id.selectorbgg);
        // Both selector images start visible. resetSelectorText near the end hides the text one
        // again, so after setup only the background one shows.
        selectorbgg.setVisibility(View.VISIBLE);
        selectortff.setVisibility(View.VISIBLE);

        slider_bg = v.findViewById(R.id.slider_bg);
        slider_tf = v.findViewById(R.id.slider_tf);

        // Opacity is stored as a 0 to 100 value, the range that ConvertRange maps to an alpha of 0
        // to 255 in the formatters below.
        slider_tf.setValue(textStickerModel.getTextOpacity());
        slider_bg.setValue(textStickerModel.getBgOpacity());


        if (isDarkTheme) {
            tf1.setTextColor(context.getResources().getColor(R.color.white));
            tf2.setTextColor(context.getResources().getColor(R.color.white));
            tf3.setTextColor(context.getResources().getColor(R.color.white));
            tf4.setTextColor(context.getResources().getColor(R.color.white));
            unselectedColor = context.getResources().getColor(R.color.white);
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.black));
            // MULTIPLY with black turns the selector images dark for the black panel. The light
            // branch multiplies with white, which leaves their pixels unchanged.
            selectortff.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
            selectorbgg.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        } else {
            tf1.setTextColor(context.getResources().getColor(R.color.black));
            tf2.setTextColor(context.getResources().getColor(R.color.black));
            tf3.setTextColor(context.getResources().getColor(R.color.black));
            tf4.setTextColor(context.getResources().getColor(R.color.black));
            unselectedColor = context.getResources().getColor(R.color.black);
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
            selectortff.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            selectorbgg.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        }

        recyclerView_bg = v.findViewById(R.id.recyclerviewTfBg);
        recyclerView_txt = v.findViewById(R.id.recyclerviewTfColor);
        selector_txt = v.findViewById(R.id.colorlltf);
        selector_bg = v.findViewById(R.id.colorllbg);
        linearLayout_textEdit = v.findViewById(R.id.linearLayout3);
        recyclerViewfont = v.findViewById(R.id.fontRecyclerView);
        align_btn = v.findViewById(R.id.align_btn);
        font_btn = v.findViewById(R.id.font_btn);
        edit_btn = v.findViewById(R.id.edit_btn);
        apply_btn = v.findViewById(R.id.apply_btn);
        fontLayout = v.findViewById(R.id.fontLayout);
        // keep the bottom sheet from taking over scroll gestures of the font list
        recyclerViewfont.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The event is still passed to the list so that it scrolls, and returning true
                // keeps it from going any further.
                v.onTouchEvent(event);
                return true;
            }
        });
        selector_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host opens the picker. This sheet shows the chosen color only when the host
                // calls changeSelectedBGColor.
                mListener.openBackgroundColorPicker();
            }
        });
        selector_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.openTextColorPicker();
            }
        });

        // The swatch cards open showing the sticker's current text color and, if it has one, its
        // background color.
        selector_txt.setCardBackgroundColor(
                clipArtTextView.getTextView().getCurrentTextColor()
        );

        // If the background is not a plain ColorDrawable, the card keeps the color set in the
        // layout.
        if (clipArtTextView.getTextView().getBackground() instanceof ColorDrawable) {
            int backgroundColor = ((ColorDrawable) clipArtTextView.getTextView().getBackground()).getColor();
            selector_bg.setCardBackgroundColor(backgroundColor);
        }

        // The opacity is applied inside the label formatter, which the slider calls when it draws
        // its value label, so the text alpha follows the drag. For example, a value of 50.4 rounds
        // to 50, ConvertRange gives 127.5, and the cast makes the alpha 127. The returned string
        // is only the label text, with no decimals.
        slider_tf.setLabelFormatter(value -> {
            int sValue = Math.round(value);
            int alpha = (int) ConvertRange(0, 100, 0, 255, sValue);
            // Only the alpha byte is replaced and the RGB of the current text color is kept, so a
            // picked color survives later opacity changes.
            int colorTxt = ColorUtils.setAlphaComponent(clipArtTextView.getTextView().getCurrentTextColor(), alpha);
            textStickerModel.setTextOpacity(sValue);
            textStickerModel.setTextColor(colorTxt);
            clipArtTextView.getTextView().setTextColor(colorTxt);
            textStickerModel.setClipArtTextView(clipArtTextView);
            adapterColortf.updateOpacity(sValue);
            return String.format(Locale.US, "%.0f", value);
        });

        slider_bg.setLabelFormatter(value -> {
            int sValue = Math.round(value);
            int alpha = (int) ConvertRange(0, 100, 0, 255, sValue);
            // This uses the same 0 to 100 mapping on the alpha of the text view's background
            // color: 100 gives alpha 255, and 0 gives a fully transparent background whose RGB is
            // kept.
            int colorBackground = ((ColorDrawable) clipArtTextView.getTextView().getBackground()).getColor();
            colorBackground = ColorUtils.setAlphaComponent(colorBackground, alpha);
            clipArtTextView.getTextView().setBackgroundColor(colorBackground);
            textStickerModel.setBgOpacity(sValue);
            textStickerModel.setBgColor(colorBackground);
            textStickerModel.setClipArtTextView(clipArtTextView);
            return String.format(Locale.US, "%.0f", value);
        });

        //apply
        apply_btn.setOnClickListener(view -> {
            // Every edit was already applied live above. Apply only stores the view in the model
            // again and closes the sheet.
            textStickerModel.setClipArtTextView(clipArtTextView);
            dismiss();
        });
        font_btn.setOnClickListener(view -> {
            // The active tab icon takes the title bar color and the other takes unselectedColor.
            font_btn.setColorFilter(ContextCompat.getColor(context, R.color.titleBar), PorterDuff.Mode.MULTIPLY);
            edit_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
            showFont();
        });
        edit_btn.setOnClickListener(view -> {
            edit_btn.setColorFilter(ContextCompat.getColor(context, R.color.titleBar), PorterDuff.Mode.MULTIPLY);
            font_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
            showEdit();
        });
        align_btn.setOnClickListener(view -> changeAlign());

        // The color adapters must exist before resetAdapterbg (adapterColorBg) runs and before the
        // text slider formats a label (adapterColortf).
        setUpColorRecyclerView();
        // Setup opens on the edit panel. The background strip has no highlighted swatch and its
        // selector image showing, and the text selector image is hidden.
        showEdit();
        resetAdapterbg();
        resetSelectorText();
        // The edit icon is not tinted here, so it keeps its layout tint until one of the tabs is
        // tapped.
        font_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
        align_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
        apply_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);

        return v;
    }

    /**
     * The name covers only part of the work, since this also fills the font grid. It holds
     * eighteen font resources in three columns, each shown with the same sample string. Both color
     * strips share one color list and differ only by the int passed to AdapterColor: 2 for the
     * background strip and 1 for the text strip.
     */
    private void setUpColorRecyclerView() {
        ArrayList<FontModel> list = new ArrayList<>();
        list.add(new FontModel(R.font.urdu_font1, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdu_font2, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdu_font3, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont14, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont15, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont16, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont6, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont7, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont11, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont12, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont8, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont17, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdu_font4, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdu_font5, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont9, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont10, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.urdufont13, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        list.add(new FontModel(R.font.font2, "\u062c\u062a\u0646\u06d2 \u0628\u06be\u06cc \u0632\u062e\u0645 "));
        FontAdapter fontAdapter = new FontAdapter(context, list, isDarkTheme);
        recyclerViewfont.setAdapter(fontAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerViewfont.setLayoutManager(gridLayoutManager);
        arrayListColor = ColorsUtils.getColors(context);
        // The color strips take their theme from the stored isDarkTheme preference, which defaults
        // to true, and not from the isDarkTheme field.
        adapterColorBg = new AdapterColor(context, arrayListColor, 2, Prefs.with(getContext()).readBoolean("isDarkTheme", true));
        adapterColortf = new AdapterColor(context, arrayListColor, 1, Prefs.with(getContext()).readBoolean("isDarkTheme", true));
        recyclerView_bg.setAdapter(adapterColorBg);
        recyclerView_txt.setAdapter(adapterColortf);
        recyclerView_txt.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_bg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapterColortf.notifyDataSetChanged();
        adapterColorBg.notifyDataSetChanged();
    }

    /**
     * Recolors only the swatch card; neither the sticker view nor the model is changed here.
     */
    public void changeSelectedBGColor(int color) {
        selector_bg.setCardBackgroundColor(color);
    }

    public void changeSelectedTextColor(int color) {
        selector_txt.setCardBackgroundColor(color);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails and is rethrown with a
            // message that names the context.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

    public interface BottomSheetListener {
        void openBackgroundColorPicker();

        void openTextColorPicker();

        void onCancelClick();
    }


    /**
     * The panels swap using INVISIBLE rather than GONE, so the hidden panel still takes up its
     * space and the sheet keeps its height.
     */
    void showFont() {
        isEditSelected = false;
        fontLayout.setVisibility(View.VISIBLE);
        linearLayout_textEdit.setVisibility(View.INVISIBLE);
    }

    void showEdit() {
        isEditSelected = true;
        fontLayout.setVisibility(View.INVISIBLE);
        linearLayout_textEdit.setVisibility(View.VISIBLE);

    }

    /**
     * Each press applies the pending alignment and then advances it. Because nextAlignment starts
     * at 0, the first press gives left, then center, then right, and after right it wraps back to
     * 0.
     */
    void changeAlign() {

        if (nextAlignment == 0) {
            clipArtTextView.getTextView().setGravity(Gravity.LEFT);
        } else if (nextAlignment == 1) {
            clipArtTextView.getTextView().setGravity(Gravity.CENTER);
        } else if (nextAlignment == 2) {
            clipArtTextView.getTextView().setGravity(Gravity.RIGHT);
        }
        nextAlignment++;
        if (nextAlignment == 3) {
            nextAlignment = 0;
        }
    }


    /**
     * Passing -1 removes the highlight from the text strip, and the text selector image is shown
     * in its place.
     */
    public void resetAdaptertf() {
        adapterColortf.updateSelectedPosition(-1);
        adapterColortf.notifyDataSetChanged();
        selectortff.setVisibility(View.VISIBLE);
    }

    public void resetAdapterbg() {
        adapterColorBg.updateSelectedPosition(-1);
        adapterColorBg.notifyDataSetChanged();
        selectorbgg.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the text selector image; resetAdaptertf shows it again.
     */
    public void resetSelectorText() {
        selectortff.setVisibility(View.INVISIBLE);
    }

    public void resetSelectorBg() {
        selectorbgg.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps a value linearly between two ranges, with no clamping. For 0..100 to 0..255 and a value
     * of 40, the scale is 2.55 and the result is 102.0. If originalStart equals originalEnd, the
     * scale comes out infinite or NaN.
     */
    public static float ConvertRange(
            int originalStart, int originalEnd, // original range
            int newStart, int newEnd, // desired range
            int value) // value to convert
    {
        // The float cast makes this a float division, so a scale such as 2.55 keeps its fraction
        // instead of truncating to 2.
        float scale = (float) (newEnd - newStart) / (originalEnd - originalStart);
        return newStart + ((value - originalStart) * scale);
    }
}
