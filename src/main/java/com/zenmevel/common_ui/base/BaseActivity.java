/*
 * Builds a screen inside a shared shell. onCreate inflates activity_base, turns content_layout
 * into a vertical column, adds a 48dp toolbar built in code and then the subclass's layoutId
 * content, which takes all the remaining height, and finally calls initListener before initData.
 * The toolbar is a full-width frame holding a back icon wired to doClick, a centred single-line
 * title, and a right-hand row with a text button and an icon button that stay gone until they get
 * a listener, text or image. Subclasses fill it through the getters and initTitle, and hide it
 * with setToolbarVisibility or setTransparentAndToolbar.
 */
package com.zenmevel.common_ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenmevel.common.event.BaseViewEvent;
import com.zenmevel.common.helper.DensityUtil;
import com.zenmevel.common.helper.DeviceUtil;
import com.zenmevel.common_ui.R;
import com.zenmevel.common_ui.databinding.ActivityBaseBinding;

/**
 * 带标题栏的页面基类：activity_base 的 content_layout 里依次放标题栏和 layoutId 的页面内容。
 * Java so that a Kotlin subclass overriding getViewModel() with its own type can also read it as
 * the property viewModel.
 */
public abstract class BaseActivity extends BaseRootActivity {

    /**
     * Layout resource of the screen body, fixed per subclass through the constructor.
     */
    private final int layoutId;

    /**
     * Set in onCreate, like the toolbar views, so every getter returns null before it runs.
     */
    private View rootView;

    private Toolbar toolbar;

    private TextView tvTitle;

    private TextView tvRight;

    private ImageView ivRight;

    public BaseActivity(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBaseBinding binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LinearLayout content = binding.contentLayout;
        content.setOrientation(LinearLayout.VERTICAL);
        // Gives content_layout match-parent CoordinatorLayout params, replacing the ones from
        // activity_base.
        content.setLayoutParams(new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        toolbar = createToolbar();
        content.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.INSTANCE.dp2px(48f)));

        // Passing content with attachToRoot false resolves the XML layout attributes, but addView
        // below replaces them with height 0 and weight 1, so the body fills what the toolbar
        // leaves.
        rootView = getLayoutInflater().inflate(layoutId, content, false);
        content.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The screens read their extras and set their fields in initListener, which initData then uses.
        initListener();
        initData();
    }

    private Toolbar createToolbar() {
        Toolbar bar = new Toolbar(this);
        // Removes the toolbar's default content insets, so the frame spans the bar from edge to
        // edge.
        bar.setContentInsetsAbsolute(0, 0);
        bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary, getTheme()));

        FrameLayout frame = new FrameLayout(this);

        ImageView back = new ImageView(this);
        back.setId(R.id.iv_nav_back);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(getResources().getColor(R.color.white, getTheme()));
        int padding = DensityUtil.INSTANCE.dp2px(12f);
        back.setPadding(padding, padding, padding, padding);
        // Clicks on the back icon go to the activity's doClick, with the icon as the argument.
        back.setOnClickListener(this::doClick);
        frame.addView(back, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

        tvTitle = new TextView(this);
        tvTitle.setTextColor(getResources().getColor(R.color.white, getTheme()));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // CENTER in a frame that spans the bar centres the title on the full width, whatever the
        // sizes of the side buttons.
        frame.addView(tvTitle, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // 页面订阅右侧按钮（clicks() / oneClick）时显示它；页面没给文字时显示占位文字
        tvRight = new TextView(this) {
            @Override
            public void setOnClickListener(@Nullable OnClickListener listener) {
                super.setOnClickListener(listener);
                // A null listener leaves the visibility as it is, so clearing the listener does
                // not hide the button.
                if (listener == null) return;
                if (TextUtils.isEmpty(getText())) setText("确定");
                setVisibility(View.VISIBLE);
            }
        };
        tvRight.setTextColor(getResources().getColor(R.color.white, getTheme()));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        // Hidden until initTitle(title, rightText) runs or a non-null click listener is set.
        tvRight.setVisibility(View.GONE);
        // 右侧文字和图标并排，两者都显示时互不遮挡
        LinearLayout right = new LinearLayout(this);
        frame.addView(right, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        right.addView(tvRight, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 标题栏右侧图标按钮，页面设置图片后显示
        ivRight = new ImageView(this) {
            @Override
            public void setImageDrawable(@Nullable Drawable drawable) {
                super.setImageDrawable(drawable);
                // A null drawable leaves the visibility as it is.
                if (drawable != null) setVisibility(View.VISIBLE);
            }

            @Override
            public void setImageResource(int resId) {
                super.setImageResource(resId);
                // Overridden as well because ImageView's setImageResource does not pass through
                // setImageDrawable; an id of 0 leaves the visibility as it is.
                if (resId != 0) setVisibility(View.VISIBLE);
            }
        };
        ivRight.setVisibility(View.GONE);
        right.addView(ivRight, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The frame fills the toolbar, so its START, CENTER and END children sit at the bar's
        // start, middle and end.
        bar.addView(frame, new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 作为 ActionBar，供导航组件设置标题；标题只由 tvTitle 显示
        if (getSupportActionBar() == null) {
            setSupportActionBar(bar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        return bar;
    }

    @Nullable
    @Override
    public BaseViewEvent getViewModel() {
        return null;
    }

    /**
     * layoutId 填充出的页面内容，供 XxxBinding.bind(rootView) 使用
     */
    public View getRootView() {
        return rootView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public void initTitle(String title) {
        // Only the text changes; the right button keeps its visibility.
        tvTitle.setText(title);
    }

    /**
     * 带右侧文字的标题栏；页面只订阅 tvRight 时它也显示（见 createToolbar）
     */
    public void initTitle(String title, String rightText) {
        tvTitle.setText(title);
        tvRight.setText(rightText);
        // Shown even when rightText is empty; a click listener set later then fills in the
        // placeholder text.
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setToolbarVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the weighted body grows into the freed 48dp.
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTransparentAndToolbar() {
        setTransparentAndToolbar(true);
    }

    /**
     * 隐藏标题栏；fullScreen 时内容延伸到透明状态栏下，否则状态栏着主题色
     */
    public void setTransparentAndToolbar(boolean fullScreen) {
        setToolbarVisibility(false);
        // Night mode comes from the current configuration and is passed, together with fullScreen,
        // to transparentStatusBar.
        transparentStatusBar(fullScreen, DeviceUtil.INSTANCE.isNightMode(this));
    }
}
