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
}
