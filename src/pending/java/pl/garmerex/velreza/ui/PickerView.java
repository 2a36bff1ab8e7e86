/*
 * Lets the user step through a fixed list of preview images with left and right arrows, wrapping
 * at either end. The constructor inflates the layout and wires both arrows to onClick. It then
 * reads styled attributes for the image list, arrow drawables and tint, and shows the first image.
 * currentIndex and itemCount are shared by the click handler, setCurrentOption and setItemsLimit,
 * and updatePreview turns an out-of-range index into 0. Each arrow click reports the new index to
 * the listener.
 */
package pl.garmerex.velreza.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.garmerex.velreza.R;
import app.base.ViewStyleableIds;
import pl.garmerex.velreza.util.TintHelper;

/**
 * Simple widget used for choosing between preview images
 */
public class PickerView extends LinearLayout implements View.OnClickListener {

    ImageView leftArrow;
    ImageView rightArrow;
    private ImageView previewView;
    private final TintHelper tintHelper = new TintHelper();
    private OptionChangedListener listener = OptionChangedListener.NONE;

    /**
     * Drawable ids taken from the array resource that the previewImages attribute names.
     */
    int[] previewImages;
    int currentIndex;
    /**
     * Starts as the number of images; setItemsLimit can lower it so that only the first images up
     * to the limit are reachable.
     */
    int itemCount;
    /**
     * Zero equals Color.TRANSPARENT, which applyTint treats as no tint.
     */
    private int tintColor = 0;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.settings_image_picker_widget, this);
        previewView = findViewById(R.id.previewImages);
        leftArrow = findViewById(R.id.arrow_left);
        rightArrow = findViewById(R.id.arrow_right);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        readAttributes(context, attrs);
        applyTint();
        updatePreview();
    }

    private void applyTint() {
        if(tintColor != Color.TRANSPARENT) {
            tintHelper.tint(leftArrow.getDrawable(), tintColor);
            tintHelper.tint(rightArrow.getDrawable(), tintColor);
        }
    }

    private void readTintColor(TypedArray arr) {
        this.tintColor = arr.getColor(0, Color.TRANSPARENT);
    }

    /**
     * When both custom arrow drawables are set, they are used and the right arrow's rotation is
     * reset to 0. Otherwise one drawable, the left chevron by default, serves both arrows.
     */
    private void readArrowImages(TypedArray arr) {
        int leftArrowId = arr.getResourceId(2, -1);
        int rightArrowId = arr.getResourceId(3, -1);
        if(leftArrowId != -1 && rightArrowId != -1) {
            leftArrow.setImageResource(leftArrowId);
            rightArrow.setRotation(0.0f);
            rightArrow.setImageResource(rightArrowId);
        } else {
            int leftDrawable = arr.getResourceId(1, R.drawable.ic_chevron_left);
            leftArrow.setImageResource(leftDrawable);
            rightArrow.setImageResource(leftDrawable);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = null;
        try {
            arr = context.obtainStyledAttributes(attrs, ViewStyleableIds.PICKER_VIEW);
            loadPreviewImages(arr);
            readArrowImages(arr);
            readTintColor(arr);
        } finally {
            if(arr != null) {
                arr.recycle();
            }
        }
    }

    /**
     * This attribute is required; without it construction fails with IllegalStateException. Array
     * entries that are not resources become id 0.
     */
    private void loadPreviewImages(TypedArray arr) {
        int pickerItems = arr.getResourceId(4, -1);
        if (pickerItems == -1) {
            throw new IllegalStateException("You have to set previewImages attribute");
        }
        TypedArray items = arr.getResources().obtainTypedArray(pickerItems);
        previewImages = new int[items.length()];
        for (int i = 0; i < items.length(); i++) {
            int imageId = items.getResourceId(i, 0);
            previewImages[i] = imageId;
        }
        itemCount = previewImages.length;
        items.recycle();
    }

    /**
     * An index at or past itemCount, for example after setItemsLimit lowers the limit, falls back
     * to the first image.
     */
    private void updatePreview() {
        if (currentIndex >= itemCount) {
            currentIndex = 0;
        }
        previewView.setImageResource(previewImages[currentIndex]);
    }


    @Override
    public void onClick(View v) {
        if (v == leftArrow) {
            // Java's % keeps the sign, so stepping left from 0 with 3 items gives -1, which the
            // next step turns into 2.
            currentIndex = (currentIndex - 1) % previewImages.length;
            if (currentIndex < 0) {
                currentIndex = currentIndex + itemCount;
            }
            updatePreview();
            listener.onOptionChanged(currentIndex);
        } else if (v == rightArrow) {
            // From the last item, e.g. index 2 of 3, this wraps to 0.
            currentIndex = (currentIndex + 1) % itemCount;
            updatePreview();
            listener.onOptionChanged(currentIndex);
        }
    }

    public void setCurrentOption(int option) {
        currentIndex = option;
        updatePreview();
    }

    /**
     * The new limit only takes effect on the next updatePreview; the image shown now is not
     * changed here.
     */
    public void setItemsLimit(int limit) {
        this.itemCount = limit;
    }

    public void setOnOptionChangedListener(OptionChangedListener onOptionChangedListener) {
        this.listener = onOptionChangedListener == null ? OptionChangedListener.NONE : onOptionChangedListener;
    }

    public interface OptionChangedListener {

        /**
         * No-op default, so the click handler never needs a null check.
         */
        OptionChangedListener NONE = new OptionChangedListener() {
            @Override
            public void onOptionChanged(int index) {

            }
        };

        void onOptionChanged(int index);

    }
}
