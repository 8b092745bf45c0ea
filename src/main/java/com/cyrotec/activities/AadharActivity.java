package com.cyrotec.activities;

/**
 * Aadhaar Pay: the customer pays the amount from the bank account linked to the Aadhaar number;
 * the cash withdrawal screen with TxnType "AP".
 */
public class AadharActivity extends CashWithdrawActivity {

    @Override
    protected String txnType() {
        return "AP";
    }

    @Override
    protected String title() {
        return "Aadhar Pay";
    }
}
