/*
 * Builds its child views from ClipartBinding, starts at 500 by 500 px and loads the given path
 * with Glide. Its three touch listeners share the base, pivot and size fields: each gesture writes
 * them on ACTION_DOWN and reads them on ACTION_MOVE, so a move is only meaningful after its own
 * down event. enableAll and disableAll show or hide the three handles and the dashed border. The
 * delete handle asks through a dialog, then removes the sticker from the editor's manager and from
 * its parent.
 */
package com.zi.post.urdushayari.custom_sticker_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zi.post.databinding.ClipartBinding;
import com.zi.post.urdushayari.R;
import com.zi.post.urdushayari.activities.PhotoEditorActivity;
import com.zi.post.urdushayari.custom_view.CustomDialogDeleteSticker;

/**
 * The image twin of ClipArtTextView: an image sticker that is dragged, resized and rotated inside a
 * RelativeLayout parent, with a PhotoEditorActivity as its context. Its position is held in the
 * leftMargin and topMargin of its own layoutParams.
 */
public class ClipArtImageView extends RelativeLayout {
    public FadingImageView imageView;
    ImageButton btndel, btnscl, btnrot;
    RelativeLayout mainView, layBg;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Shared scratch state whose meaning depends on the gesture: basex and basey hold the finger's
     * offset from the margins while dragging, the raw down point while scaling, and the vector
     * from the pivot while rotating.
     */
    int basex, basey, pivx, pivy, baseWidth, baseHeight, marginLeft, marginTop;
    float startDegree;

    public ClipArtImageView(Context context, String path) {
        super(context);
        ClipartBinding binding = ClipartBinding.inflate(LayoutInflater.from(context), this, true);
        imageView = binding.clipart;
        btndel = binding.del;
        btnrot = binding.rotate;
        btnscl = binding.sacle;
        mainView = binding.mainView;

        // The same params object is then mutated by the drag handler and set again after each
        // change.
        layoutParams = new RelativeLayout.LayoutParams(500, 500);
        setLayoutParams(layoutParams);
        Glide.with(context).load(path).into(imageView);

        // Drag: the grab point stays under the finger, and each axis moves only while at least a
        // third of the sticker stays inside the parent. A touch-down selects the sticker.
        setOnTouchListener((v, event) -> {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    performClick();
                    // Example: a finger at raw x 700 with leftMargin 200 gives basex 500; moving
                    // to 760 then sets leftMargin to 260.
                    basex = x - layoutParams.leftMargin;
                    basey = y - layoutParams.topMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    layBg = (RelativeLayout) getParent();
                    // Example: width 300 in a parent 1080 wide accepts a left margin strictly
                    // between -200 and 980, so at least 100 px, a third, stays visible.
                    if (x - basex > -(getWidth() * 2 / 3) && x - basex < layBg.getWidth() - (getWidth() / 3)) {
                        layoutParams.leftMargin = x - basex;
                    }
                    if (y - basey > -(getHeight() * 2 / 3) && y - basey < layBg.getHeight() - (getHeight() / 3)) {
                        layoutParams.topMargin = y - basey;
                    }
                    // The large negative right and bottom margins let the sticker keep its size
                    // when it passes the parent's right or bottom edge.
                    layoutParams.rightMargin = -1000;
                    layoutParams.bottomMargin = -1000;
                    setLayoutParams(layoutParams);
                    break;
            }
            return true;
        });

        // Scale: the drag is projected onto the sticker's rotated axes and the size grows on both
        // sides around a fixed centre, never below 150 px per axis.
        btnscl.setOnTouchListener((v, event) -> {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    basex = x;
                    basey = y;
                    baseWidth = getWidth();
                    baseHeight = getHeight();
                    marginLeft = layoutParams.leftMargin;
                    marginTop = layoutParams.topMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Example: with rotation 0, dragging 30 px right gives angle 0 and distX 30,
                    // so the width grows by 60 and the left margin falls by 30. With rotation 90,
                    // the same drag gives distY -30 and shrinks the height by 60 instead.
                    double angle = Math.toRadians(Math.toDegrees(Math.atan2(y - basey, x - basex)) - getRotation());
                    double length = Math.hypot(x - basex, y - basey);
                    int distX = (int) (length * Math.cos(angle));
                    int distY = (int) (length * Math.sin(angle));
                    int width = baseWidth + 2 * distX;
                    int height = baseHeight + 2 * distY;
                    // Each axis is checked on its own, so a drag can still resize one axis while
                    // the other is held at its floor.
                    if (width > 150) {
                        layoutParams.width = width;
                        layoutParams.leftMargin = marginLeft - distX;
                    }
                    if (height > 150) {
                        layoutParams.height = height;
                        layoutParams.topMargin = marginTop - distY;
                    }
                    setLayoutParams(layoutParams);
                    break;
            }
            return true;
        });

        // Rotate: the turn follows the finger's angle around the sticker's centre.
        btnrot.setOnTouchListener((v, event) -> {
            layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layBg = (RelativeLayout) getParent();
            int[] location = new int[2];
            layBg.getLocationOnScreen(location);
            // Raw screen coordinates are made relative to the parent, so they can be compared with
            // the margins used for the pivot.
            int x = ((int) event.getRawX()) - location[0];
            int y = ((int) event.getRawY()) - location[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    startDegree = getRotation();
                    // The pivot is the centre in parent coordinates, taken from the margins and
                    // the current size at touch-down.
                    pivx = layoutParams.leftMargin + getWidth() / 2;
                    pivy = layoutParams.topMargin + getHeight() / 2;
                    basex = x - pivx;
                    // The y difference is inverted so atan2 measures angles counter-clockwise;
                    // ang1 minus ang2 is then a clockwise turn, matching the sign of setRotation.
                    basey = pivy - y;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Example: down 100 px right of the centre gives ang1 0; moving to 100 px
                    // below it gives ang2 -90, so diff is 90 and the sticker turns 90 degrees
                    // clockwise.
                    double ang1 = Math.toDegrees(Math.atan2(basey, basex));
                    double ang2 = Math.toDegrees(Math.atan2(pivy - y, x - pivx));
                    int diff = (int) (ang1 - ang2);
                    // The degrees are truncated to whole numbers and shifted into 0 to 359 before
                    // being added to the starting rotation.
                    if (diff < 0) diff += 360;
                    setRotation((startDegree + diff) % 360);
                    break;
            }
            return true;
        });

        btndel.setOnClickListener(v -> {
            final CustomDialogDeleteSticker customDialog = new CustomDialogDeleteSticker(context);
            customDialog.showDialog("Do you want to Delete this Sticker ?",
                    context.getString(R.string.alert_back_pressed), v1 -> {
                        // removeView only drops the sticker from the manager's lists; the view is
                        // taken off the parent here. The parent's click clears the selection.
                        ((PhotoEditorActivity) context).getStickerManagerImageView().removeView(ClipArtImageView.this);
                        layBg = (RelativeLayout) getParent();
                        layBg.performClick();
                        layBg.removeView(ClipArtImageView.this);
                        customDialog.dismiss();
                    }, v1 -> customDialog.dismiss());
            // The window is set to full size after showDialog, so the dialog's layout fills the
            // screen.
            customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        });
    }

    public void enableAll() {
        btndel.setVisibility(VISIBLE);
        btnrot.setVisibility(VISIBLE);
        btnscl.setVisibility(VISIBLE);
        mainView.setBackground(getResources().getDrawable(R.drawable.dashed_border));
    }

    public void disableAll() {
        btndel.setVisibility(INVISIBLE);
        btnrot.setVisibility(INVISIBLE);
        btnscl.setVisibility(INVISIBLE);
        mainView.setBackground(null);
    }
}
