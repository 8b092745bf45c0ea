package com.selrelia.newdmt.models;

/**
 * Sender lookup of the getcustomerdetails call on the DMT URL: the same answer as
 * com.selrelia.models.DMTLoginModel, whose DataBean and SenderBeneficiaryBean the callers keep in
 * AppController.
 */
public class DMTLoginModel extends com.selrelia.models.DMTLoginModel {
}
