/*
 * Feeds a list of DosageRow values to a RecyclerView. Each row view is inflated from the
 * item_dosage layout, and RowHolder looks up its three TextViews once. Binding then copies the
 * name, dose and note of the row at that position into them. The item count and every bind read
 * the same list, so that list decides what the view shows.
 */
package lanvitix.com.sosvomitosediarreia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class DrugListAdapter extends RecyclerView.Adapter<DrugListAdapter.RowHolder> {

    private final Context context;
    private final List<DosageRow> rows;

    public DrugListAdapter(Context context, List<DosageRow> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout parameters, and the RecyclerView
        // adds the returned view itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_dosage, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DosageRow row = rows.get(position);
        holder.drugName.setText(row.getDrugName());
        holder.dose.setText(row.getDose());
        holder.note.setText(row.getNote());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView drugName;
        final TextView dose;
        final TextView note;

        RowHolder(View itemView) {
            super(itemView);
            drugName = (TextView) itemView.findViewById(R.id.tvDrugName);
            dose = (TextView) itemView.findViewById(R.id.tvDose);
            note = (TextView) itemView.findViewById(R.id.tvNote);
        }
    }
}
