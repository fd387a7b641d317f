/*
 * Scales its drawable through the image matrix to fill the padded view in both directions, as a
 * centre crop would, but applies no translation. The image therefore stays pinned to the top-left,
 * and any overflow is cut from the right or bottom. The matrix is rebuilt on each setFrame and
 * after each layout pass.
 */
package in.galrorix.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class TopCropImageView extends AppCompatImageView {
  public TopCropImageView(Context context) {
    super(context);
    // MATRIX mode is needed for setImageMatrix to take effect.
    setScaleType(ScaleType.MATRIX);
  }

  public TopCropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.MATRIX);
  }

  public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setScaleType(ScaleType.MATRIX);
  }

  public final void applyCenterTopCrop() {
    Drawable drawable = getDrawable();
    if (drawable != null) {
      Matrix m = getImageMatrix();
      int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
      int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
      int drawableWidth = drawable.getIntrinsicWidth();
      int drawableHeight = drawable.getIntrinsicHeight();
      // Cross-multiplying compares aspect ratios without division. For a 1000x500 drawable in a
      // 200x200 view, 200000 > 100000, so the height ratio 0.4 wins, and the image is 400px wide
      // and cropped on the right.
      float scale = (drawableWidth * viewHeight > drawableHeight * viewWidth)
          ? (float) viewHeight / (float) drawableHeight
          : (float) viewWidth / (float) drawableWidth;  //CENTER_CROP
      m.setScale(scale, scale);
      setImageMatrix(m);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    applyCenterTopCrop();
  }

  @Override
  public boolean setFrame(int l, int t, int r, int b) {
    // This runs before the frame is set, so getWidth and getHeight still return the old size; the
    // call in onLayout corrects the matrix for the new size.
    applyCenterTopCrop();
    return super.setFrame(l, t, r, b);
  }
}
