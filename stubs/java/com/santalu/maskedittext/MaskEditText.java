// Stand-in for MaskEditText (com.santalu.maskedittext): an EditText whose optional mask (attribute
// "met_mask", '#' = one typed character) is left out again by getRawText().
package com.santalu.maskedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskEditText extends EditText {

    private final String mask;

    public MaskEditText(Context context) {
        this(context, null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "met_mask");
    }

    public String getRawText() {
        String text = getText().toString();
        if (mask == null) return text;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i >= mask.length() || mask.charAt(i) == '#') raw.append(text.charAt(i));
        }
        return raw.toString();
    }
}
