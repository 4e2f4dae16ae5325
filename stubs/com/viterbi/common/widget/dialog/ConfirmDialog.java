// Stand-in for the maker's confirm dialog (com.viterbi.common.widget.dialog): only its listener is used.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }
}
