// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (library
// com.toptoche.searchablespinner:searchablespinnerlibrary, not served by the registry): a Spinner
// that opens a searchable list of its items when tapped.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Behaves as a Spinner, except that a tap opens a dialog with a search box over the adapter's
 * items; choosing an item selects its position in the spinner.
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            labels.add(item == null ? "" : item.toString());
        }
        // Positions of the items shown in the list, in the spinner's adapter.
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, new ArrayList<String>());

        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        final EditText search = new EditText(context);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(context);
        list.setAdapter(listAdapter);
        box.addView(search);
        box.addView(list);

        filter(labels, "", shown, listAdapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(labels, s.toString(), shown, listAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Select Item")
                .setView(box)
                .setNegativeButton("Close", null)
                .create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(shown.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }

    private static void filter(List<String> labels, String query, List<Integer> shown,
                               ArrayAdapter<String> listAdapter) {
        String q = query.trim().toLowerCase();
        shown.clear();
        listAdapter.clear();
        for (int i = 0; i < labels.size(); i++) {
            // This matches the query anywhere in the label, ignoring case, unlike the library,
            // which filters through ArrayAdapter's filter and so matches only at the start of the
            // label or of a word in it.
            if (labels.get(i).toLowerCase().contains(q)) {
                shown.add(i);
                listAdapter.add(labels.get(i));
            }
        }
        listAdapter.notifyDataSetChanged();
    }
}
