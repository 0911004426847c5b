/*
 * An EditText with one trailing icon. In normal mode the icon is a clear button that empties the
 * text; in password mode it is an eye toggle that switches the input type between masked and
 * unmasked. Focus and text changes decide through setVisableBtn whether the icon shows. Touches
 * within the icon's width at the right edge are consumed and act on release. mClearType,
 * mCurrPasVisableFlag and mXmlInputType together pick the icon and the input type. An optional
 * IEditChanged listener receives focus, text and selection events.
 */
package com.mellevex.call.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.mellevex.call.R;

public class ClearAbleEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnTouchListener {

    public static final String NAME = "ClearAbleEditText";

    public static final int TypePas = 1;
    public static final int TypeNorm = 2;
    /**
     * Set it through setClearType, so the input type is recalculated along with it.
     */
    public int mClearType = TypeNorm;

    private Drawable mCancelRightDrawble;

    private Drawable mPasGoneDrawble;
    private Drawable mPasVisableDrawble;
    /**
     * Chooses which eye icon is drawn; it is flipped on each tap in password mode.
     */
    public boolean mCurrPasVisableFlag;
    /**
     * Records focus, so text changes made while unfocused, such as programmatic setText, leave the
     * icon and the listener alone.
     */
    private boolean isFocsAble;

    private boolean enable = true;
    private boolean isAlwaysShowPasFlag = true;
    /**
     * Only its number-class bit is tested, to choose between numeric and text password types.
     */
    private int mXmlInputType = InputType.TYPE_CLASS_TEXT;
    private IEditChanged mEditListen = null;

    public ClearAbleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Only this constructor records the XML input type. The others keep TYPE_CLASS_TEXT until
     * setClearType reads the current type.
     */
    public ClearAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        mXmlInputType = getInputType();
    }

    public ClearAbleEditText(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Registers this view as its own focus and touch listener and loads the three icons. The
     * posted runnable replaces the right padding with the dp10 dimension later on the UI thread.
     * setClearnEnable(true) calls this again.
     */
    private void initView(final Context context) {
        if (!enable)
            return;
        setOnFocusChangeListener(this);
        setOnTouchListener(this);
        post(new Runnable() {

            @Override
            public void run() {
                int drawableWidth = (int) context.getResources().getDimension(R.dimen.dp10);
                setPadding(getPaddingLeft(), getPaddingTop(),
                        drawableWidth, getPaddingBottom());
            }
        });

        mCancelRightDrawble = getResources().getDrawable(
                R.drawable.aw_base_ic_input_delete);
        mPasGoneDrawble = getResources().getDrawable(
                R.drawable.aw_base_ic_input_invisible);
        mPasVisableDrawble = getResources().getDrawable(
                R.drawable.aw_base_ic_input_visible);
    }

    /**
     * Rebuilds only the right compound drawable, keeping the left, top and bottom ones. In
     * password mode the eye stays even for false unless always-show is off. In normal mode the
     * clear icon appears only for true. Any other type gets no icon.
     */
    public void setVisableBtn(boolean isVisable) {
        Drawable d = null;
        switch (mClearType) {
            case TypePas:
                d = mCurrPasVisableFlag ? mPasVisableDrawble : mPasGoneDrawble;
                if (!isVisable && !isAlwaysShowPasFlag)
                    d = null;
                break;
            case TypeNorm:
                if (isVisable)
                    d = mCancelRightDrawble;
                break;
        }
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], d, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.mEditListen != null) {
            this.mEditListen.onFocusChange(this, hasFocus);
        }

        // Focus is stored before the enable check, so onTextChanged knows it even while the view
        // is disabled.
        isFocsAble = hasFocus;
        if (!enable)
            return;
        if (hasFocus) {
            String inputStr = getEditableText().toString();
            boolean isEmptyFlag = (TextUtils.isEmpty(inputStr));
            if (!isEmptyFlag) {
                setVisableBtn(true);
            } else {
                setVisableBtn(false);
            }
        } else {
            setVisableBtn(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore,
                              int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Returning here also skips the listener, so the listener hears text changes only while
        // the view is focused.
        if (!isFocsAble)
            return;

        if (enable) {
            if (TextUtils.isEmpty(text)) {
                setVisableBtn(false);
            } else {
                setVisableBtn(true);
            }
        }

        if (this.mEditListen != null) {
            this.mEditListen.onTextChanged(this, text, start, lengthBefore,
                    lengthAfter);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The hit area is a strip the width of the icon just inside the right padding. For
        // example, width 600, padding 20 and icon 48 make any x above 532 a hit. Every event in
        // the strip is consumed, but only ACTION_UP acts; other touches go to onTouchEvent.
        if (isClearnEnable() && null != getCompoundDrawables()[2]) {

            boolean tappedX = (event.getX() > (getWidth() - getPaddingRight() - getIntrinsicWidthByType()));
            if (tappedX) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int currType;
                    switch (mClearType) {
                        case TypePas:
                            // With the flag on, the tap clears it and applies the masked password
                            // type. With the flag off, it sets the flag and applies the unmasked
                            // number or email-address text type.
                            if (mCurrPasVisableFlag) {
                                mCurrPasVisableFlag = false;
                                currType = getPasVisableInputType();
                            } else {
                                mCurrPasVisableFlag = true;
                                currType = getPasGoneInputType();
                            }
                            this.setInputType(currType);
                            this.setVisableBtn(true);
                            // Puts the cursor at the end of the text after the type change.
                            setSelection(getText().length());
                            break;
                        case TypeNorm:
                            this.getEditableText().clear();
                            break;
                        default:
                            break;
                    }

                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Gives the width of the icon currently shown, for the touch hit area. Unknown types use the
     * clear icon's width.
     */
    private int getIntrinsicWidthByType() {
        switch (mClearType) {
            case TypePas:
                if (mCurrPasVisableFlag)
                    return mPasVisableDrawble.getIntrinsicWidth();
                else
                    return mPasGoneDrawble.getIntrinsicWidth();
            case TypeNorm:
                return mCancelRightDrawble.getIntrinsicWidth();
            default:
                return mCancelRightDrawble.getIntrinsicWidth();
        }
    }

    /**
     * Masked type: a number class gets the numeric password variation on API 11 and up, or a plain
     * number with a password transformation below that. Anything else gets the text password
     * variation.
     */
    private int getPasVisableInputType() {
        int pasType;
        if (InputType.TYPE_CLASS_NUMBER == (mXmlInputType & InputType.TYPE_CLASS_NUMBER)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                pasType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            } else {
                pasType = InputType.TYPE_CLASS_NUMBER;
                setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else {
            pasType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        return pasType;
    }

    /**
     * Unmasked type: a plain number, with the transformation removed below API 11, or text with
     * the email-address variation.
     */
    private int getPasGoneInputType() {
        int pasType;
        if (InputType.TYPE_CLASS_NUMBER == (mXmlInputType & InputType.TYPE_CLASS_NUMBER)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                setTransformationMethod(null);
            }
            pasType = InputType.TYPE_CLASS_NUMBER;
        } else {
            pasType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        return pasType;
    }


    public boolean isClearnEnable() {
        return enable;
    }

    /**
     * Enabling re-runs initView, which reloads the icons and listeners. Disabling removes the
     * clear icon, but the eye icon stays while always-show is set. onTouch then ignores taps
     * either way.
     */
    public void setClearnEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            this.initView(getContext());
        } else {
            setVisableBtn(false);
        }
        invalidate();
    }

    public int getClearType() {
        return mClearType;
    }

    /**
     * Reads the current input type first, so the password types keep its number class. Switching
     * to password mode starts masked, with the eye always shown. Switching to normal mode changes
     * nothing else.
     */
    public void setClearType(int clearType) {
        this.mClearType = clearType;
        mXmlInputType = getInputType();
        if (clearType == TypePas) {
            int pasType = getPasVisableInputType();
            this.setInputType(pasType);
            this.setAlwaysShowPasFlag(true);
            this.setVisableBtn(true);
        }
    }

    public boolean isAlwaysShowPasFlag() {
        return isAlwaysShowPasFlag;
    }

    public void setAlwaysShowPasFlag(boolean isAlwaysShowPasFlag) {
        this.isAlwaysShowPasFlag = isAlwaysShowPasFlag;
    }

    public void setEditChangedListener(IEditChanged l) {
        mEditListen = l;
    }

    /**
     * Forwards every selection change, focused or not.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (this.mEditListen != null) {
            this.mEditListen.onSelectionChanged(this, selStart, selEnd);
        }
    }

    /**
     * Event callbacks forwarded from the view; text changes arrive only while it is focused.
     */
    public static interface IEditChanged {

        public void onTextChanged(EditText v, CharSequence s, int start,
                                  int before, int count);

        public void onSelectionChanged(EditText v, int selStart, int selEnd);

        public void onFocusChange(EditText v, boolean hasFocus);
    }

    /**
     * A no-op implementation to extend when only some of the callbacks are needed.
     */
    public static class DefaultIEditChanged implements IEditChanged {

        @Override
        public void onTextChanged(EditText v, CharSequence s, int start,
                                  int before, int count) {
        }

        @Override
        public void onSelectionChanged(EditText v, int selStart, int selEnd) {
        }

        @Override
        public void onFocusChange(EditText v, boolean hasFocus) {
        }
    }

}
