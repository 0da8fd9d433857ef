/*
 * Static helpers that show or hide the soft keyboard for an EditText through the
 * InputMethodManager system service, and that decide whether a touch lies outside an EditText so a
 * caller can hide the keyboard on a tap elsewhere.
 */
package com.tornevia.android.bookbox.common.presentation.richeditor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 打开：开启软键盘 关闭：关闭
 */
public class KeyBoardUtils {

    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void openKeybord(EditText mEditText, Context mContext) {

        // Unlike closeKeybord, the context is not null-checked here, so a null context throws
        // before any keyboard call.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // A null context turns the close into a no-op instead of an exception.
        if (mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText is hit-tested; a null view or any other view returns false, so the
        // keyboard stays.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The box is the window position plus the view's size: at (100, 200) with size 300x50
            // it spans x 100..400 and y 200..250, so a touch at y=260 returns true, and touches
            // exactly on an edge also count as outside because the tests are strict.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //Point(event.getX(), event.getY())是否在view的矩形内部
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略，因为输入框不需要隐藏
        return false;
    }


}
