/*
 * Preference that shows one image from a resource array, with left and right arrows cycling
 * through it and the shown index persisted as an int. The image array and an optional arrow tint
 * colour are read from styled attributes at construction. Views are looked up again on every bind,
 * and the preview is redrawn whenever the index changes. When the preference is not persistent,
 * the index is carried through instance state instead.
 */
package pl.garmerex.velreza.ui.settings.picker;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.base.ViewStyleableIds;
import pl.garmerex.velreza.R;

/**
 * Picker widget for setting user values
 */
public class ImagePickerPreference extends Preference implements View.OnClickListener {

	/**
	 * Resource ids from the previewImages array, in array order; currentIndex indexes into it.
	 */
	int[] previewImages;

	private ImageView boardPreview;
	ImageView leftArrow;
	ImageView rightArrow;

	private final DrawableTinter	tinter	= new DrawableTinter();
	private int tintColor = 0;

	/**
	 * Index of the shown image, kept in 0 to previewImages.length - 1 by onClick and stored as the
	 * persisted value.
	 */
	int currentIndex;

	public ImagePickerPreference(final Context context) {
		super(context);
	}

	public ImagePickerPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ImagePickerPreference(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(21)
	public ImagePickerPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	protected void init(Context context, AttributeSet attrs) {
		setLayoutResource(R.layout.settings_image_picker_widget);
		setSelectable(false);
		loadAttributes(context, attrs);
	}

	private void loadAttributes(Context context, AttributeSet attrs) {
		TypedArray a = null;
		// The finally block recycles the styled attributes even when a missing previewImages
		// attribute throws.
		try {
			a = context.obtainStyledAttributes(attrs, ViewStyleableIds.ImagePickerPreferenceStyle);
			loadPreviewImages(a);
			loadTintColor(a);
		} finally {
			if (a != null) {
				a.recycle();
			}
		}
	}

	private void loadPreviewImages(TypedArray a) {
		// index of the previewImages attribute
		final int previewImagesResId = a.getResourceId(1, -1);
		// -1 is the fallback for an absent attribute, so a picker declared without previewImages
		// fails while it is being inflated.
		if (previewImagesResId == -1) {
			throw new IllegalStateException("You have to set previewImages attribute");
		}

		TypedArray imageArray = a.getResources().obtainTypedArray(previewImagesResId);
		previewImages = new int[imageArray.length()];
		for (int i = 0; i < imageArray.length(); i++) {
			// An entry that is not a resource reference is stored as 0.
			int id = imageArray.getResourceId(i, 0);
			previewImages[i] = id;
		}
		imageArray.recycle();
	}

	private void loadTintColor(TypedArray a) {
		// index of the tint color attribute
		tintColor = a.getColor(0, 0);
	}

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {

		super.onBindViewHolder(holder);

		boardPreview = (ImageView) holder.findViewById(R.id.board_preview);
		updatePreview();

		leftArrow = (ImageView) holder.findViewById(R.id.arrow_left);
		rightArrow = (ImageView) holder.findViewById(R.id.arrow_right);
		applyTint();

		leftArrow.setOnClickListener(this);
		rightArrow.setOnClickListener(this);
	}

	private void applyTint() {
		// A colour of 0, the value when the attribute is unset, leaves the arrow drawables
		// untinted.
		if (tintColor == 0) return;

		final Drawable leftArrowDrawable = leftArrow.getDrawable();
		tinter.tint(leftArrowDrawable, tintColor);

		final Drawable rightArrowDrawable = rightArrow.getDrawable();
		tinter.tint(rightArrowDrawable, tintColor);
	}

	@Override
	public void onClick(View view) {
		if (view == leftArrow) {
			// Java's % keeps the dividend's sign, so going left from 0 with 4 images gives (0 - 1)
			// % 4 = -1, which the next line wraps to 3; going right from 3 gives (3 + 1) % 4 = 0.
			currentIndex = (currentIndex - 1) % previewImages.length;
			if (currentIndex < 0) currentIndex += previewImages.length;
			updatePreview();
			persistInt(currentIndex);
		} else if (view == rightArrow) {
			currentIndex = (currentIndex + 1) % previewImages.length;
			updatePreview();
			persistInt(currentIndex);
		}
	}

	public void updatePreview() {
		// Before the first bind boardPreview is null and nothing is drawn; onBindViewHolder
		// redraws once the view exists.
		setPreviewImage(previewImages[currentIndex]);
	}

	public void setPreviewImage(int previewImage) {
		if (boardPreview != null) {
			boardPreview.setImageResource(previewImage);
		}
	}

	@Override
	protected Object onGetDefaultValue(final TypedArray a, final int index) {
		// The XML default is read as an int, 0 when missing, which onSetInitialValue then casts
		// back.
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(final boolean restorePersistedValue, final Object defaultValue) {
		// A stored value wins; otherwise the XML default becomes the index and is written out, so
		// later restores find it.
		if (restorePersistedValue) {
			currentIndex = getPersistedInt(0);
		} else {
			currentIndex = (int) defaultValue;
			persistInt(currentIndex);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		// A persistent picker reloads its index from storage, so only non-persistent ones put
		// currentIndex into the saved state.
		if (isPersistent()) {
			// No need to save instance state since it's persistent
			return superState;
		}

		final PickerSavedState pickerSavedState = new PickerSavedState(superState);
		pickerSavedState.currentIndex = currentIndex;
		return pickerSavedState;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		// The exact class match sends any other state type straight to the superclass.
		if (state != null && state.getClass().equals(PickerSavedState.class)) {
			PickerSavedState savedState = (PickerSavedState) state;
			super.onRestoreInstanceState(savedState.getSuperState());
			currentIndex = savedState.currentIndex;
			updatePreview();
		} else {
			super.onRestoreInstanceState(state);
		}
	}
}
