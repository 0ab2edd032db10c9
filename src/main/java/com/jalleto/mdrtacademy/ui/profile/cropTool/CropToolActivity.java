/*
 * Lets the user position a loaded photo under a fixed circular mask by dragging and pinching, then
 * saves the square region under the mask as a JPEG and returns its content URI. onCreate loads the
 * incoming URI with Glide, and only when the image is ready does initializeCroppingTool measure
 * the views, compute the scale limits and starting matrix, and attach the gesture handlers. The
 * save button is made visible only after that. Pan, pinch and release all rebuild the ImageView
 * matrix from the shared scale, pivot and translation fields, and fitCropArea clamps the
 * translation after each gesture. Cancel, back, a load failure or a write failure return
 * RESULT_CANCELED with the access point, while a successful save returns RESULT_OK with the URI.
 */
package com.jalleto.mdrtacademy.ui.profile.cropTool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityPhotoCroppingBinding;
import com.jalleto.mdrtacademy.util.FileUtils;
import com.jalleto.mdrtacademy.widget.TransparentCircleView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CropToolActivity extends BaseActivity{
    private static final String TAG = CropToolActivity.class.getSimpleName();
    /**
     * Key for the Uri of the photo to crop, read as a Parcelable in onCreate.
     */
    public static final String EXTRA_PHOTO_DATA = "EXTRA_PHOTO_DATA";
    /**
     * Key for a ToolAccessPoint, read from the incoming intent and put back into every cancelled
     * result.
     */
    public static final String EXTRA_ACCESS_TYPE = "EXTRA_ACCESS_TYPE";
    /**
     * Key for the content URI of the saved crop, set only on a RESULT_OK result.
     */
    public static final String EXTRA_RESULT_URI = "EXTRA_RESULT_URI";
    private ActivityPhotoCroppingBinding binding;
    private Uri resultUri;

    /**
     * Uniform scale applied around the pivot before the translation; onScale only accepts values
     * between minScale and maxScale.
     */
    private float currentScale;
    private float currentPivotX;
    private float currentPivotY;

    /**
     * Translation in view pixels applied after scaling; drags change it and fitCropArea clamps it.
     */
    private float currentTranslateX;
    private float currentTranslateY;

    /**
     * Last touch position, so each ACTION_MOVE adds only the movement since the previous event.
     */
    private float currentTouchPositionX;
    private float currentTouchPositionY;

    /**
     * Size of the drawable actually shown, after any downscale done by resize.
     */
    private float imageWidth;
    private float imageHeight;
    /**
     * Side of the square crop, which is also the pixel size of the saved bitmap.
     */
    private float cropAreaSize;
    private float cropAreaTopMargin;

    /**
     * Starting values that fitCropArea uses as the reference for how far the image has been
     * scaled.
     */
    private float initScale;
    private float initTranslateX;
    private float initTranslateY;

    /**
     * Defaults only; initializeCroppingTool overwrites both before any gesture is handled.
     */
    private float minScale = 0.75f;
    private float maxScale = 2f;

    DisplayMetrics metrics;

    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Set by ACTION_DOWN and cleared by a second pointer; it stays cleared until the next
     * ACTION_DOWN, so dragging does not resume after a pinch in the same gesture.
     */
    private boolean isSingleTouch;
    /**
     * True when the width ratio is at least the height ratio, meaning the width fits at the cover
     * scale and the extra length is in height.
     */
    private boolean fitVertically;

    /**
     * onCreate replaces this default with the intent's value, which is null if the extra is
     * absent.
     */
    private ToolAccessPoint accessPoint = ToolAccessPoint.GALLERY;

    public enum ToolAccessPoint {GALLERY, CAMERA}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoCroppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            Uri photoDataUri = getIntent().getParcelableExtra(EXTRA_PHOTO_DATA);
            accessPoint = (ToolAccessPoint) getIntent().getSerializableExtra(EXTRA_ACCESS_TYPE);
            // The listener takes over display, so the drawable can be downscaled before it is set.
            Glide.with(this).load(photoDataUri).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.v(TAG, "onLoadFailed() - Load image failed");
                    Toast.makeText(CropToolActivity.this, getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
                    // A load failure ends the activity with a cancelled result.
                    onCancelClicked();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Log.v(TAG, "onResourceReady() - Image size: " + resource.getMinimumWidth() + "x" + resource.getMinimumHeight());
                    // These sizes become the base for every later geometry calculation.
                    imageWidth = resource.getMinimumWidth();
                    imageHeight = resource.getMinimumHeight();
                    // The image is downscaled only when it is larger than the view in both
                    // dimensions. For example, 4000x3000 in a 1080x1920 view gives min(0.27, 0.64)
                    // = 0.27, which yields 1080x810.
                    if (imageWidth > binding.cropImageView.getWidth() && imageHeight > binding.cropImageView.getHeight()) {
                        binding.cropImageView.setImageDrawable(resize(resource));
                    } else {
                        binding.cropImageView.setImageDrawable(resource);
                    }
                    // This must run after the drawable is set and the views are laid out, because
                    // it reads their sizes.
                    initializeCroppingTool();
                    binding.saveTextView.setVisibility(View.VISIBLE);
                    // Returning true tells Glide the resource was handled, so Glide does not also
                    // set the original drawable into the view.
                    return true;
                }
            })
                    .into(binding.cropImageView);
        }
        metrics = getResources().getDisplayMetrics();
        // Clears any text transformation from the style, so the label shows as written.
        binding.saveTextView.setTransformationMethod(null);
        binding.saveTextView.setOnClickListener(view -> {
            onSaveClicked();
        });
        binding.cancelTextView.setOnClickListener(view -> {
            onCancelClicked();
        });
    }

    void onSaveClicked() {
        // Shifting the canvas left by spacing_xs and up by the top margin puts the crop square at
        // the origin, so drawing the view captures only what is under the circle. RGB_565 drops
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap((int) cropAreaSize, (int) cropAreaSize, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-getResources().getDimensionPixelSize(R.dimen.spacing_xs), -(int) cropAreaTopMargin);
        binding.cropImageView.draw(canvas);
        persistImage(bitmap);
    }

    /**
     * Also used as the exit path for load and write failures.
     */
    void onCancelClicked() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACCESS_TYPE, accessPoint);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Gives the same cancelled result as the cancel button, but lets the base class finish.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACCESS_TYPE, accessPoint);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);

    }

    /**
     * Requires a BitmapDrawable. It shrinks the image to fit inside the view while keeping its
     * aspect ratio, updates imageWidth and imageHeight to match, and uses unfiltered scaling.
     */
    private Drawable resize(Drawable image) {
        Bitmap b = ((BitmapDrawable) image).getBitmap();
        float scaleWidth = binding.cropImageView.getWidth() / imageWidth;
        float scaleHeight = binding.cropImageView.getHeight() / imageHeight;
        imageWidth *= Math.min(scaleWidth, scaleHeight);
        imageHeight *= Math.min(scaleWidth, scaleHeight);
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, (int) imageWidth, (int) imageHeight, false);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    private void initializeCroppingTool() {
        // The pivot is the image centre, truncated to whole pixels, so scaling grows the image
        // evenly in all directions.
        currentPivotX = (int) (imageWidth / 2);
        currentPivotY = (int) (imageHeight / 2);

        // The crop side is the container width less spacing_xs on each side.
        cropAreaSize = binding.transparentCircleViewContainer.getWidth() - getResources().getDimension(R.dimen.spacing_xs) * 2.0f;
        // Screens at 240 dpi or below get a single spacing_huge as the top margin, and denser
        // screens get double. The same margin is passed to the overlay and used when saving.
        if(metrics != null && metrics.densityDpi <= 240){
            cropAreaTopMargin = getResources().getDimension(R.dimen.spacing_huge);
        }else {
            cropAreaTopMargin = getResources().getDimension(R.dimen.spacing_huge) * 2.0f;
        }
        binding.transparentCircleViewContainer.addView(new TransparentCircleView(this, R.color.black_50, android.R.color.white, R.dimen.divider_height, cropAreaTopMargin));
        // Centres the image in the view; the view sizes use integer division. For the 1080x810
        // example in a 1080x1920 view, this gives 0 and 555.
        initTranslateX = (binding.cropImageView.getWidth() / 2 - imageWidth / 2);
        initTranslateY = (binding.cropImageView.getHeight() / 2 - imageHeight / 2);
        currentTranslateX = initTranslateX;
        currentTranslateY = initTranslateY;

        float scaleWidth = binding.cropImageView.getWidth() / imageWidth;
        float scaleHeight = binding.cropImageView.getHeight() / imageHeight;
        // Cover scale: the larger ratio fills the view. For the example, max(1.0, 2.37) = 2.37,
        // which makes the image 2560 wide, so fitVertically is false.
        currentScale = Math.max(scaleWidth, scaleHeight);

        if(scaleWidth < scaleHeight){
            fitVertically = false;
        }else{
            fitVertically = true;
        }

        initScale = currentScale;
        // The shorter side may never shrink below the crop square. With a crop side of 1040 and
        // 810 as the shorter side, minScale is about 1.28, and maxScale is 4.74.
        if (imageWidth > imageHeight) {
            minScale = cropAreaSize / imageHeight;
        } else {
            minScale = cropAreaSize / imageWidth;
        }
        maxScale = currentScale * 2;
        Log.v(TAG, "imageViewSize: " + binding.cropImageView.getWidth() + "x" + binding.cropImageView.getHeight() + " cropAreaSize:" + cropAreaSize + " maxScale: " + maxScale + " minScale:" + minScale + " currentScale:" + currentScale + " initTranslate:" + initTranslateX + "x" + initTranslateY + " initScale:" + initScale);
        Matrix m = new Matrix();
        m.setScale(currentScale, currentScale, currentPivotX, currentPivotY);
        m.postTranslate(initTranslateX, initTranslateY);
        binding.cropImageView.setImageMatrix(m);

        // A pinch changes only the scale. The translation is kept, so zooming happens about the
        // image centre.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float preTempScale = currentScale;
                // Both temporaries hold the same product of the current scale and the detector's
                // factor.
                preTempScale *= detector.getScaleFactor();

                float tempScale = currentScale;
                tempScale *= detector.getScaleFactor();

                if (preTempScale < minScale || tempScale < minScale || preTempScale > maxScale || tempScale > maxScale) {
                    // A rejected step returns false, so the detector measures the next factor from
                    // the last accepted span rather than restarting.
                    return false;
                }
                currentScale = preTempScale;
                currentScale = tempScale;
                Matrix m = new Matrix();
                m.setScale(currentScale, currentScale, currentPivotX, currentPivotY);
                m.postTranslate(currentTranslateX, currentTranslateY);
                binding.cropImageView.setImageMatrix(m);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Clamps the translation once the pinch ends, because the new scale may leave a
                // gap under the circle.
                fitCropArea();
            }
        });

        binding.transparentCircleViewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every event first; the switch below handles panning and
                // release.
                scaleGestureDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_UP:
                        // Each lifted finger snaps the image back so it covers the crop square.
                        fitCropArea();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isSingleTouch) {
                            // Adds only the movement since the last event. For example, a move
                            // from x=300 to x=320 shifts the image 20 pixels right.
                            currentTranslateX += (event.getX() - currentTouchPositionX);
                            currentTranslateY += (event.getY() - currentTouchPositionY);
                            currentTouchPositionX = event.getX();
                            currentTouchPositionY = event.getY();
                            Matrix m = new Matrix();
                            m.setScale(currentScale, currentScale, currentPivotX, currentPivotY);
                            m.postTranslate(currentTranslateX, currentTranslateY);
                            binding.cropImageView.setImageMatrix(m);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        isSingleTouch = true;
                        currentTouchPositionX = event.getX();
                        currentTouchPositionY = event.getY();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        isSingleTouch = false;
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the rest of the gesture coming to this listener.
                return true;
            }
        });
    }

    /**
     * Computes the allowed translation range so the scaled image still covers the crop square,
     * then clamps to it.
     */
    private void fitCropArea() {
        float maxY = 0;
        float maxX = 0;
        if(fitVertically){
            // The term using currentScale / initScale - 1 is zero at the starting scale and grows
            // as the user zooms in. Only the axis that overflows at the cover scale adds the
            // half-overflow term.
            maxY = cropAreaTopMargin + binding.transparentCircleViewContainer.getHeight() * ((currentScale / (initScale) - 1) / 2) + (imageHeight * currentScale - binding.transparentCircleViewContainer.getHeight() * currentScale / initScale) / 2 + initTranslateY;
            maxX = getResources().getDimension(R.dimen.spacing_xs) + (binding.transparentCircleViewContainer.getWidth() * ((currentScale / (initScale) - 1) / 2)) + initTranslateX;
        }else{
            maxY = cropAreaTopMargin + binding.transparentCircleViewContainer.getHeight() * ((currentScale / (initScale) - 1) / 2) + initTranslateY;
            maxX = getResources().getDimension(R.dimen.spacing_xs) + (binding.transparentCircleViewContainer.getWidth() * ((currentScale / (initScale) - 1) / 2)) + (imageWidth * currentScale - binding.transparentCircleViewContainer.getWidth() * currentScale / initScale) / 2 + initTranslateX;
        }

        // The lowest translation keeps the image's far edge at the square's far edge, which is the
        // highest translation minus the scaled size plus the crop side.
        float minY = maxY - (imageHeight * currentScale) + cropAreaSize;
        float minX = maxX - (imageWidth * currentScale) + cropAreaSize;

        // The matrix is rebuilt only when a bound was hit, so the image is left alone when it
        // already covers the square.
        boolean isDirty = false;
        if (currentTranslateY > maxY) {
            currentTranslateY = maxY;
            isDirty = true;
        } else if (currentTranslateY < minY) {
            currentTranslateY = minY;
            isDirty = true;
        }
        if (currentTranslateX > maxX) {
            currentTranslateX = maxX;
            isDirty = true;
        } else if (currentTranslateX < minX) {
            currentTranslateX = minX;
            isDirty = true;
        }

        if (isDirty) {
            Matrix m = new Matrix();
            m.setScale(currentScale, currentScale, currentPivotX, currentPivotY);
            m.postTranslate(currentTranslateX, currentTranslateY);
            binding.cropImageView.setImageMatrix(m);
        }
    }

    private void persistImage(Bitmap bitmap) {

        File imageFile = null;
        try {
            // The file comes from FileUtils and is exposed through this FileProvider authority, so
            // the caller receives a content URI.
            imageFile = FileUtils.createImageFile(this);
            resultUri = FileProvider.getUriForFile(this, "com.jalleto.mdrtacademy.provider", imageFile);
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), "Error creating image file", e);
            Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
        }
        // If no file could be created, the activity finishes with a cancelled result.
        if (imageFile == null) {
            // Without a file there is nowhere to write, so the activity ends cancelled.
            onCancelClicked();
            return;
        }

        OutputStream os = null;
        try {
            os = new FileOutputStream(imageFile);
            // Writes the JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
            // A write failure also ends the activity cancelled, so the caller never receives a
            // partly written file's URI.
            onCancelClicked();
            return;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }

        Intent intent = new Intent();
        // Reached only after the bitmap was written, so the URI points to the finished crop.
        intent.putExtra(EXTRA_RESULT_URI, resultUri);
        setResult(RESULT_OK, intent);
        finish();
    }
}
