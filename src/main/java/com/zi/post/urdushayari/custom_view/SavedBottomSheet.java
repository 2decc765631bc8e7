/*
 * Presents a bottom sheet where the user edits a file name, picks PNG or JPG and sets a quality on
 * a slider, then reports those choices to the hosting context. The host must implement
 * BottomSheetListener. onAttach casts the context to it and stores it, and the save button calls
 * onSavedClick with the current name, quality and format before dismissing the sheet. The file
 * name and dark-mode flag travel through fragment arguments, which onCreate reads back.
 * onCreateView then builds the views, wires the format toggle and slider, and applies the theme
 * colors.
 */
package com.zi.post.urdushayari.custom_view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.zi.post.urdushayari.R;

public class SavedBottomSheet extends BottomSheetDialogFragment {
    private static final String TAG = "SavedBottomSheet";

    TextView headline;
    EditText ed_filename;
    TextView textViewTitle;
    TextView textViewSecondTitle;
    ConstraintLayout mainBackgroundLayout;
    Button btn_png;
    Button btn_jpg;
    /**
     * Starts true, so saving without touching the format buttons reports PNG.
     */
    boolean isPngSelected = true;
    Button saveBtn;
    IndicatorSeekBar slider_quality;
    Button save_btn;
    /**
     * Set to 75 in onCreateView and changed only when a slider drag ends, so it stays 75 if the
     * slider is never touched.
     */
    int quality;
    boolean isDialogShowing = false;
    String imageType;
    boolean enableHd = false;

    String fileName;
    boolean isDarkMode;

    private BottomSheetListener mListener;

    /**
     * Set by the constructor and replaced in onAttach, which runs before onCreateView. The color
     * lookups there therefore have a context even after the sheet is re-created through the
     * no-argument constructor.
     */
    Context context;
    /**
     * The fragment manager re-creates a sheet shown before a rotation through this constructor;
     * onCreate reads the values back from the fragment arguments.
     */
    public SavedBottomSheet() {
    }

    /**
     * Stores the values in fields and also in the arguments bundle. Only the bundle survives
     * re-creation, and onCreate overwrites the fields from it.
     */
    public SavedBottomSheet(Context context,String fileName,boolean isDarkMode) {
        this.context = context;
        this.fileName = fileName;
        this.isDarkMode = isDarkMode;
        Bundle arguments = new Bundle();
        arguments.putString("fileName", fileName);
        arguments.putBoolean("isDarkMode", isDarkMode);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so the sheet must be built through the
        // three-argument constructor or restored by the fragment manager.
        fileName = requireArguments().getString("fileName");
        isDarkMode = requireArguments().getBoolean("isDarkMode");
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_saved, container, false);
         headline = v.findViewById(R.id.headline);
         textViewTitle = v.findViewById(R.id.textView2);

        textViewSecondTitle = v.findViewById(R.id.textView3);
        mainBackgroundLayout = v.findViewById(R.id.mainBackgroundLayout);

        // saveBtn and save_btn both hold the button8 view. The first receives the text color and
        // the second the click handler.
        saveBtn = v.findViewById(R.id.button8);
        slider_quality = v.findViewById(R.id.indicatorBar);
        ed_filename = v.findViewById(R.id.ed_filename);
        save_btn = v.findViewById(R.id.button8);
        btn_png = v.findViewById(R.id.btn_png);
        btn_jpg = v.findViewById(R.id.btn_jpg);

        // The two buttons work as a toggle: the pressed one gets the roundbg background, the other
        // gets the transparent one, and isPngSelected follows the choice.
        btn_jpg.setOnClickListener(view -> {
            isPngSelected = false;
            btn_jpg.setBackground(getResources().getDrawable(R.drawable.roundbg));
            btn_png.setBackground(getResources().getDrawable(R.drawable.roundbg_transparent));
        });
        btn_png.setOnClickListener(view -> {
            isPngSelected = true;
            btn_jpg.setBackground(getResources().getDrawable(R.drawable.roundbg_transparent));
            btn_png.setBackground(getResources().getDrawable(R.drawable.roundbg));
        });
        ed_filename.setText(fileName);
        quality = 75;
        slider_quality.setProgress(75);



        slider_quality.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // Only the end of a drag updates quality, so the saved value is the slider position
            // when the finger lifts. Intermediate positions from onSeeking are ignored.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                quality = seekBar.getProgress();

            }
        });
       // The name is read from the edit text at click time, so the user's edits to the prefilled
       // name are what gets reported. mListener comes from onAttach.
       save_btn.setOnClickListener(view -> {
           mListener.onSavedClick(ed_filename.getText().toString(),quality,isPngSelected);
           dismiss();
       });


        // In dark mode the root view is made transparent and the inner layout takes the rounded
        // roundbg drawable. Light mode only gives the inner layout a flat dialogBgWhite color.
        if (isDarkMode){
            headline.setTextColor(context.getResources().getColor(R.color.white));
            ed_filename.setTextColor(context.getResources().getColor(R.color.white));
            saveBtn.setTextColor(context.getResources().getColor(R.color.white));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.white));
            textViewSecondTitle.setTextColor(context.getResources().getColor(R.color.white));
            v.setBackgroundColor(context.getResources().getColor(R.color.transparentcolor));
            mainBackgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.roundbg));
            slider_quality.tickTextsColor(context.getResources().getColor(R.color.gnt_white));

        }else {
            headline.setTextColor(context.getResources().getColor(R.color.black));
            ed_filename.setTextColor(context.getResources().getColor(R.color.black));
            saveBtn.setTextColor(context.getResources().getColor(R.color.black));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.black));
            textViewSecondTitle.setTextColor(context.getResources().getColor(R.color.black));
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.dialogBgWhite));
            slider_quality.tickTextsColor(context.getResources().getColor(R.color.titleBar));

        }



        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the context, before any view is created.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }

    public interface BottomSheetListener {
        void onSavedClick(String filename,int quality,boolean isPng);

        void onCancelClick();
    }
}
