/*
 * Counts down on a "get code" button after a code was sent: the button shows the seconds left and
 * stays disabled until the count ends (or onFinish is called), then offers a new code.
 */
package lib.app.core.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.telvinia.rehot.R;

public class SendCodeTimer extends CountDownTimer {
    public Activity activity;
    public TextView button;

    public SendCodeTimer(Activity activity, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(activity.getString(R.string.resend_after, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        cancel();
        button.setEnabled(true);
        button.setText(R.string.get_vert_code);
    }
}
