package com.cyrotec.activities;

/**
 * AEPS mini statement: the cash withdrawal screen without an amount, TxnType "MS".
 */
public class MiniActivity extends CashWithdrawActivity {

    @Override
    protected String txnType() {
        return "MS";
    }

    @Override
    protected String title() {
        return "Mini Statement";
    }

    @Override
    protected boolean hasAmount() {
        return false;
    }
}
