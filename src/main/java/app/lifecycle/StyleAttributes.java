package app.lifecycle;

import in.galrorix.R;

/**
 * The attribute sets the project's custom views read with obtainStyledAttributes, by index in the
 * order of their declare-styleable in res/values/attrs.xml.
 */
public final class StyleAttributes {

  private StyleAttributes() {
  }

  /**
   * 0 textSize, 1 textStyle, 2 textColor, 3 gravity, 4 iconColorFilter, 5 text, 6 icon,
   * 7 layoutMode, 8 padding, 9 iconTextSpacing.
   */
  public static final int[] PCompoundIconTextView = R.styleable.PCompoundIconTextView;

  /**
   * 0 additionalChipColor, 1 additionalChipColorPressed, 2 additionalChipHide, 3 additionalChipMore,
   * 4 additionalTextColor, 5 itemSpacing, 6 lineSpacing, 7 maxRow.
   */
  public static final int[] ExtendedChipGroup = {
      R.attr.additionalChipColor, R.attr.additionalChipColorPressed, R.attr.additionalChipHide,
      R.attr.additionalChipMore, R.attr.additionalTextColor, R.attr.itemSpacing, R.attr.lineSpacing,
      R.attr.maxRow
  };

  /** Material's FlowLayout: 0 itemSpacing, 1 lineSpacing. */
  public static final int[] FlowLayout = R.styleable.FlowLayout;

  /** 0 minTextSize, 1 precision, 2 sizeToFit. */
  public static final int[] AutofitTextView = R.styleable.AutofitTextView;

  /**
   * Left drawable: 7 width, 6 height, 0 left; top: 13, 11, 12; right: 10, 8, 9; bottom: 3, 1, 2.
   */
  public static final int[] boundsAttrs = R.styleable.DrawableBounds;
}
