/*
 * Gson target for a transaction history reply: a status code, a status message and a list of
 * transaction rows. Each row holds the amounts, the recipient's name, bank and IFSC, several
 * identifiers, and an expanded flag for display state. Both the outer class and the row class
 * offer objectFromData, which parses a JSON string into that type.
 */
package com.selrelia.newdmt.models;

import com.google.gson.Gson;

import java.util.List;

public class DmtTransactionHistoryList {

   private String statuscode;
   private String status;
   private List<DataBean> data;

   /**
    * Creates a new Gson on each call; keys missing from the JSON leave their fields null.
    */
   public static DmtTransactionHistoryList objectFromData(String str) {

      return new Gson().fromJson(str, DmtTransactionHistoryList.class);
   }

   public String getStatuscode() {
      return statuscode;
   }

   public void setStatuscode(String statuscode) {
      this.statuscode = statuscode;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public List<DataBean> getData() {
      return data;
   }

   public void setData(List<DataBean> data) {
      this.data = data;
   }

   public static class DataBean {

      private String reference_number;
      /**
       * Boxed Double and Integer fields stay null when the key is absent instead of becoming 0, so
       * callers must check for null before unboxing.
       */
      private Double Amount;
      private Integer msrno;
      private Double Surcharge;
      private Double FinalAmount;
      private String NAME;
      private String TransID;
      private String ifsc;
      private String LOGINID;
      private String status;
      private String rrn;
      private String AddDate;
      private String bank_name;
      private String number;


      /**
       * Holds view state; it defaults to false after parsing unless the JSON carries an "expanded"
       * key.
       */
      private boolean expanded;

      public boolean isExpanded() {
         return expanded;
      }

      public void setExpanded(boolean expanded) {
         this.expanded = expanded;
      }

      /**
       * Parses one row on its own, for when the JSON is a single element rather than the whole
       * reply.
       */
      public static DataBean objectFromData(String str) {

         return new Gson().fromJson(str, DataBean.class);
      }

      public Double getFinalAmount() {
         return FinalAmount;
      }

      public void setFinalAmount(Double finalAmount) {
         FinalAmount = finalAmount;
      }

      public String getBank_name() {
         return bank_name;
      }

      public void setBank_name(String bank_name) {
         this.bank_name = bank_name;
      }

      public Integer getMsrno() {
         return msrno;
      }

      public void setMsrno(Integer msrno) {
         this.msrno = msrno;
      }

      public String getNumber() {
         return number;
      }

      public void setNumber(String number) {
         this.number = number;
      }

      public Double getAmount() {
         return Amount;
      }

      public void setAmount(Double amount) {
         Amount = amount;
      }

      public String getIfsc() {
         return ifsc;
      }

      public void setIfsc(String ifsc) {
         this.ifsc = ifsc;
      }

      public Double getSurcharge() {
         return Surcharge;
      }

      public void setSurcharge(Double surcharge) {
         Surcharge = surcharge;
      }

      public String getReference_number() {
         return reference_number;
      }

      public void setReference_number(String reference_number) {
         this.reference_number = reference_number;
      }

      public String getStatus() {
         return status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public String getTransID() {
         return TransID;
      }

      public void setTransID(String transID) {
         TransID = transID;
      }

      public String getRrn() {
         return rrn;
      }

      public void setRrn(String rrn) {
         this.rrn = rrn;
      }

      public String getAddDate() {
         return AddDate;
      }

      public void setAddDate(String addDate) {
         AddDate = addDate;
      }

      public String getNAME() {
         return NAME;
      }

      public void setNAME(String NAME) {
         this.NAME = NAME;
      }

      public String getLOGINID() {
         return LOGINID;
      }

      public void setLOGINID(String LOGINID) {
         this.LOGINID = LOGINID;
      }


   }
}
