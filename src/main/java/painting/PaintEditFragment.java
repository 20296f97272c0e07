/*
 * Inflates a horizontal RecyclerView of fixed colours and gives the adapter a ListenerHolder built
 * on this fragment to handle picks. openPalette and closePalette let the host show or hide the
 * whole list.
 */
package painting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import palette.ItemListAdapter;
import selection.ListenerHolder;

/** The paint tool's colour palette: a row of colours, shown on demand and closed once one is picked. */
public class PaintEditFragment extends Fragment {
    /**
     * This order is the left-to-right order of the palette; the two hex values are fully opaque
     * ARGB colours.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.BLUE, 0xFF9C27B0};

    /** The paint screen this palette serves; null once detached. */
    public Activity paintActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment only attaches to an Activity context; any other context
        // throws ClassCastException.
        paintActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        paintActivity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_paint_palette, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ItemListAdapter adapter = new ItemListAdapter(COLORS);
        adapter.selectListener = new ListenerHolder(this);
        list.setAdapter(adapter);
        return list;
    }

    public void openPalette() {
        // getView is null before onCreateView and after the view is destroyed, so open and close
        // work only while the view exists.
        getView().setVisibility(View.VISIBLE);
    }

    public void closePalette() {
        getView().setVisibility(View.GONE);
    }
}
