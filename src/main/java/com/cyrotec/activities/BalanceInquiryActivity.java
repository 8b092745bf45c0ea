package com.cyrotec.activities;

/**
 * AEPS balance inquiry: the cash withdrawal screen without an amount, TxnType "BE". The receipt
 * shows the customer's account balance.
 */
public class BalanceInquiryActivity extends CashWithdrawActivity {

    @Override
    protected String txnType() {
        return "BE";
    }

    @Override
    protected String title() {
        return "Balance Inquiry";
    }

    @Override
    protected boolean hasAmount() {
        return false;
    }
}
