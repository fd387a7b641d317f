/*
 * Groups the widgets of one chip-based filter view into a single holder, so code that fills or
 * reads the filter passes one object instead of looking up each widget. Every field is final and
 * is written once, by the constructor, with no checks on the values.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding2 {

  public final ChipGroup chipGroup1;

  public final ChipGroup chipGroup2;

  public final ChipGroup chipGroup3;

  public final MaterialButton button;

  public final Spinner spinner;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final TextView textView1;

  public final TextView textView2;

  public final NestedScrollView scrollView;

  /**
   * Parameters do not follow field order: the scroll view comes first, and the third image view
   * comes after the spinner. Callers must follow this signature, because same-typed arguments that
   * are swapped by mistake still compile.
   */
  public ChipFilterBinding2(NestedScrollView scrollView, ChipGroup chipGroup1,
      ChipGroup chipGroup2, ChipGroup chipGroup3, ImageView imageView1,
      ImageView imageView2, Spinner spinner, ImageView imageView3, MaterialButton button,
      TextView textView1, TextView textView2) {
    this.chipGroup1 = chipGroup1;
    this.chipGroup2 = chipGroup2;
    this.chipGroup3 = chipGroup3;
    this.button = button;
    this.spinner = spinner;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.scrollView = scrollView;
  }
}
