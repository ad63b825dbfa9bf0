// Stand-in for FlycoDialog (com.flyco.dialog): a bottom sheet listing items, with a cancel row.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;
import java.util.List;

/**
 * The animateView argument is never read, and isTitleShow changes nothing, whereas FlycoDialog can
 * show a title row. Item colour, height and text size are read only when show() builds the
 * adapter, so they can be set in any order before that call.
 */
public class ActionSheetDialog extends Dialog {

    private final List<String> names = new ArrayList<>();
    private final ListView list;
    private final TextView cancel;
    private int itemTextColor = Color.parseColor("#44A2FF");
    private float itemHeightDp = 48f;
    private float itemTextSizeSp = 17.5f;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        for (String item : items) names.add(item);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(context);
        cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(list);
        layout.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(itemHeightDp)));
        setContentView(layout);
    }

    public ActionSheetDialog(Context context, ArrayList<DialogMenuItem> items, View animateView) {
        this(context, names(items), animateView);
    }

    private static String[] names(List<DialogMenuItem> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).mOperName;
        return names;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        return this;
    }

    public ActionSheetDialog lvBgColor(int color) {
        list.setBackgroundColor(color);
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        itemTextColor = color;
        return this;
    }

    /**
     * Only the list rows built in show() take this height; the cancel row keeps the 48 dp it was
     * given in the constructor.
     */
    public ActionSheetDialog itemHeight(float dp) {
        itemHeightDp = dp;
        return this;
    }

    public ActionSheetDialog itemTextSize(float sp) {
        itemTextSizeSp = sp;
        return this;
    }

    public ActionSheetDialog dividerHeight(float dp) {
        list.setDividerHeight(dp(dp));
        return this;
    }

    public ActionSheetDialog dividerColor(int color) {
        list.setDivider(new ColorDrawable(color));
        return this;
    }

    public ActionSheetDialog cancelText(int color) {
        cancel.setTextColor(color);
        return this;
    }

    public ActionSheetDialog cancelTextSize(float sp) {
        cancel.setTextSize(sp);
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController controller) {
        list.setLayoutAnimation(controller);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        list.setOnItemClickListener(listener::onOperItemClick);
    }

    @Override
    public void show() {
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(itemTextColor);
                view.setTextSize(itemTextSizeSp);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(itemHeightDp)));
                return view;
            }
        });
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }
}
