/*
 * Builds a dialog from the alert_single_choice layout, fills in its title and a list of options,
 * and shows itself from the constructor, so creating one is enough to display it. Clicking a row
 * marks only that option selected and rebuilds the adapter. The row index then goes straight to
 * the listener. The save button gets a DeleteClickListener built with the argument 4.
 */
package app.settings.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DeleteClickListener;
import app.settings.adapter.SettingAdapter;
import app.settings.adapter.SettingItemListener;
import app.settings.adapter.SettingOption;
import app.settings.adapter.SettingViewHolder;

import carbon.widget.TextView;

import com.renlerio.screenrecorder.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleChoiceDialog extends androidx.appcompat.app.AlertDialog implements SettingItemListener {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<SettingOption> settings;
    public RecyclerView recyclerView;
    /**
     * Starts at 0 and changes only on a row click.
     */
    public int selectedIndex;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelected;
    public View contentView;
    public TextView btnSave;

    public SingleChoiceDialog(Context context, String title, ArrayList<SettingOption> settings, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        super(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme);
        ag.i_2.f(settings, "settings");
        this.settings = settings;
        // The cast narrows the wildcard type; because generics are erased nothing is checked at
        // run time, and invoke is only ever passed an Integer here.
        this.onSelected = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) listener;
        View view = getLayoutInflater().inflate(R.layout.alert_single_choice, null);
        ag.i_2.e(view, "layoutInflater.inflate(R…lert_single_choice, null)");
        this.contentView = view;
        setView(view);
        View tvTitle = contentView.findViewById(R.id.tvTitle);
        ag.i_2.e(tvTitle, "mView.findViewById(R.id.tvTitle)");
        android.widget.TextView textView = (android.widget.TextView) tvTitle;
        View btnSave = contentView.findViewById(R.id.btnSave);
        ag.i_2.e(btnSave, "mView.findViewById(R.id.btnSave)");
        this.btnSave = (TextView) btnSave;
        View recyclerView = contentView.findViewById(R.id.recyclerView);
        ag.i_2.e(recyclerView, "mView.findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) recyclerView;
        textView.setText(title);
        setupRecyclerView();
        // show() runs before the save listener is attached, so the listener is set on a dialog
        // that is already visible.
        show();
        TextView textView2 = this.btnSave;
        if (textView2 != null) {
            textView2.setOnClickListener(new DeleteClickListener(this, 4));
        } else {
            ag.i_2.l("btnSave");
            throw null;
        }
    }

    /**
     * Each call builds a new SettingAdapter instead of notifying the old one, and passes this
     * dialog as its item listener.
     */
    public final void setupRecyclerView() {
        Context contextR = getContext();
        ag.i_2.e(contextR, "context");
        SettingAdapter settingAdapter = new SettingAdapter(contextR, settings, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(settingAdapter);
        } else {
            ag.i_2.l("settingRecyclerView");
            throw null;
        }
    }

    @Override
    public final void onItemClick(int position, SettingViewHolder holder) {
        // position indexes settings with no range check; an out-of-range value throws
        // IndexOutOfBoundsException after selectedIndex is set and every flag is cleared.
        this.selectedIndex = position;
        ArrayList<SettingOption> arrayList = this.settings;
        Iterator<SettingOption> it = arrayList.iterator();
        while (it.hasNext()) {
            // Example: with options A, B, C and B selected, clicking row 2 clears all three flags
            // and then selects C, so exactly one option stays selected.
            it.next().selected = false;
        }
        arrayList.get(position).selected = true;
        setupRecyclerView();
        Integer valueOf = Integer.valueOf(this.selectedIndex);
        this.onSelected.invoke(valueOf);
    }
}
