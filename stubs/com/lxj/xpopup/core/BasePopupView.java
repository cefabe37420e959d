// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), not served: a full-window overlay added to the activity's
// decor view that holds the popup's own layout (getImplLayoutId), with shadow, dismiss on outside touch and on back
// (through the activity's OnBackPressedDispatcher), the onCreate/onShow/onDismiss hooks, the XPopupCallback calls and a
// LifecycleRegistry that is CREATED on first show, RESUMED while shown, CREATED after dismiss and DESTROYED on
// isDestroyOnDismiss or when the host activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    static final int SHADOW_COLOR = 0x7F000000;

    /** Settings, given by XPopup.Builder. */
    public PopupInfo popupInfo = new PopupInfo();

    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private View mImplView;
    private boolean mCreated;
    private boolean mShowing;
    private int mKeyboardHeight;
    private Boolean mOldLightStatusBar;
    private Activity mActivity;
    private OnBackPressedCallback mBackCallback;
    private LifecycleEventObserver mHostObserver;

    public BasePopupView(@NonNull Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (ime != mKeyboardHeight) {
                mKeyboardHeight = ime;
                if (popupInfo.moveUpToKeyboard && mImplView != null) mImplView.setTranslationY(-ime);
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, ime);
            }
            return insets;
        });
    }

    /** The popup's own layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the popup's layout is inflated (getPopupImplView). */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Runs once when the popup ends for good (see destroy). */
    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public boolean isShow() {
        return mShowing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /** Inflates the popup's layout; a popup without a layout makes its content in code. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Adds the content view where this kind of popup shows it. */
    protected void placeImplView(View implView) {
        LayoutParams lp = toFrameParams(implView.getLayoutParams());
        lp.gravity = Gravity.CENTER;
        addView(implView, lp);
    }

    protected boolean isShadowBg() {
        return popupInfo.hasShadowBg;
    }

    /** Shadow over the whole window unless turned off. */
    protected void applyShadow() {
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
    }

    /** Called after the popup is shown. */
    protected void afterShown() {
    }

    private LayoutParams toFrameParams(ViewGroup.LayoutParams lp) {
        if (lp == null) return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (lp instanceof LayoutParams) return (LayoutParams) lp;
        if (lp instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) lp);
        return new LayoutParams(lp);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (mShowing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        mActivity = activity;
        if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            // Shown again after being destroyed: starts over with new content.
            mLifecycle = new LifecycleRegistry(this);
            removeAllViews();
            mImplView = null;
            mCreated = false;
        }
        if (!mCreated) {
            mCreated = true;
            mImplView = createImplView();
            placeImplView(mImplView);
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            watchHost(activity);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        applyShadow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShowing = true;
        if (activity instanceof ComponentActivity) {
            mBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(BasePopupView.this)) return;
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        if (popupInfo.isLightStatusBar) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), decor);
            mOldLightStatusBar = controller.isAppearanceLightStatusBars();
            controller.setAppearanceLightStatusBars(true);
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Animates only when ScaleAlphaFromCenter is set, and only on show; XPopup chooses a
        // default animation for each popup kind and also animates the dismiss, while here a popup
        // with no animation set appears at once and dismiss removes it straight away.
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter && mImplView != null) {
            mImplView.setScaleX(0.85f);
            mImplView.setScaleY(0.85f);
            mImplView.setAlpha(0f);
            mImplView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
        if (popupInfo.autoFocusEditText) focusFirstEditText();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        afterShown();
        return this;
    }

    public void dismiss() {
        if (!mShowing) return;
        mShowing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (mBackCallback != null) {
            mBackCallback.remove();
            mBackCallback = null;
        }
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (mOldLightStatusBar != null && mActivity != null) {
            new WindowInsetsControllerCompat(mActivity.getWindow(), mActivity.getWindow().getDecorView())
                    .setAppearanceLightStatusBars(mOldLightStatusBar);
            mOldLightStatusBar = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** The popup ends for good: its observers are released. */
    private void destroy() {
        if (mShowing) {
            mShowing = false;
            if (mBackCallback != null) {
                mBackCallback.remove();
                mBackCallback = null;
            }
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        }
        if (mHostObserver != null && mActivity instanceof LifecycleOwner) {
            ((LifecycleOwner) mActivity).getLifecycle().removeObserver(mHostObserver);
        }
        mHostObserver = null;
        if (mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    private void watchHost(Activity activity) {
        if (!(activity instanceof LifecycleOwner)) return;
        mHostObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) destroy();
        };
        ((LifecycleOwner) activity).getLifecycle().addObserver(mHostObserver);
    }

    private void focusFirstEditText() {
        final EditText editText = findEditText(mImplView);
        if (editText == null) return;
        editText.requestFocus();
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Is the point (in this view's coordinates) on the popup's content? */
    boolean isOnContent(float x, float y) {
        if (mImplView == null) return false;
        int[] mine = new int[2];
        int[] content = new int[2];
        getLocationInWindow(mine);
        mImplView.getLocationInWindow(content);
        float left = content[0] - mine[0];
        float top = content[1] - mine[1];
        return x >= left && x < left + mImplView.getWidth() && y >= top && y < top + mImplView.getHeight();
    }

    /** Touches that reach the overlay stay there; a tap off the content is an outside click. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !isOnContent(event.getX(), event.getY())) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        }
        return true;
    }

    /** Anchor rectangle (atView) in this view's coordinates: left, top, right, bottom. */
    protected int[] anchorRect() {
        if (popupInfo.atView == null) return null;
        int[] anchor = new int[2];
        int[] mine = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        getLocationInWindow(mine);
        int left = anchor[0] - mine[0];
        int top = anchor[1] - mine[1];
        return new int[]{left, top, left + popupInfo.atView.getWidth(), top + popupInfo.atView.getHeight()};
    }
}
