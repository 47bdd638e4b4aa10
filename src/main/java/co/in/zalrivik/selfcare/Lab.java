/*
 * Lists the lab package names from the drawer_lab_packages string array. A tap starts PreviewLabs
 * with the row index as the "position" extra and the row's name as the "title" extra.
 */
package co.in.zalrivik.selfcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Drawer "Lab": the four lab packages; a tap previews one in PreviewLabs.
 */
public class Lab extends Fragment {

    private View mLabView;
    ListView mLabList;
    String[] labPackages;

    public Lab() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLabView = inflater.inflate(R.layout.fragment_lab, container, false);
        mLabList = mLabView.findViewById(R.id.FL_LV_lab_packages);
        // Same order as PreviewLabs' previewLabs array: the row position is its "position".
        labPackages = getResources().getStringArray(R.array.drawer_lab_packages);
        // The adapter and the click handler share labPackages, so the title sent always matches
        // the tapped row.
        mLabList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, labPackages));
        mLabList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PreviewLabs.class);
                // PreviewLabs receives a bare index, so reordering or adding entries in the string
                // array changes what each index opens.
                intent.putExtra("position", position);
                intent.putExtra("title", labPackages[position]);
                startActivity(intent);
            }
        });
        return mLabView;
    }
}
