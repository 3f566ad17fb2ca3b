/*
 * Lists resolution choices as button rows, with selected items in a separate layout.
 * getItemViewType returns 1 for a selected item and 0 otherwise, and onCreateViewHolder builds a
 * ResolutionViewHolder or a SelectedResolutionViewHolder to match. onBindViewHolder fills both
 * kinds with the same text and label rules. Both row kinds attach a click listener that carries
 * the bound position and calls the onResolutionClick callback given to the constructor.
 */
package ui.editor.adapters;

import app.base.BaseActivity;
import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import model.ResolutionItem;

import app.ui.binding.ActionRowBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.ErrorStateBinding;

import common.ViewBinder;
import common.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class ResolutionAdapter extends BaseListAdapter<ResolutionItem> {

    public final Context context;
    /**
     * Called with the adapter position of whichever row's button was tapped, selected or not; its
     * Unit result is ignored.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onResolutionClick;

    public ResolutionAdapter(BaseActivity context, ArrayList<ResolutionItem> list, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onResolutionClick) {
        super(list);
        ag.i_2.f(context, "context");
        this.context = context;
        this.onResolutionClick = onResolutionClick;
    }

    @Override
    public final int getItemViewType(final int i) {
        // Toggling an item's selected flag changes its view type, so the row switches layout only
        // after the adapter is notified of that item's change and rebinds it.
        return items.get(i).selected ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ResolutionViewHolder) {
            final ButtonRowBinding binding = ((ResolutionViewHolder) holder).binding;
            MaterialButton btnResolution = binding.actionButton;
            // Appends P to the stored number, so a resolution of 720 reads 720P.
            btnResolution.setText(items.get(position).resolution + "P");

            // The label appears only on an item flagged isOriginal. Every other row hides it
            // again, which matters because a recycled row keeps the visibility set by its last
            // bind.
            if (items.get(position).isOriginal) {
                TextView tvOriginal = binding.label;
                ag.i_2.e(tvOriginal, "holder.binding.tvOriginal");
                tvOriginal.setVisibility(View.VISIBLE);
            } else {
                TextView tvOriginal2 = binding.label;
                ag.i_2.e(tvOriginal2, "holder.binding.tvOriginal");
                ViewUtils.hide(tvOriginal2);
            }
            MaterialButton btnResolution2 = binding.actionButton;
            // The position is captured at bind time, so after items are inserted or removed the
            // rows must be rebound before a tap reports the right index.
            btnResolution2.setOnClickListener(new ui.editor.adapters.ResolutionItemClickListener(this, position));
            return;
        }
        // Holders of neither resolution kind end up here. Error-state rows are left as built, and
        // a BindingViewHolder shows its progress bar only when hasMore is false.
        if (!(holder instanceof SelectedResolutionViewHolder)) {
            if (holder instanceof ItemViewHolder) return;
            if (holder instanceof BindingViewHolder) {
                ((BindingViewHolder) holder).binding.progressBar.setVisibility(hasMore ? View.GONE : View.VISIBLE);
            }
            return;
        }

        // The selected row repeats the same text, label and click rules through its
        // ActionRowBinding.
        ActionRowBinding binding2 = ((SelectedResolutionViewHolder) holder).binding;

        MaterialButton btnResolution3 = binding2.actionButton;
        btnResolution3.setText(items.get(position).resolution + "P");

        if (items.get(position).isOriginal) {
            TextView tvOriginal3 = binding2.label;
            ag.i_2.e(tvOriginal3, "holder.binding.tvOriginal");
            tvOriginal3.setVisibility(View.VISIBLE);
        } else {
            TextView tvOriginal4 = binding2.label;
            ag.i_2.e(tvOriginal4, "holder.binding.tvOriginal");
            ViewUtils.hide(tvOriginal4);
        }

        MaterialButton btnResolution4 = binding2.actionButton;
        btnResolution4.setOnClickListener(new ui.editor.adapters.SelectedResolutionClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ag.i_2.f(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(context);
        if (viewType == 0) {
            final View inflate = from.inflate(R.layout.item_edit_resolution, parent, false);
            // Each required child is looked up in turn, and the first one missing aborts with a
            // NullPointerException naming its resource id.
            final MaterialButton button = (MaterialButton) ViewBinder.findChild(inflate, R.id.btn);
            if (button != null) {
                final TextView textView = (TextView) ViewBinder.findChild(inflate, R.id.tvOriginal);
                if (textView != null) {
                    final LinearLayout layout = (LinearLayout) inflate;
                    final ButtonRowBinding binding = new ButtonRowBinding(layout, button, textView);
                    return new ResolutionViewHolder(binding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvOriginal)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.btn)));
        } else if (viewType == 1) {
            // Selected rows use their own layout but look up the same btn and tvOriginal ids.
            final View inflate2 = from.inflate(R.layout.item_edit_resolution_selected, parent, false);
            final MaterialButton button2 = (MaterialButton) ViewBinder.findChild(inflate2, R.id.btn);
            if (button2 != null) {
                final TextView textView2 = (TextView) ViewBinder.findChild(inflate2, R.id.tvOriginal);
                if (textView2 != null) {
                    final LinearLayout layout2 = (LinearLayout) inflate2;
                    final ActionRowBinding binding2 = new ActionRowBinding(layout2, button2, textView2);
                    return new SelectedResolutionViewHolder(binding2);
                } else
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tvOriginal)));
            } else
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.btn)));
        } else {
            // Any view type other than 0 or 1 gets an error-state row.
            final ErrorStateBinding binding3 = ErrorStateBinding.inflate(from, parent);
            final ItemViewHolder viewHolder = new ItemViewHolder(binding3);
            return viewHolder;
        }
    }

    public static final class ResolutionViewHolder extends RecyclerView.ViewHolder {
        public final ButtonRowBinding binding;

        public ResolutionViewHolder(ButtonRowBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public static final class SelectedResolutionViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public SelectedResolutionViewHolder(ActionRowBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
