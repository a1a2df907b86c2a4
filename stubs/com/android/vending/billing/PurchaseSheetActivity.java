package com.android.vending.billing;

// Stand-in for the Play Store's purchase sheet, which PlayStoreBillingService's buy intent opens (through the billing
// client's ProxyBillingActivity, for a result). It shows the product and its price; it can take no payment, so the
// user can only leave it (back), and it then answers USER_CANCELED: nothing is bought.

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PurchaseSheetActivity extends Activity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_PRICE = "price";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText(getIntent().getStringExtra(EXTRA_TITLE) + "\n" + getIntent().getStringExtra(EXTRA_PRICE)
                + "\n\nPurchases are not available here.");
        setContentView(text);
        setResult(RESULT_CANCELED, new Intent()
                .putExtra("RESPONSE_CODE", PlayStoreBillingService.USER_CANCELED)
                .putExtra("DEBUG_MESSAGE", "The user canceled."));
    }
}
