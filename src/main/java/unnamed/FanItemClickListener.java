/*
 * Handles both the grid and the fixed cells of the selection screen: each tap stores an index in
 * the activity's selectedIndex, redraws the highlight and enables Next. NextButtonClickListener
 * later sends selectedIndex as the fan extra.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.R;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.SelectionActivity;

/**
 * Selects a fan on the selection screen: a tap on the grid selects that position, and the cell
 * listeners, which extend this class, select their own cell's index.
 */
public class FanItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {

    public final SelectionActivity activity;
    /** The cell's index in cellLayouts, or -1 for the grid, which selects the tapped position. */
    public final int cellIndex;

    public FanItemClickListener(SelectionActivity activity) {
        // The grid's taps come through onItemClick, which passes the tapped position instead of
        // cellIndex.
        this(activity, -1);
    }

    protected FanItemClickListener(SelectionActivity activity, int cellIndex) {
        this.activity = activity;
        this.cellIndex = cellIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        select(position);
    }

    @Override
    public void onClick(View view) {
        // Cell subclasses pass indices 0 to 11, so a tap selects that fixed fan index.
        select(cellIndex);
    }

    /**
     * Highlights the chosen cell and enables Next in its enabled colours.
     */
    public void select(int index) {
        activity.selectedIndex = index;
        activity.highlightSelectedCell();
        // Repeated taps just repeat the same steps, and nothing here disables Next again.
        activity.nextButton.setEnabled(true);
        activity.nextButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.enabled_button_color));
        activity.nextButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }
}
