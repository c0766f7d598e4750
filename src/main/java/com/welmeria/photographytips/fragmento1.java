/*
 * Fragment whose view is the fragemnt layout, inflated against the given container without
 * attaching to it, since the fragment framework attaches it; it keeps no state.
 */
package com.welmeria.photographytips;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class fragmento1 extends Fragment {
    public fragmento1() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt, container, false);
    }
}
