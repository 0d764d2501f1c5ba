/*
 * Base of the app's dialogs: a dialog answers its screen through the ResultListener it was given.
 */
package com.pingan.baselibs.base;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public ResultListener resultListener;

    public interface ResultListener {
        void onDialogResult(int resultCode, Intent data);
    }

    public BaseDialogFragment setResultListener(ResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public void sendResult(int resultCode, Intent data) {
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, data);
        }
    }
}
