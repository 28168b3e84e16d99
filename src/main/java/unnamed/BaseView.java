/*
 * A Handler on the main looper, so messages sent to a screen run on the UI thread; subclasses
 * assign view, and getView returns null until then.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/**
 * A screen's view and the handler on the main thread that updates it.
 */
public class BaseView extends Handler {
    protected Activity activity;
    protected View view;

    public BaseView(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    public View getView() {
        return view;
    }

    public void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
