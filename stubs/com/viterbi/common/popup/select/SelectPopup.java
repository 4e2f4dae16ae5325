// Stand-in for the maker's select popup (com.viterbi.common.popup.select): a single-choice list dialog.
package com.viterbi.common.popup.select;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.OptionEntity;

import java.util.List;

public class SelectPopup {
    private final Activity activity;

    public SelectPopup(Activity activity) {
        this.activity = activity;
    }

    public void showPop(View anchor, List<OptionEntity> list, OptionEntity selected, OnItemClickListener listener) {
        String[] names = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
            if (selected != null && names[i].equals(selected.getName())) checked = i;
        }
        new AlertDialog.Builder(activity).setSingleChoiceItems(names, checked, (d, which) -> {
            d.dismiss();
            listener.onItemClick(anchor, which, list.get(which));
        }).show();
    }
}
