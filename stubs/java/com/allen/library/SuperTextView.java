// Stand-in for SuperTextView (com.allen.library): a row with a left, a centre and a right text and
// icons; the app reads and writes the right text, its hint and the right icon (child 7). Of the layout
// attributes it reads only app:sLeftTextString, the row's label (left text, child 2).
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private final TextView rightText;
    private final ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // children: 0 left icon, 1 left top, 2 left, 3 left bottom, 4 centre, 5 right top, 6 right, 7 right icon
        addView(new ImageView(context));
        for (int i = 1; i <= 6; i++) {
            TextView text = new TextView(context);
            addView(text, new LayoutParams(i == 2 || i == 6 ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, i == 2 || i == 6 ? 1f : 0f));
        }
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("sLeftTextString".equals(attrs.getAttributeName(i))) ((TextView) getChildAt(2)).setText(attrs.getAttributeValue(i));
        rightText = (TextView) getChildAt(6);
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightIcon = new ImageView(context);
        addView(rightIcon);
    }

    public View getView(int index) {
        return getChildAt(index);
    }

    public String getRightString() {
        return rightText.getText().toString();
    }

    public void setRightString(CharSequence text) {
        rightText.setText(text);
    }

    // Same type as the getter, so Kotlin code can also write it as the property rightString.
    public void setRightString(String text) {
        rightText.setText(text);
    }

    public String getRightHintString() {
        CharSequence hint = rightText.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setRightHintString(String hint) {
        rightText.setHint(hint);
    }

    public void setRightIcon(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
    }
}
