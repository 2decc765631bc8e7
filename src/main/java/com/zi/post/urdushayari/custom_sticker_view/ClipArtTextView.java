/*
 * A text sticker that the user can drag, resize and rotate on the poetry editor canvas. It
 * inflates clipart_textview into this RelativeLayout and attaches touch handlers to the body, the
 * scale handle and the rotate handle. Each handler records anchors in basex/basey (and the base
 * size, margins or start angle) on ACTION_DOWN and reads them on ACTION_MOVE, so a move is only
 * meaningful after its down. All three edit the shared layoutParams margins, size or the view
 * rotation. The freeze flag stops gestures and deletion. Delete and edit call back into the
 * hosting PoetryEditor.
 */
package com.zi.post.urdushayari.custom_sticker_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.PoetryEditor;
import com.zi.post.urdushayari.custom_view.CustomDialogDeleteSticker;
import com.zi.post.urdushayari.custom_view.TextEditorBottomSheet;
import com.zi.post.urdushayari.models.TextStickerModel;

import es.dmoral.prefs.Prefs;

import me.grantland.widget.AutofitTextView;

import timber.log.Timber;

/**
 * The context must be a PoetryEditor, because the delete and edit handlers cast it. The parent
 * must be a RelativeLayout, because the touch handlers cast getParent() to one.
 */
public class ClipArtTextView extends RelativeLayout {
    private static final String TAG = "ClipArtTextView";
    public LayoutInflater mInflater;
    String[] values;
    int heightTF, widthTF;
    AutofitTextView textView;
    SeekBar seekbar_textsize;
    RelativeLayout mainView, clipLayout;
    ImageView backgroundscale;
    boolean isBackgroundEnabled,isShadow;
    TextEditorBottomSheet textEditorBottomSheet;
    RelativeLayout.LayoutParams layoutParams;
    ViewGroup.LayoutParams layoutParamsTextView;
    Bitmap originalBitmap,shadowBitmap;
    FragmentManager fragmentManager;
    ImageButton btndel, btnscl, btnrot, btnedit;
    int index, baseWidth, baseHeight, marginTop, marginLeft, unusedIv;
    TextView tfseekbar_size;
    Context cntx;
    RelativeLayout layBg, layGroup;
    /**
     * These anchors are shared by all three gesture handlers, with a different meaning in each.
     * For drag they hold the offset from the finger to the margins. For scale they hold the raw
     * finger position at down. For rotate they hold the down vector from the pivot, with y flipped
     * so up is positive. pivx/pivy is the sticker centre in parent coordinates.
     */
    int basex, basey, pivx, pivy, stickerHeight;
    float opacity;
    float startDegree;
    /**
     * When true, the drag, scale and rotate handlers ignore events but still return true to
     * consume them, and the delete confirmation removes nothing.
     */
    boolean freeze = false;
    String imageUri;
    int position;


    public ClipArtTextView(Context context, String text, FragmentManager fragmentManager) {
        super(context);
        opacity = 1.0f;
        isBackgroundEnabled = true;
        this.fragmentManager = fragmentManager;
        this.cntx = context;
        layGroup = this;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.clipart_textview, this, true);

        //Initialize UI..
        btndel = findViewById(R.id.del);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        btnedit = findViewById(R.id.edit);
        tfseekbar_size = findViewById(R.id.tfseekbar_size);
        textView = findViewById(R.id.clipart_textview);
        mainView = findViewById(R.id.mainView);
        backgroundscale = findViewById(R.id.backgroundscale);
        backgroundscale.setVisibility(GONE);
        seekbar_textsize = findViewById(R.id.seekbar_textsize);
        seekbar_textsize.getProgressDrawable().setColorFilter(getResources().getColor(R.color.sticken_icon_color), PorterDuff.Mode.SRC_IN);

        //Set layout size param..
        layoutParams = new RelativeLayout.LayoutParams(800, 500);
        // The sticker starts at 800x500 px. The scale handle later writes its new width and height
        // into this same params object.
        layGroup.setLayoutParams(layoutParams);
        textView.setText(text);


        // keep a reference to the TextView's layout params
        layoutParamsTextView = textView.getLayoutParams();
        widthTF = 600;
        heightTF = 400;

        // Start with a text size of 50px, controlled by the seek bar..
        // The text size is in raw pixels, so the seek bar progress and the size label read the
        // same number.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50);
        tfseekbar_size.setText("50");
        seekbar_textsize.setProgress(50);
        // The listener is attached after setProgress(50), so that initial value does not fire it.
        // Later changes from the user or from code set the text size to the progress in px, so
        // progress 0 gives size 0.
        seekbar_textsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, seekBar.getProgress());
                tfseekbar_size.setText("" + seekBar.getProgress());
                textView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        setOnTouchListener(new OnTouchListener() {
            // This detector is fed only the ACTION_DOWN events of the drag handler.
            final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            public boolean onTouch(View v, MotionEvent event) {
                if (!freeze) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    // The mask strips the pointer index, so ACTION_DOWN here is the first finger only.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            gestureDetector.onTouchEvent(event);
                            layGroup.performClick();
                            // The offset between the finger and the sticker's margins is kept so
                            // that on move the margin becomes the finger position minus this
                            // offset, with no jump. Example: a finger at raw x 500 with leftMargin
                            // 200 gives basex 300, and moving to 520 sets leftMargin to 220.
                            basex = (int) (event.getRawX() - layoutParams.leftMargin);
                            basey = (int) (event.getRawY() - layoutParams.topMargin);

                            break;

                        case MotionEvent.ACTION_MOVE:
                            //Parent view size..
                            layBg = (RelativeLayout) getParent();
                            int bgViewWidth = layBg.getWidth();
                            int bgViewHeight = layBg.getHeight();

                            //check within borders.

                            if (x - basex > -(layGroup.getWidth() * 2 / 3) && x - basex < bgViewWidth - (layGroup.getWidth() / 3)) {
                                // A margin is accepted only if at least about a third of the
                                // sticker stays inside the parent. Example: for width 800 in a
                                // parent of 1080, a left margin is taken only within (-533, 814),
                                // since 800*2/3 is 533 and 1080-800/3 is 814. Otherwise the old
                                // margin stays.
                                layoutParams.leftMargin = x - basex;
                            }
                            if (y - basey > -(layGroup.getHeight() * 2 / 3) && y - basey < bgViewHeight - (layGroup.getHeight() / 3)) {
                                layoutParams.topMargin = y - basey;
                            }
                            // The large negative right and bottom margins widen the space
                            // RelativeLayout allows the child. Its fixed size is then not cut down
                            // when it sits near the parent's right or bottom edge.
                            layoutParams.rightMargin = -1000;
                            layoutParams.bottomMargin = -1000;
                            layGroup.setLayoutParams(layoutParams);
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });

        btnscl.setOnTouchListener(
                (View v, MotionEvent event) -> {
                    if (!freeze) {

                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();

                        // The params are read again from the view because another handler or a
                        // layout pass may have replaced them since construction.
                        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                layGroup.invalidate();
                                basex = x;
                                basey = y;
                                baseWidth = layGroup.getWidth();
                                baseHeight = layGroup.getHeight();

                                int[] location = new int[2];
                                layGroup.getLocationOnScreen(location);

                                marginLeft = layoutParams.leftMargin;
                                marginTop = layoutParams.topMargin;

                                break;

                            case MotionEvent.ACTION_MOVE:
                                // This is the direction of the finger's movement since down, in
                                // degrees from 0 to 360, measured in screen coordinates.
                                float angle = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                                if (angle < 0) angle += 360;

                                int changeInX = x - basex;
                                int changeInY = y - basey;
                                int changeInYSquared = changeInY * changeInY;

                                // The movement is projected onto the sticker's own rotated axes:
                                // its length times the cos and sin of its angle minus the
                                // rotation. Example: a drag of (30, 0) gives distX 30 and distY 0
                                // at rotation 0, but distX 0 and distY -30 at rotation 90.
                                int distX = (int) (Math.sqrt(changeInX * changeInX + changeInYSquared) * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                                int distY = (int) (Math.sqrt(changeInX * changeInX + changeInYSquared) * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                                // The size grows by twice the projected distance while the margin
                                // moves back by that distance once, so the sticker grows on both
                                // sides and keeps its centre. Example: base width 800 and distX 30
                                // give width 860 and leftMargin reduced by 30.
                                int width = baseWidth + 2 * distX;
                                int height = baseHeight + 2 * distY;
                                // A width or height of 150 px or less is rejected per axis, and
                                // that axis keeps its last accepted size and margin.
                                if (width > 150) {
                                    layoutParams.width = width;
                                    layoutParams.leftMargin = marginLeft - distX;
                                }
                                if (height > 150) {
                                    layoutParams.height = height;
                                    layoutParams.topMargin = marginTop - distY;
                                }

                                layGroup.setLayoutParams(layoutParams);
                                // Any long-click listener set on this view is triggered on every
                                // scale move.
                                layGroup.performLongClick();
                                break;

                            case MotionEvent.ACTION_UP:
                                break;

                            case MotionEvent.ACTION_POINTER_DOWN:
                                break;

                            case MotionEvent.ACTION_POINTER_UP:
                                break;
                        }
                    }
                    return true;
                }
        );

        btnrot.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (!freeze) {
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                    layBg = (RelativeLayout) getParent();
                    int[] location = new int[2];

                    // The finger is converted to parent coordinates so that it can be compared
                    // with the pivot, which is built from margins in the same space.
                    layBg.getLocationOnScreen(location);

                    //get position of finger..
                    int x = ((int) event.getRawX()) - location[0];
                    int y = ((int) event.getRawY()) - location[1];

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            startDegree = layGroup.getRotation();

                            // calculate center position of the layout
                            pivx = layoutParams.leftMargin + getWidth() / 2;
                            pivy = layoutParams.topMargin + getHeight() / 2;
                            basex = x - pivx;
                            // The y axis is flipped (pivot minus finger) so that atan2 angles grow
                            // counter-clockwise, as on a maths plot.
                            basey = pivy - y;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // new position minus center position
                            int cx = x - pivx;
                            int cy = pivy - y;

                            //get Math atan2 result from two points and find the angle between them.
                            double ang1 = Math.toDegrees(Math.atan2(basey, basex));
                            double ang2 = Math.toDegrees(Math.atan2(cy, cx));

                            // ang1 - ang2 is how far the finger has swept clockwise since down,
                            // and a view's rotation is clockwise-positive, so adding it to
                            // startDegree follows the finger. Negative values get 360 added.
                            // Example: starting at 3 o'clock (ang1 0) and moving to 6 o'clock
                            // (ang2 -90) gives diff 90, a quarter turn clockwise.
                            int diff = (int) (ang1 - ang2);
                            if (diff < 0) diff += 360;

                            Timber.e("onTouch: ROTATION %s", (startDegree + diff) % 360);
                            layGroup.setRotation((startDegree + diff) % 360);
                            // The rotation is truncated to whole degrees. The backgroundscale
                            // guide is shown only when the result is exactly 0, 90 or 270, and it
                            // is hidden at any other angle and again when the finger lifts.
                            int showScale = (int) ((startDegree + diff) % 360);

                            switch (showScale) {
                                case 0: {
                                    backgroundscale.setVisibility(VISIBLE);
                                    break;
                                }
                                case 90: {
                                    backgroundscale.setVisibility(VISIBLE);
                                    break;
                                }
                                case 270: {
                                    backgroundscale.setVisibility(VISIBLE);
                                    break;
                                }
                                case 360: {
                                    backgroundscale.setVisibility(VISIBLE);
                                    break;
                                }
                                default: {
                                    backgroundscale.setVisibility(INVISIBLE);
                                    break;
                                }
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            backgroundscale.setVisibility(INVISIBLE);
                            break;

                        case MotionEvent.ACTION_POINTER_DOWN:
                            break;

                        case MotionEvent.ACTION_POINTER_UP:
                            break;

                        default:
                            break;
                    }
                } else {
                    // When frozen, the handler returns the value of freeze, which is true, so the
                    // event is consumed like in the other handlers.
                    return freeze;
                }
                return true;
            }
        });

        btndel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                final CustomDialogDeleteSticker customDialog = new CustomDialogDeleteSticker(context);
                customDialog.showDialog("Do you want to Delete this Sticker ?",
                        context.getString(R.string.alert_back_pressed), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The host drops its record of this sticker first, then the
                                    // view is detached from its parent.
                                    if (!freeze) {
                                        ((PoetryEditor) context).removeSticker(ClipArtTextView.this);

                                        // The parent is looked up here; when the view is already
                                        // detached it is null and only the host-side removal runs.
                                        layBg = (RelativeLayout) getParent();
                                        if (layBg != null) {
                                            layBg.performClick();
                                            layBg.removeView(layGroup);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception, including a failed cast when the context is
                                    // not a PoetryEditor, is only printed, and the dialog still
                                    // closes.
                                    e.printStackTrace();
                                }
                                customDialog.dismiss();
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                            }
                        });

                // The dialog window is stretched to full screen after showDialog.
                customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });

        btnedit.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The sheet edits whatever model the host reports as current. Nothing opens when
                // there is none. The dark theme setting defaults to true when it is absent.
                TextStickerModel model = ((PoetryEditor) context).getCurrentStickerModel();
                if (model != null) {
                    textEditorBottomSheet = new TextEditorBottomSheet(cntx, model, Prefs.with(getContext()).readBoolean("isDarkTheme", true));
                    textEditorBottomSheet.show(fragmentManager, "example Sheet");
                }
            }
        });
    }

    /**
     * Maps value linearly from one range to another. Example: 50 in 0..100 mapped to 20..200 gives
     * a scale of 1.8 and a result of 20 + 90 = 110. Equal originalStart and originalEnd make a
     * float division by zero, which yields Infinity or NaN rather than an exception.
     */
    public static float ConvertRange(
            int originalStart, int originalEnd, // original range
            int newStart, int newEnd, // desired range
            int value) // value to convert
    {
        float scale = (float) (newEnd - newStart) / (originalEnd - originalStart);
        return newStart + ((value - originalStart) * scale);
    }

    /**
     * Hides every control and the dashed border and makes them non-focusable. It does not stop
     * gestures; only setFreeze does.
     */
    public void disableAll() {
        btndel.setVisibility(INVISIBLE);
        tfseekbar_size.setVisibility(INVISIBLE);
        btnedit.setVisibility(INVISIBLE);
        btnrot.setVisibility(INVISIBLE);
        btnscl.setVisibility(INVISIBLE);
        btnscl.setFocusable(false);
        btnedit.setFocusable(false);
        btnrot.setFocusable(false);
        btndel.setFocusable(false);
        seekbar_textsize.setFocusable(false);
        seekbar_textsize.setVisibility(INVISIBLE);
        mainView.setBackground(null);
    }

    /**
     * Restores the controls and the dashed border. The text-size seek bar is left non-focusable
     * here as well.
     */
    public void showAll() {
        btnscl.setFocusable(true);
        btnrot.setFocusable(true);
        btndel.setFocusable(true);
        btnedit.setFocusable(true);
        seekbar_textsize.setFocusable(false);
        btndel.setVisibility(VISIBLE);
        tfseekbar_size.setVisibility(VISIBLE);
        btnedit.setVisibility(VISIBLE);
        btnrot.setVisibility(VISIBLE);
        btnscl.setVisibility(VISIBLE);
        seekbar_textsize.setVisibility(VISIBLE);
        mainView.setBackground(getResources().getDrawable(R.drawable.dashed_border));
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Does nothing until the edit button has created a sheet.
     */
    public void updateSelectedBgIndex() {
        if (textEditorBottomSheet != null) textEditorBottomSheet.resetAdapterbg();
    }

    public void updateSelectedTxtIndex() {
        if (textEditorBottomSheet != null) textEditorBottomSheet.resetAdaptertf();
    }

    public TextEditorBottomSheet getTextEditorSheet() {
        return textEditorBottomSheet;
    }

    /**
     * Read by every touch handler and by the delete confirmation on each event, so a change takes
     * effect from the next event onward.
     */
    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    /**
     * When the background is disabled, the given color is ignored and transparent is applied. The
     * flag set by setBackgroundColorVisibility only shows on the next call here.
     */
    public void changeBackgroundColor(int color) {
        if (isBackgroundEnabled)
            textView.setBackgroundColor(color);
        else
            textView.setBackgroundColor(getResources().getColor(R.color.transparentcolor));
    }

    public void setBackgroundColorVisibility(boolean shouldShow) {
        isBackgroundEnabled = shouldShow;
    }

    public void setTextFont(Typeface typeface) {
        textView.setTypeface(typeface);
    }

}
