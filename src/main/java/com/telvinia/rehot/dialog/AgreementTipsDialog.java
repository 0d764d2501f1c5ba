/*
 * Asks the user to accept the user agreement and privacy policy; agreeing answers RESULT_AGREE.
 */
package com.telvinia.rehot.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.telvinia.rehot.R;

/**
 * An alert with the agreement text and two buttons. Only agree reports back, through sendResult
 * with RESULT_AGREE; disagree just closes the dialog and sends no result.
 */
public class AgreementTipsDialog extends BaseDialogFragment {
    public static final int RESULT_AGREE = 100;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.agreement_tips)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No data goes with the code, so RESULT_AGREE alone carries the answer.
                        sendResult(RESULT_AGREE, null);
                    }
                })
                .setNegativeButton(R.string.disagree, null)
                .create();
    }
}
