package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A two-button message dialog. Its Builder takes the texts and listeners in params.
 */
public class AppAlertDialog extends AlertDialog {

    public AppAlertDialog(Context context) {
        super(context);
    }

    /**
     * What the dialog shows: h the message, i and k the positive button's text and listener, l and
     * n the negative button's.
     */
    public static class Params {
        public CharSequence title;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }

    public static class Builder {

        public final Context context;
        public final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public AppAlertDialog create() {
            AppAlertDialog dialog = new AppAlertDialog(context);
            dialog.setTitle(params.title);
            dialog.setMessage(params.h);
            dialog.setButton(BUTTON_POSITIVE, params.i, params.k);
            dialog.setButton(BUTTON_NEGATIVE, params.l, params.n);
            return dialog;
        }
    }
}
