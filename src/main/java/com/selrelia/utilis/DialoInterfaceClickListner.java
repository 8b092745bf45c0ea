package com.selrelia.utilis;

/**
 * Answer of the dialogs built by Utilities: status tells which button was pressed (true for the
 * OK or select button), msg carries a value that goes with it, such as a fetched bill amount.
 */
public interface DialoInterfaceClickListner {
    void onclick(boolean status, String msg);
}
