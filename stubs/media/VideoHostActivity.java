/*
 * Stand-in for the video engine's screen (camera, microphone and stream belong to the device): it
 * shows what a live video or a joined call would stream, from its EXTRA_TEXT.
 */
package media;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class VideoHostActivity extends Activity {
    public static final String EXTRA_TEXT = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_TEXT));
        setContentView(text);
    }
}
