/*
 * A small dialog with a spinner and a message, shown while a request runs.
 */
package lib.model.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvinia.rehot.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        // Without a message id, the dialog shows the requesting string.
        this(context, R.string.str_requesting);
    }

    public LoadingDialog(Context context, int messageId) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        // This padding is in raw pixels, so it looks smaller on denser screens.
        content.setPadding(40, 40, 40, 40);
        content.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(messageId);
        content.addView(message);
        setContentView(content);
        // The dialog can't be cancelled by back or by an outside tap, so whoever shows it must
        // dismiss it when the request ends.
        setCancelable(false);
    }
}
