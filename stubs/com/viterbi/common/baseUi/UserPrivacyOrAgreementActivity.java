// Stand-in for the maker's privacy policy / user agreement page (com.viterbi.common.baseUi).
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum ShowType { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        String page = ShowType.valueOf(i.getStringExtra("type")) == ShowType.privacy ? "隐私政策" : "用户协议";
        Pages.show(this, page + "\n" + i.getStringExtra("replayAppName") + "\n" + i.getStringExtra("replayCompanyName"));
    }
}
