/*
 * Shows each live source by name in a dialog and hands a row's click with its Live and kind 18 to
 * a ButtonClickListener. The callback and the dialog are paired in an Owner, and once its fields
 * are set the adapter attaches itself to that dialog.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Live;

import java.util.List;

import app.listener.ButtonClickListener;
import alert.AppDialog;
import impl.LiveCallback;
import widget.ItemNotifier;

/** The live sources to choose from, in a dialog. */
public class LiveAdapter extends ItemNotifier {

    public final Owner owner;

    public LiveAdapter(LiveCallback callback, AppDialog dialog, List<Live> items) {
        this.owner = new Owner(callback, dialog);
        this.items = items;
        attach(dialog);
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(((Live) item).getName());
        row.setOnClickListener(new ButtonClickListener(this, item, 18));
    }

    /** Who is told of the choice, and the dialog. */
    public static final class Owner {

        public final Object owner;
        public final Object dialog;

        /**
         * Both fields are typed Object, so code reading them must cast them back.
         */
        Owner(Object owner, Object dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }
    }
}
