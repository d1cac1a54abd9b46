// Stand-in for the support library's RecyclerView, which no reachable registry serves:
// a scrolling vertical list that creates and binds one row view per adapter item.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {

    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Rows are always laid out top to bottom, as a vertical LinearLayoutManager does. */
    public void setLayoutManager(LinearLayoutManager layout) {
    }

    /**
     * This creates and binds a view for every item at once and never recycles them, unlike the
     * library's RecyclerView, which binds only the rows it lays out.
     */
    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        rows.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
