/*
 * Wraps one inflated dialog layout and exposes its input field, two text views and two plain views
 * as typed, non-null fields. Callers get an instance either from inflate, which builds the view
 * tree first, or from bind, which takes an existing tree. Both paths end in bind, which looks up
 * each child by id and builds the object only when every lookup succeeds.
 */
package com.ixrotra.movie74.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzzbl.zbktp.R;

/**
 * Holds the views of the activity_alter_dialog_setview layout.
 */
public final class ActivityAlterDialogSetviewBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind casts the given view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The EditText.
     */
    @NonNull
    public final EditText EditText01;

    /**
     * The bottom_queding.
     */
    @NonNull
    public final TextView bottomQueding;

    /**
     * The bottom_quxiao.
     */
    @NonNull
    public final TextView bottomQuxiao;


    @NonNull
    public final View view13;

    @NonNull
    public final View view14;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ActivityAlterDialogSetviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText EditText01, @NonNull TextView bottomQueding,
            @NonNull TextView bottomQuxiao,  @NonNull View view13,
                                              @NonNull View view14) {
        this.rootView = rootView;
        this.EditText01 = EditText01;
        this.bottomQueding = bottomQueding;
        this.bottomQuxiao = bottomQuxiao;
        this.view13 = view13;
        this.view14 = view14;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityAlterDialogSetviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlterDialogSetviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is asked for, and then adds the
        // root by hand. If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_alter_dialog_setview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order, and the first one not found ends the lookups. For example,
     * if bottom_quxiao is absent, id still holds that id when the block is left, so the message
     * names it.
     */
    @NonNull
    public static ActivityAlterDialogSetviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. A successful run returns from
        // inside it, so the code after the block only runs for a missing view.
        missingId: {
            id = R.id.EditText01;
            EditText EditText01 = (EditText) rootView.findViewById(id);
            if (EditText01 == null) {
                break missingId;
            }

            id = R.id.bottom_queding;
            TextView bottomQueding = (TextView) rootView.findViewById(id);
            if (bottomQueding == null) {
                break missingId;
            }

            id = R.id.bottom_quxiao;
            TextView bottomQuxiao = (TextView) rootView.findViewById(id);
            if (bottomQuxiao == null) {
                break missingId;
            }

            id = R.id.view13;
            View view13 = rootView.findViewById(id);
            if (view13 == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = rootView.findViewById(id);
            if (view14 == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws a ClassCastException.
            return new ActivityAlterDialogSetviewBinding((ConstraintLayout) rootView, EditText01,
                    bottomQueding,bottomQuxiao,view13,view14);
        }
        // Turns the numeric id into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
