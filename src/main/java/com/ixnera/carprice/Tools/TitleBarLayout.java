/*
 * A RelativeLayout that inflates titlebar_layout into itself and hands out its title TextView and
 * right Button, so screens set their own text and click handlers.
 */
package com.ixnera.carprice.Tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnera.carprice.R;

/**
 * The blue title bar of the screens: a title and a right button, shown where the layout sets
 * showButtonRight.
 */
public class TitleBarLayout extends RelativeLayout {
    private TextView textView;
    private Button buttonRight;

    /**
     * Only the XML constructor exists, so the bar is made from layouts, not with new
     * TitleBarLayout(context).
     */
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.titlebar_layout, this);
        setBackgroundResource(R.color.title_blue);
        textView = findViewById(R.id.titlebar_text);
        buttonRight = findViewById(R.id.titlebar_button_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        // With the attribute absent or false, the button keeps the visibility set in
        // titlebar_layout.
        if (a.getBoolean(R.styleable.TitleBarLayout_showButtonRight, false)) {
            buttonRight.setVisibility(VISIBLE);
        }
        a.recycle();
    }

    public TextView getTextView() {
        return textView;
    }

    public Button getButtonRight() {
        return buttonRight;
    }
}
