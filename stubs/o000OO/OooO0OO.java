package o000OO;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the list adapter library's row holder: finds the row's views by id.
 */
public class OooO0OO extends RecyclerView.ViewHolder {

    public OooO0OO(View itemView) {
        super(itemView);
    }

    public <V extends View> V OoooO0(int id) {
        return itemView.findViewById(id);
    }
}
