/*
 * Text view that draws its own lines, stretching the gaps between characters so each wrapped line
 * spans the full width. onDraw walks the layout's lines and hands all but the last to
 * drawScaledText, which spreads the leftover width evenly between code points. The paint color is
 * kept in step with the text color because drawing goes straight through getPaint().
 */
package com.lannofen.interview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlignTextView extends AppCompatTextView {

    /// 只有一行文字的时候是否也两端对齐
    // Whether the text is also justified when there is only one line of text
    private boolean alignOnlyOneLine = false;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //让画笔使用当前字体颜色
        //Apply the current text color to the paint
        setTextColor(getCurrentTextColor());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        //对画笔字体颜色进行设置
        //Set the font color of the paint
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so everything visible comes from the drawText calls below;
        // the baseline adds top padding because layout coordinates start inside the padding.
        String text = getText().toString();
        Layout layout = getLayout();

        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int baseline = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            if (alignOnlyOneLine && layout.getLineCount() == 1) {//If only one line, justify it
                drawScaledText(canvas, text.substring(lineStart, lineEnd), baseline, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint()));
            } else {
                // 最后一行就不要调整间隙啦
                // The last line do not adjust the gap
                if (i == layout.getLineCount() - 1) {
                    // The last line is drawn from its start to the end of the text, unstretched;
                    // with alignOnlyOneLine false, a single-line text lands here too.
                    canvas.drawText(text.substring(lineStart), getPaddingLeft(), baseline, getPaint());
                    break;
                }
                drawScaledText(canvas, text.substring(lineStart, lineEnd), baseline, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint()));
            }
        }
    }

    /***
     * 绘画调整间隙后的文字
     * Make adjust gap text
     */
    private void drawScaledText(Canvas canvas, String line, float y, float realSize) {
        if (line.length() < 1) {
            return;
        }
        float x = getPaddingLeft();
        char lastChar = line.charAt(line.length() - 1);
        boolean isEnterLine = lastChar == '\n';
        // A line of n code points has n - 1 gaps, so a surrogate pair counts as one character.
        int lineGapCount = line.codePointCount(0, line.length()) - 1;

        // Lines ending in a newline and single-character lines are drawn without stretching.
        if (isEnterLine || lineGapCount == 0) {
            canvas.drawText(line, x, y, getPaint());
            return;
        }

        // Extra space per gap, e.g. measured width 300, padding 10 and 10, natural width 200: sum
        // is 80, and five characters give four gaps of 20 each.
        float sum = getMeasuredWidth() - realSize - getPaddingLeft() - getPaddingRight();
        float eachCount = sum / lineGapCount;
        for (int i = 0; i < line.length(); i = line.offsetByCodePoints(i, 1)) {
            String substring = line.substring(i, line.offsetByCodePoints(i, 1));
            float cw = StaticLayout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, x, y, getPaint());
            x += cw + eachCount;
        }
    }
}
