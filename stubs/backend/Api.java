/*
 * The calls of the backend stand-in (see BackendServer): one case per MethodName the app sends,
 * each answering from the state in db (seed data plus what earlier calls stored) and the
 * request's own values, in the JSON shape the app's handlers and models read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Answers every backend call from one in-memory JSON object, db, which holds the seed data and
 * keeps whatever later calls store. call, fcmSend and receipt are synchronized on the instance, so
 * a handler that checks a balance and then posts ledger lines runs as one step.
 */
final class Api {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] NAMES = {"Amit Sharma", "Priya Verma", "Suresh Patel", "Neha Gupta",
            "Rahul Singh", "Anita Yadav", "Vikas Jain", "Pooja Mehta", "Manoj Kumar", "Kavita Rao"};

    final JsonObject db;
    String baseUrl = "";
    private long seq = 1000;

    Api(JsonObject seed) {
        db = seed;
        for (JsonElement u : BackendServer.arr(db, "users")) {
            seq = Math.max(seq, u.getAsJsonObject().get("Msrno").getAsLong());
        }
    }

    static JsonObject ok(String status, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", "TXN");
        o.addProperty("status", status);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject err(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", "ERR");
        o.addProperty("status", status);
        return o;
    }

    /** Builds an object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        Gson g = new Gson();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? com.google.gson.JsonNull.INSTANCE : g.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    private JsonArray a(String key) {
        return BackendServer.arr(db, key);
    }

    private String now() {
        return LocalDateTime.now().format(TS);
    }

    private String txn(String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (++seq);
    }

    private static int hash(String s) {
        return Math.abs(s.hashCode() % 100000);
    }

    private JsonObject find(String key, Predicate<JsonObject> p) {
        for (JsonElement e : a(key)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private JsonArray filter(String key, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a(key)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject user(String id) {
        return find("users", u -> !id.isEmpty() && (id.equals(s(u, "MOBILENUMBER")) || id.equalsIgnoreCase(s(u, "USERID"))));
    }

    private static int msr(JsonObject u) {
        return u.get("Msrno").getAsInt();
    }

    private static Predicate<JsonObject> mine(JsonObject u) {
        return r -> r.has("Msrno") && r.get("Msrno").getAsInt() == msr(u);
    }

    /** Adds a signed amount to a wallet (WBalance or AEPSBalance) and writes the ledger line. */
    private JsonObject post(JsonObject u, String wallet, double amount, String cat, String narration, String transId) {
        double bal = r2(u.get(wallet).getAsDouble() + amount);
        u.addProperty(wallet, bal);
        JsonObject row = o("ID", ++seq, "Msrno", msr(u), "msrno", msr(u), "Wallet", wallet, "Cat", cat,
                "Amount", r2(Math.abs(amount)), "Signed", r2(amount), "Factor", amount >= 0 ? "Cr" : "Dr",
                "BALANCE", bal, "NARRATION", narration, "TransactionID", transId, "TransID", transId,
                "AddDate", now(), "NAME", s(u, "USERNAME"), "LOGINID", s(u, "USERID"));
        a("ledger").add(row);
        return row;
    }

    private static LocalDate parseDate(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        String t = v.trim().replace('/', '-');
        for (String p : new String[]{"yyyy-MM-dd", "MM-dd-yyyy", "dd-MM-yyyy", "yyyy-M-d", "M-d-yyyy"}) {
            try {
                return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t, DateTimeFormatter.ofPattern(p));
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** Date range (DateFrom/FromDate..DateTo/ToDate), Status filter, newest first, Page/Size paging. */
    private JsonArray history(JsonArray rows, JsonObject req, String statusKey) {
        LocalDate from = parseDate(s(req, "DateFrom").isEmpty() ? s(req, "FromDate") : s(req, "DateFrom"));
        LocalDate to = parseDate(s(req, "DateTo").isEmpty() ? s(req, "ToDate") : s(req, "DateTo"));
        String status = s(req, "Status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = parseDate(s(r, "AddDate"));
            if (from != null && day != null && day.isBefore(from)) continue;
            if (to != null && day != null && day.isAfter(to)) continue;
            if (statusKey != null && !status.isEmpty() && !s(r, statusKey).toLowerCase(Locale.ROOT).startsWith(status.toLowerCase(Locale.ROOT)))
                continue;
            list.add(0, r);
        }
        int size = (int) d(req, "Size"), page = Math.max(1, (int) d(req, "Page"));
        JsonArray out = new JsonArray();
        for (int i = size > 0 ? (page - 1) * size : 0; i < list.size() && (size <= 0 || i < page * size); i++) out.add(list.get(i));
        return out;
    }

    private static JsonObject list(JsonArray rows, String empty) {
        return rows.size() == 0 ? err(empty) : ok("Success", rows);
    }

    private String receiptUrl(String transId) {
        return baseUrl + "/BillReceipt.aspx?TransID=" + transId;
    }

    private JsonObject loginData(JsonObject u, int authorized) {
        return o("RoleID", u.get("RoleID").getAsInt(), "STATUS", "Active", "USERNAME", s(u, "USERNAME"),
                "MOBILENUMBER", s(u, "MOBILENUMBER"), "LoginPin", s(u, "LoginPin"),
                "WBalance", (long) Math.floor(u.get("WBalance").getAsDouble()), "Email", s(u, "Email"),
                "USERTYPE", s(u, "USERTYPE"), "PackageId", u.get("PackageId").getAsInt(), "USERID", s(u, "USERID"),
                "IsSystemOn", u.get("IsSystemOn").getAsBoolean(), "IsAuthorized", authorized, "Adddate", s(u, "Adddate"),
                "userimage", s(u, "userimage"), "IsKycApproved", u.get("IsKycApproved").getAsBoolean(), "Pan", s(u, "Pan"),
                "Aadhar", s(u, "Aadhar"), "ActiveProfile", u.get("ActiveProfile").getAsBoolean(),
                "kycmessage", s(u, "kycmessage"), "ProfileAmount", u.get("ProfileAmount").getAsInt());
    }

    private static final java.util.Set<String> OPEN = new java.util.HashSet<>(java.util.Arrays.asList(
            "getcompanydetails", "getlogindetails", "verifyuserinotherphone", "setdeviceid", "forgetpassword",
            "checknumber", "gettoken2", "getrolelist", "getpackagelist", "getstate", "sendotp", "signup",
            // the login screen's offer, support and security pages ask before anyone is logged in
            "offerlist", "getsupport", "securitytips"));

    /** Plain lists answered straight from the seed: MethodName to seed key. */
    private static final Map<String, String> LISTS = Map.of(
            "getnews", "news", "offerlist", "offers", "securitytips", "securitytips", "getsupport", "support",
            "holiday", "holidays", "getpaymentmode", "paymentModes", "getcircles", "circles",
            "getrolelist", "roles", "devicelist", "devices", "offlineservicelink", "offlineLinks");

    synchronized JsonObject call(JsonObject req, Map<String, Integer> files, String deviceHeader) {
        String m = s(req, "MethodName").toLowerCase(Locale.ROOT);
        final JsonObject u = OPEN.contains(m) ? null : user(s(req, "UserID"));
        if (!OPEN.contains(m) && (u == null || !s(u, "Password").equals(s(req, "Password")))) return err("UnAuthorized Person");
        if (LISTS.containsKey(m)) return list(a(LISTS.get(m)), "No record found");
        switch (m) {
            // ---- start, login, account ----
            case "getcompanydetails": {
                JsonArray data = new JsonArray();
                data.add(db.getAsJsonObject("company"));
                return ok("Success", data);
            }
            case "getlogindetails": {
                JsonObject x = user(s(req, "UserID"));
                if (x == null || !s(x, "Password").equals(s(req, "Password"))) return err("Invalid User ID or Password");
                if (!x.get("IsActive").getAsBoolean()) return err("Your account is inactive");
                String device = s(req, "deviceinfo");
                if (s(x, "DeviceInfo").isEmpty()) x.addProperty("DeviceInfo", device);
                x.addProperty("PendingDeviceInfo", device);
                JsonArray data = new JsonArray();
                data.add(loginData(x, s(x, "DeviceInfo").equals(device) ? 1 : 0));
                return ok("Login Successful", data);
            }
            case "verifyuserinotherphone": {
                JsonObject x = user(s(req, "UserID"));
                if (x == null || !s(x, "Password").equals(s(req, "Password"))) return err("UnAuthorized Person");
                if (!s(x, "LoginPin").equals(s(req, "LoginPin"))) return err("Invalid Login PIN");
                x.addProperty("DeviceInfo", s(x, "PendingDeviceInfo"));
                JsonArray data = new JsonArray();
                data.add(loginData(x, 1));
                return ok("Device verified", data);
            }
            case "setdeviceid": {
                JsonObject x = user(s(req, "UserID"));
                if (x == null) return err("Invalid User ID");
                x.addProperty("DeviceID", s(req, "DeviceID"));
                return ok("Device registered", null);
            }
            case "forgetpassword": {
                JsonObject x = user(s(req, "UserID"));
                if (x == null) return err("Mobile number not registered");
                String pass = genPassword(s(x, "MOBILENUMBER") + (++seq));
                x.addProperty("Password", pass);
                return ok("New password sent to your registered mobile number: " + pass, null);
            }
            case "checknumber": {
                String mob = s(req, "Mobile");
                if (!mob.matches("\\d{10}")) return err("Enter a valid 10 digit mobile number");
                return user(mob) == null ? ok("Mobile number is not registered", null) : err("Mobile number already registered");
            }
            case "sendotp": {
                String mob = s(req, "MobileNo");
                if (!mob.matches("\\d{10}")) return err("Enter a valid 10 digit mobile number");
                String otp = String.format("%06d", (hash(mob + (++seq)) * 7 + 123457) % 1000000);
                db.add("otp:" + mob, new JsonPrimitive(otp));
                return ok("OTP sent to " + mob, o("OTP", otp, "MobileNo", mob));
            }
            case "gettoken":
            case "gettoken2": {
                String token = s(req, "Token");
                if (token.isEmpty()) return err("Token missing");
                JsonObject x = u != null ? u : user(s(req, "UserID"));
                if (x != null) x.addProperty("Token", token);
                a("fcmTokens").add(token);
                return ok("Token saved", null);
            }
            case "getbalance":
                return ok("Success", one(o("WBalance", u.get("WBalance"), "AEPSBalance", u.get("AEPSBalance"))));
            case "changedpin":
                if (!s(u, "LoginPin").equals(s(req, "OldPin"))) return err("Old PIN is incorrect");
                if (!s(req, "NewPin").matches("\\d{4}")) return err("PIN must be 4 digits");
                u.addProperty("LoginPin", s(req, "NewPin"));
                return ok("PIN changed successfully", null);
            case "changedpassword":
                if (!s(u, "Password").equals(s(req, "OldPassword"))) return err("Old password is incorrect");
                if (s(req, "NewPassword").length() < 4) return err("New password is too short");
                u.addProperty("Password", s(req, "NewPassword"));
                return ok("Password changed successfully", null);
            case "getstate": {
                JsonObject r = new JsonObject();
                r.addProperty("status", "true");
                r.addProperty("statuscode", "TXN");
                r.add("banklist", a("states"));
                return r;
            }
            case "getpackagelist": {
                int role = (int) d(req, "RoleID");
                return list(filter("packages", p -> role == 0 || p.get("RoleID").getAsInt() == role), "No package found");
            }
            case "getdownrole":
                return list(filter("roles", r -> r.get("ID").getAsInt() > u.get("RoleID").getAsInt()), "No role found");
            case "downlinerole": {
                JsonArray out = new JsonArray();
                for (JsonElement e : filter("roles", r -> r.get("ID").getAsInt() > u.get("RoleID").getAsInt())) {
                    JsonObject r = e.getAsJsonObject();
                    out.add(o("RoleID", r.get("ID"), "RoleName", s(r, "Name"), "Name", s(r, "Name")));
                }
                return list(out, "No downline role");
            }
            case "signup":
                return signup(req, u);
            case "downline": {
                int role = (int) d(req, "RoleID");
                JsonArray out = new JsonArray();
                for (JsonElement e : filter("users", x -> x.get("ParentMsrno").getAsInt() == msr(u) && (role == 0 || x.get("RoleID").getAsInt() == role))) {
                    JsonObject x = e.getAsJsonObject();
                    out.add(o("Name", s(x, "USERNAME"), "Mobile", s(x, "MOBILENUMBER"), "LoginID", s(x, "USERID"),
                            "Pan", s(x, "Pan"), "Aadhar", s(x, "Aadhar"), "IsActive", x.get("IsActive").getAsBoolean(),
                            "BCRegistrationID", "", "CreatedDate", s(x, "Adddate"), "AddDate", s(x, "Adddate"),
                            "MainWallet", x.get("WBalance").getAsDouble(), "AEPSWallet", x.get("AEPSBalance").getAsDouble(),
                            "RoleID", x.get("RoleID").getAsInt(), "RoleName", roleName(x.get("RoleID").getAsInt()),
                            "ActiveProfile", x.get("ActiveProfile").getAsBoolean(), "ShopName", s(x, "ShopName")));
                }
                return list(history(out, req, null), "No member found");
            }
            case "findmemberdetails": {
                JsonObject x = user(s(req, "MobileNo"));
                if (x == null || x.get("ParentMsrno").getAsInt() != msr(u)) return err("Member not found in your downline");
                return ok("Success", one(o("Name", s(x, "USERNAME"), "LoginID", s(x, "USERID"), "Email", s(x, "Email"), "Mobile", s(x, "MOBILENUMBER"))));
            }
            case "fundtransfer": {
                JsonObject x = user(s(req, "ToUserID"));
                double amt = d(req, "Amount");
                if (x == null || x.get("ParentMsrno").getAsInt() != msr(u)) return err("Member not found in your downline");
                if (amt <= 0) return err("Enter a valid amount");
                if (u.get("WBalance").getAsDouble() < amt) return err("Insufficient balance");
                String id = txn("FT");
                post(u, "WBalance", -amt, "FundTransfer", "Fund transferred to " + s(x, "USERID"), id);
                post(x, "WBalance", amt, "FundAdd", "Fund received from " + s(u, "USERID"), id);
                return ok("Fund transferred successfully. Transaction ID: " + id, null);
            }
            case "scan": {
                String v = s(req, "ScanValue");
                String pa = queryParam(v, "pa"), pn = queryParam(v, "pn");
                if (pa.isEmpty()) return err("Invalid QR code");
                addVerifiedUpi(u, pa, pn.isEmpty() ? payeeName(pa) : pn);
                return ok("Pay to " + (pn.isEmpty() ? payeeName(pa) : pn) + " (" + pa + ")", null);
            }
            case "bankdown": {
                List<String> l = new ArrayList<>();
                for (JsonElement e : a("bankDown")) l.add(e.getAsString());
                return l.isEmpty() ? err("All banks are up") : ok(String.join(",", l), null);
            }
            case "getnotification":
                return list(history(filter("notifications", mine(u)), req, null), "No notification");

            // ---- recharges and bills ----
            case "getoperators": {
                int type = (int) d(req, "ServiceTypeID");
                return list(filter("operators", p -> p.get("ServiceTypeID").getAsInt() == type), "Operator Not Available");
            }
            case "bbpsservice":
                return list(a("bbpsServices"), "No service");
            case "bbpsoperator":
                return list(filter("bbpsOperators", p -> s(p, "ServiceName").equalsIgnoreCase(s(req, "ServiceName"))), "Operator Not Available");
            case "requiredfield": {
                String key = s(req, "spkey");
                JsonObject all = db.getAsJsonObject("requiredFields");
                JsonArray out = new JsonArray();
                for (JsonElement e : all.getAsJsonArray(all.has(key) ? key : "default")) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    f.addProperty("spkey", key);
                    out.add(f);
                }
                return ok("Success", out);
            }
            case "plan": {
                JsonObject r = o("status", "1", "operator", s(req, "OperatorID"));
                r.add("records", db.get("plans"));
                return r;
            }
            case "dthcustomerplan": {
                JsonObject r = o("status", "1", "operator", s(req, "OperatorID"));
                r.add("records", db.get("dthPlans"));
                return r;
            }
            case "roffer": {
                String num = s(req, "Number");
                if (!num.matches("\\d{10}")) return o("status", "0", "desc", "Invalid mobile number");
                int h = hash(num);
                JsonArray recs = new JsonArray();
                recs.add(o("rs", String.valueOf(149 + h % 5 * 10), "desc", "Special offer for " + num + ": 1GB/day, unlimited calls, 24 days"));
                recs.add(o("rs", String.valueOf(49 + h % 3 * 10), "desc", "Special offer for " + num + ": 6GB data add-on"));
                JsonObject r = o("status", "1", "tel", num, "operator", s(req, "OperatorID"));
                r.add("records", recs);
                return r;
            }
            case "dthcustomerinfo": {
                String num = s(req, "Number");
                if (num.length() < 6) return o("status", "0", "desc", "Invalid customer ID");
                int h = hash(num);
                JsonObject r = o("status", "1", "tel", num, "operator", s(req, "OperatorID"));
                r.add("records", one(o("MonthlyRecharge", String.valueOf(250 + h % 400), "NextRechargeDate",
                        LocalDate.now().plusDays(h % 28).toString(), "status", "Active", "Balance", String.valueOf(h % 300),
                        "planname", h % 2 == 0 ? "Family HD" : "Hindi Basic", "customerName", NAMES[h % NAMES.length])));
                return r;
            }
            case "elebill":
            case "wlebill":
            case "postpaidbillfetch":
                return billFetch(req);
            case "rechargerequest":
                return recharge(u, req);
            case "paybill":
                return payBill(u, req);
            case "historyreport": {
                String sid = s(req, "SERVICEID");
                return list(history(filter("recharges", r -> mine(u).test(r) && (sid.isEmpty() || sid.equals(s(r, "SERVICEID")))), req, "status"), "No record found");
            }
            case "dispute": {
                JsonObject r = find("recharges", x -> mine(u).test(x) && s(x, "TransID").equals(s(req, "TransID")));
                if (r == null) return err("Transaction not found");
                if (!"Dispute".equals(s(r, "DisputeStatus"))) return err("Dispute already raised for this transaction");
                r.addProperty("DisputeStatus", "Disputed");
                addTicket(u, 0, "Dispute for transaction " + s(r, "TransID"), s(r, "SERVICENAME"));
                return ok("Dispute raised for transaction " + s(r, "TransID"), null);
            }
            case "ewallethistory":
                return list(history(filter("ledger", r -> mine(u).test(r) && "WBalance".equals(s(r, "Wallet"))), req, null), "No record found");
            case "getprofitreport":
                return profit(u, req);
            case "commissionlistservicename": {
                // the names the commission screen knows: "Recharge" rows per operator, the others slabs
                JsonArray out = new JsonArray();
                String[] names = {"Recharge", "DMT", "AEPS", "MATM", "Payout"};
                for (int i = 0; i < names.length; i++) out.add(o("ID", i + 1, "Name", names[i]));
                return ok("Success", out);
            }
            case "commissionaccordingservicename": {
                String name = s(req, "commissionaccordingservicename");
                JsonArray out = new JsonArray();
                if (name.equalsIgnoreCase("Recharge")) {
                    for (JsonElement e : a("operators")) {
                        JsonObject p = e.getAsJsonObject();
                        JsonObject st = find("serviceTypes", t -> t.get("ID").getAsInt() == p.get("ServiceTypeID").getAsInt());
                        if (st != null) out.add(o("OperatorName", s(p, "OperatorName"), "ServiceType", s(st, "Name"),
                                "Commission", st.get("Commission").getAsString() + "%", "ISFLAT", 0, "PACKAGENAME", packageName(u)));
                    }
                } else if (name.equalsIgnoreCase("DMT")) {
                    for (JsonElement e : a("dmtSurcharge")) {
                        JsonObject sl = e.getAsJsonObject();
                        out.add(o("PACKAGENAME", packageName(u), "STARTVAL", sl.get("startval").getAsDouble(), "ENDVAL", sl.get("endval").getAsDouble(),
                                "SURCHARGE", sl.get("surcharge").getAsDouble(), "ISFLAT", sl.get("isFlat").getAsBoolean() ? 1 : 0));
                    }
                } else if (name.equalsIgnoreCase("Payout")) {
                    for (JsonElement e : a("payoutSurcharge")) {
                        JsonObject sl = e.getAsJsonObject();
                        out.add(o("PACKAGENAME", packageName(u) + " " + s(sl, "type"), "STARTVAL", sl.get("startval").getAsDouble(),
                                "ENDVAL", sl.get("endval").getAsDouble(), "SURCHARGE", sl.get("amount").getAsDouble(), "ISFLAT", 1));
                    }
                } else if (name.equalsIgnoreCase("AEPS") || name.equalsIgnoreCase("MATM")) {
                    out.add(o("PACKAGENAME", packageName(u), "STARTVAL", 100.0, "ENDVAL", 10000.0, "SURCHARGE", rate(name.toUpperCase(Locale.ROOT)), "ISFLAT", 0));
                }
                return list(out, "No commission set for " + name);
            }

            // ---- wallet: fund requests, bank accounts ----
            case "paymentrequest": {
                double amt = d(req, "Amount");
                String ref = s(req, "ReferanceNo");
                if (amt <= 0) return err("Enter a valid amount");
                if (ref.isEmpty() || find("fundRequests", f -> ref.equalsIgnoreCase(s(f, "ReferanceNo"))) != null)
                    return err("Reference number already used");
                a("fundRequests").add(o("ID", ++seq, "Msrno", msr(u), "Amount", amt, "ReferanceNo", ref, "PaymentDate", s(req, "PaymentDate"),
                        "PaymentMode", s(req, "PaymentMode"), "Remark", s(req, "Remark"), "Status", "Pending", "AddDate", now()));
                return ok("Fund request submitted. Request ID: " + seq, null);
            }
            case "approvefundrequest": {
                JsonObject f = find("fundRequests", x -> x.get("ID").getAsLong() == (long) d(req, "RequestID"));
                if (f == null || !"Pending".equals(s(f, "Status"))) return err("No pending fund request with that ID");
                JsonObject owner = find("users", x -> x.get("Msrno").getAsInt() == f.get("Msrno").getAsInt());
                boolean approve = !"false".equalsIgnoreCase(s(req, "Approve"));
                f.addProperty("Status", approve ? "Approved" : "Rejected");
                if (approve) post(owner, "WBalance", f.get("Amount").getAsDouble(), "FundAdd", "Fund request " + s(f, "ReferanceNo") + " approved", "FR" + s(f, "ID"));
                return ok("Fund request " + s(f, "Status").toLowerCase(Locale.ROOT), null);
            }
            case "getbanklist": {
                JsonArray out = new JsonArray();
                for (JsonElement e : a("banks")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.addProperty("bankName", s(b, "Name"));
                    b.addProperty("id", b.get("ID").getAsInt());
                    b.addProperty("activeFlag", 1);
                    out.add(b);
                }
                JsonObject r = ok("Success", out);
                r.addProperty("response_code", "1");
                r.add("banklist", o("data", out));
                return r;
            }
            case "addbankdetails": {
                JsonObject bank = find("banks", b -> s(b, "ID").equals(s(req, "BankID")));
                if (bank == null) return err("Select a valid bank");
                if (s(req, "AccountNo").length() < 6 || s(req, "IfscCode").length() != 11) return err("Invalid account number or IFSC");
                if (find("bankAccounts", b -> mine(u).test(b) && s(b, "AccountNumber").equals(s(req, "AccountNo"))) != null)
                    return err("Bank account already added");
                a("bankAccounts").add(o("ID", ++seq, "Msrno", msr(u), "BankID", bank.get("ID").getAsInt(), "Name", s(bank, "Name"),
                        "IFSCCode", s(req, "IfscCode").toUpperCase(Locale.ROOT), "AccountNumber", s(req, "AccountNo"),
                        "AccountHolderName", s(req, "AccountHolderName"), "BranchName", s(req, "BranchName"), "IsActive", true,
                        "IsDelete", false, "AddDate", now(), "LastUpdate", now(), "MemberID", s(u, "USERID")));
                return ok("Bank account added successfully", null);
            }
            case "getbankdetails":
                return list(filter("bankAccounts", mine(u)), "No bank account added");

            // ---- money transfer ----
            case "specialgetcustomerdetails": {
                JsonObject snd = find("senders", x -> s(x, "MOBILE").equals(s(req, "MobileNo")));
                return snd == null ? err("Sender not registered") : ok("Sender found", one(snd));
            }
            case "customerregistrationspecial": {
                String mob = s(req, "MobileNo");
                if (!mob.matches("\\d{10}")) return err("Enter a valid 10 digit mobile number");
                if (find("senders", x -> s(x, "MOBILE").equals(mob)) != null) return err("Sender already registered");
                if (s(req, "Name").isEmpty()) return err("Name is required");
                // an OTP, when sent, must be the one last sent to that number, and is then used up
                String otp = s(req, "OTP");
                if (!otp.isEmpty()) {
                    if (!otp.equals(s(db, "otp:" + mob))) return err("Invalid OTP");
                    db.remove("otp:" + mob);
                }
                a("senders").add(o("ID", ++seq, "NAME", s(req, "Name"), "MOBILE", mob, "ADDRESS", s(req, "Address"), "PAN", s(req, "Pan"),
                        "AADHAR", s(req, "Aadhar"), "ADDDATE", now(), "Msrno", msr(u), "Limit", 25000.0));
                return ok("Sender registered successfully", null);
            }
            case "getcustomerdetails": {
                JsonObject snd = find("senders", x -> s(x, "MOBILE").equals(s(req, "MobileNo")));
                if (snd == null) return o("responseCode", "201", "responseMessage", "Sender not registered");
                JsonArray bens = new JsonArray();
                for (JsonElement e : filter("beneficiaries", b -> s(b, "SenderMobile").equals(s(snd, "MOBILE")))) {
                    JsonObject b = e.getAsJsonObject();
                    bens.add(o("beneficiaryId", s(b, "ID"), "name", s(b, "Name"), "accountNumber", s(b, "AccountNumber"),
                            "ifsc", s(b, "ifsc"), "accountType", s(b, "AccountType"), "active", "Y"));
                }
                JsonObject data = o("senderMobileNumber", s(snd, "MOBILE"), "senderName", s(snd, "NAME"), "senderAddress", s(snd, "ADDRESS"),
                        "availableLimit", snd.get("Limit").getAsDouble());
                data.add("senderBeneficiary", bens);
                JsonObject r = o("responseCode", "0", "responseMessage", "Success");
                r.add("data", data);
                return r;
            }
            case "getsurchargelist": {
                JsonArray out = new JsonArray();
                for (JsonElement e : a("dmtSurcharge")) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    x.addProperty("packageid", s(req, "PackageID").isEmpty() ? s(u, "PackageId") : s(req, "PackageID"));
                    out.add(x);
                }
                return ok("Success", out);
            }
            case "verifyaccountspecial": {
                String acc = s(req, "beneficiaryAccount");
                if (acc.length() < 6 || s(req, "beneficiaryIFSC").length() != 11) return err("Invalid account number or IFSC");
                double fee = 3;
                if (u.get("WBalance").getAsDouble() < fee) return err("Insufficient balance");
                post(u, "WBalance", -fee, "DMTSurcharge", "Account verification " + acc, txn("AV"));
                return ok(NAMES[hash(acc) % NAMES.length], null);
            }
            case "addbeneficiaryspecial": {
                String snd = s(req, "senderMobileNo");
                if (find("senders", x -> s(x, "MOBILE").equals(snd)) == null) return err("Sender not registered");
                if (s(req, "AccountNo").length() < 6 || s(req, "IFSC").length() != 11 || s(req, "Name").isEmpty())
                    return err("Enter valid beneficiary name, account number and IFSC");
                if (find("beneficiaries", b -> s(b, "SenderMobile").equals(snd) && s(b, "AccountNumber").equals(s(req, "AccountNo"))) != null)
                    return err("Beneficiary already added");
                a("beneficiaries").add(o("ID", ++seq, "SenderMobile", snd, "Name", s(req, "Name"), "mobileno", s(req, "MobileNo"),
                        "AccountNumber", s(req, "AccountNo"), "ifsc", s(req, "IFSC").toUpperCase(Locale.ROOT), "AccountType", "Savings",
                        "BankName", bankByIfsc(s(req, "IFSC")), "AddDate", now(), "Msrno", msr(u)));
                return ok("Beneficiary added successfully", null);
            }
            case "getbeneficiarydetailsspecial":
                return list(filter("beneficiaries", b -> s(b, "SenderMobile").equals(s(req, "MobileNo"))), "No beneficiary found");
            case "deleteben": {
                JsonObject b = find("beneficiaries", x -> mine(u).test(x) && s(x, "ID").equals(s(req, "BenID")));
                if (b == null) return err("Beneficiary not found");
                a("beneficiaries").remove(b);
                return ok("Beneficiary deleted successfully", null);
            }
            case "sendmoneyspecial":
                return sendMoney(u, req);
            case "transactionhistory":
            case "moneytransferhsitory":
                return list(history(filter("transfers", mine(u)), req, "status"), "No record found");

            // ---- UPI and virtual account ----
            case "getupiid":
                return s(u, "UPIID").isEmpty() ? err("No UPI id") : ok("Success", one(o("UPIID", s(u, "UPIID"), "Name", s(u, "UPIName"))));
            case "createupi": {
                String id = s(req, "upi_id");
                if (!id.matches("[\\w.\\-]{3,}@?[\\w]*")) return err("Enter a valid UPI id");
                if (find("upiAccounts", mine(u)) != null) return err("UPI id already created");
                if (s(req, "name").isEmpty() || s(req, "pan").length() != 10) return err("Enter name and a valid PAN");
                String upi = id.contains("@") ? id : id + "@selrelia";
                if (find("upiAccounts", x -> s(x, "UPIID").equalsIgnoreCase(upi)) != null) return err("UPI id not available");
                a("upiAccounts").add(o("Msrno", msr(u), "UPIID", upi, "Name", s(req, "name"), "Pan", s(req, "pan").toUpperCase(Locale.ROOT),
                        "Category", s(req, "category"), "Address", s(req, "address"), "adddate", now(), "Status", "Active"));
                u.addProperty("UPIID", upi);
                u.addProperty("UPIName", s(req, "name"));
                return ok("UPI id " + upi + " created successfully", null);
            }
            case "getupidetails": {
                JsonObject x = find("upiAccounts", mine(u));
                return x == null ? err("No UPI id created yet") : ok("Success", one(x));
            }
            case "getvirtualaccountdetails": {
                JsonObject x = find("virtualAccounts", mine(u));
                return x == null ? err("No virtual account added yet") : ok("Success", one(x));
            }
            case "createvirtualaccount": {
                String ref = s(req, "reference_number");
                if (!u.get("IsKycApproved").getAsBoolean()) return err("Complete KYC to get a virtual account");
                if (find("virtualAccounts", mine(u)) != null) return err("Virtual account already added");
                if (ref.isEmpty() || s(req, "udf1").isEmpty()) return err("Enter reference number and name");
                if (find("virtualAccounts", x -> s(x, "reference_number").equalsIgnoreCase(ref)) != null) return err("Reference number already used");
                a("virtualAccounts").add(o("Msrno", msr(u), "reference_number", ref, "udf1", s(req, "udf1"), "udf2", s(req, "udf2"),
                        "udf3", s(req, "udf3"), "AddDate", now(), "status", "Active"));
                return ok("Virtual account " + ref + " added", null);
            }
            case "sendpayrequest": {
                String pa = s(req, "UPIID");
                double amt = d(req, "Amount");
                if (!pa.contains("@")) return err("Enter a valid UPI id");
                if (amt <= 0) return err("Enter a valid amount");
                a("upiCollects").add(o("ID", ++seq, "Msrno", msr(u), "UPIID", pa, "Amount", amt, "Status", "Pending", "AddDate", now()));
                return ok("Payment request sent to " + pa, null);
            }
            case "upiverification": {
                String pa = s(req, "upiid");
                if (!pa.matches("[\\w.\\-]+@[\\w]+")) return err("Invalid UPI id");
                String name = payeeName(pa);
                addVerifiedUpi(u, pa, name);
                return ok(name, null);
            }
            case "upilist":
                return list(filter("upiVerified", mine(u)), "No UPI id saved");
            case "sendamtupi": {
                String pa = s(req, "upiid");
                double amt = d(req, "Amount");
                if (!s(u, "LoginPin").equals(s(req, "TPIN"))) return err("Invalid transaction PIN");
                if (!pa.matches("[\\w.\\-]+@[\\w]+")) return err("Invalid UPI id");
                if (amt <= 0) return err("Enter a valid amount");
                double sur = r2(amt * rate("UPISurcharge") / 100);
                if (u.get("WBalance").getAsDouble() < amt + sur) return err("Insufficient balance");
                String id = txn("UPI");
                post(u, "WBalance", -amt, "UPI", "UPI transfer to " + pa, id);
                if (sur > 0) post(u, "WBalance", -sur, "UPISurcharge", "UPI surcharge " + id, id);
                addVerifiedUpi(u, pa, payeeName(pa));
                a("upiSends").add(o("ID", seq, "Msrno", msr(u), "TransID", id, "AccountNumber", pa, "Name", payeeName(pa), "Amount", amt,
                        "Surcharge", sur, "status", "Success", "rrn", rrn(id), "AddDate", now(), "loginid", s(u, "USERID")));
                return ok(receiptUrl(id), null);
            }
            case "upisendhistory":
                return list(history(filter("upiSends", mine(u)), req, "status"), "No record found");

            // ---- AEPS, micro ATM, cash deposit, payout ----
            case "aepsbalance":
                return ok("Success", one(o("balance", String.valueOf(u.get("AEPSBalance").getAsDouble()), "Device", s(u, "AEPSDevice"))));
            case "deviceregister": {
                String dev = s(req, "DeviceName");
                if (find("devices", x -> s(x, "Name").equalsIgnoreCase(dev)) == null) return err("Unknown device");
                u.addProperty("AEPSDevice", dev);
                return ok("Device " + dev + " registered", null);
            }
            case "aepstransaction":
                return aepsTxn(u, req);
            case "aepsreport":
                return list(history(filter("aepsTxns", mine(u)), req, "Status"), "No record found");
            case "aepswallethistory":
                return list(history(filter("ledger", r -> mine(u).test(r) && "AEPSBalance".equals(s(r, "Wallet"))), req, null), "No record found");
            case "getpayoutsurcharge":
                return list(a("payoutSurcharge"), "No surcharge set");
            case "aepswithdrwalrequest":
                return aepsWithdraw(u, req);
            case "aepswithdrwalrequesthistory":
                return list(history(filter("aepsWithdrawals", mine(u)), req, "RequestStatus"), "No record found");
            case "cashdepositinitiate":
                return cashInit(u, req);
            case "deposit":
                return cashDeposit(u, req);
            case "cashdeposit":
                return list(history(filter("cashDeposits", mine(u)), req, "status"), "No record found");
            case "getreferenceid": {
                String ref = "MATM" + (++seq);
                a("matm").add(o("ID", seq, "Msrno", msr(u), "RefID", ref, "Amount", 0.0, "TxnType", "", "status", "Pending",
                        "bankrrn", "", "AddDate", now(), "NAME", s(u, "USERNAME"), "LOGINID", s(u, "USERID")));
                return ok("Success", o("partnerId", "PS0001", "apiKey", "stub-" + s(u, "USERID"), "referenceNumber", ref,
                        "subMerchantId", s(u, "USERID"), "merchantCode", s(u, "USERID")));
            }
            case "checkstatusatm":
            case "checkstatusmh": {
                String ref = s(req, "RefID").isEmpty() ? s(req, "RefId") : s(req, "RefID");
                JsonObject t = find("matm", x -> mine(u).test(x) && s(x, "RefID").equals(ref));
                return t == null ? err("Reference not found") : ok(s(t, "status"), one(t));
            }
            case "mahamatmhistory":
                return list(history(filter("matm", mine(u)), req, "status"), "No record found");

            // ---- KYC, services, PAN, loans, offline, support ----
            case "getdoclist":
                return list(a("docTypes"), "No document type");
            case "getkyclist":
                return list(filter("kyc", mine(u)), "No KYC document uploaded");
            case "uploadkyc": {
                JsonObject doc = find("docTypes", x -> s(x, "ID").equals(s(req, "DocID")));
                if (doc == null) return err("Select a document type");
                if (!files.containsKey("Doc1") || ("2".equals(s(doc, "Side")) && !files.containsKey("Doc2")))
                    return err("Document image missing");
                if (s(req, "DocNumber").isEmpty()) return err("Enter the document number");
                JsonObject old = find("kyc", x -> mine(u).test(x) && s(x, "DocID").equals(s(doc, "ID")));
                if (old != null) a("kyc").remove(old);
                a("kyc").add(o("ID", ++seq, "Msrno", msr(u), "DocID", doc.get("ID").getAsInt(), "DocName", s(doc, "Name"),
                        "DocNumber", s(req, "DocNumber"), "DocImage", "kyc_" + seq + "_1.png", "DocImageBack", files.containsKey("Doc2") ? "kyc_" + seq + "_2.png" : "",
                        "IsApproved", false, "IsActive", true, "IsDelete", false, "Status", "Pending", "AddDate", now(), "LastUpdate", now(), "Reason", null));
                return ok(s(doc, "Name") + " uploaded, waiting for approval", null);
            }
            case "servicelist": {
                JsonArray out = new JsonArray();
                for (JsonElement g : a("serviceGroups"))
                    for (JsonElement e : g.getAsJsonObject().getAsJsonArray("Services")) out.add(serviceIcon(g.getAsJsonObject(), e.getAsJsonObject()));
                return ok("Success", out);
            }
            case "servicetypelist": {
                JsonArray out = new JsonArray();
                for (JsonElement e : a("serviceGroups")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonArray icons = new JsonArray();
                    for (JsonElement x : g.getAsJsonArray("Services")) icons.add(serviceIcon(g, x.getAsJsonObject()));
                    out.add(o("ID", g.get("ID"), "Name", s(g, "Name"), "ServiceData", icons.toString()));
                }
                return ok("Success", out);
            }
            case "servicelistpurchase": {
                JsonArray out = new JsonArray();
                for (JsonElement e : a("purchasableServices")) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    int id = x.get("ID").getAsInt();
                    x.addProperty("IsActive", find("purchasedServices", p -> mine(u).test(p) && p.get("ServiceID").getAsInt() == id) != null);
                    out.add(x);
                }
                return ok("Success", out);
            }
            case "purchaseservice": {
                int id = (int) d(req, "ServiceID");
                JsonObject x = find("purchasableServices", p -> p.get("ID").getAsInt() == id);
                if (x == null) return err("Service not found");
                if (find("purchasedServices", p -> mine(u).test(p) && p.get("ServiceID").getAsInt() == id) != null) return err("Service already active");
                double price = x.get("Price").getAsDouble();
                if (u.get("WBalance").getAsDouble() < price) return err("Insufficient balance");
                if (price > 0) post(u, "WBalance", -price, "Service", "Activated " + s(x, "Name"), txn("SV"));
                a("purchasedServices").add(o("Msrno", msr(u), "ServiceID", id));
                return ok(s(x, "Name") + " activated", null);
            }
            case "tokenpurchase": {
                int n = (int) d(req, "NoToken");
                if (n <= 0) return err("Enter number of tokens");
                double price = rate("PanPrice") * n, comm = rate("Pan") * n;
                if (u.get("WBalance").getAsDouble() < price) return err("Insufficient balance");
                String id = txn("PAN");
                post(u, "WBalance", -price, "Pan", n + " PAN " + ("1".equals(s(req, "TokenType")) ? "digital" : "physical") + " coupon(s)", id);
                post(u, "WBalance", comm, "PanCommission", "PAN coupon commission " + id, id);
                a("panTokens").add(o("ID", seq, "Msrno", msr(u), "TransID", id, "NoToken", n, "TokenType", s(req, "TokenType"), "Amount", price, "AddDate", now()));
                return ok(n + " PAN coupon(s) purchased. Transaction ID: " + id, null);
            }
            case "loanreport":
                return list(history(filter("loans", l -> l.get("MSRNO").getAsInt() == msr(u)), req, "Status"), "No loan found");
            case "loanmember": {
                if (s(req, "Name").isEmpty() || !s(req, "Mobile").matches("\\d{10}")) return err("Enter name and a valid mobile number");
                if (!files.containsKey("Doc1")) return err("Document image missing");
                double amt = d(req, "MaxAmount") > 0 ? d(req, "MaxAmount") : d(req, "MinAMount");
                int app = (int) ++seq;
                a("loans").add(o("MSRNO", msr(u), "ACCOUNT_STATUS", "Applied", "Status", "Pending", "LoanAccountNo", "", "LOANAMT", amt, "INTEREST_AMOUNT", 0.0,
                        "RECEIVEDINTEREST", 0.0, "RECEIVEDPRINCIPAL", 0.0, "APPLICATIONID", app, "LOAN_GIVEN_DATE", "", "Name", s(req, "Name"),
                        "LOAN_DISBURSEMENT_ID", 0, "Tenure", 12, "FirmName", s(req, "FirmName"), "Mobile", s(req, "Mobile"), "AddDate", now()));
                return ok("Loan application submitted. Application No: " + app, null);
            }
            case "payemi":
                return emis(u, req);
            case "getofflineformlist": {
                JsonArray out = new JsonArray();
                for (JsonElement e : a("offlineForms")) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    f.remove("Fields");
                    out.add(f);
                }
                return list(out, "No form");
            }
            case "getofflineformdata": {
                JsonObject f = find("offlineForms", x -> s(x, "ID").equals(s(req, "FormID")));
                return f == null ? err("Form not found") : list(f.getAsJsonArray("Fields"), "No field");
            }
            case "addcomplain": {
                if (s(req, "Message").isEmpty()) return err("Enter your complaint");
                int sid = (int) d(req, "ServiceID");
                String name = "";
                for (JsonElement g : a("serviceGroups"))
                    for (JsonElement e : g.getAsJsonObject().getAsJsonArray("Services"))
                        if (e.getAsJsonObject().get("ID").getAsInt() == sid) name = s(e.getAsJsonObject(), "Name");
                if (name.isEmpty()) return err("Select a service");
                JsonObject t = addTicket(u, sid, s(req, "Message"), name);
                return ok("Complaint registered. Ticket ID: " + s(t, "ID"), null);
            }
            case "complainlist":
                return list(history(filter("tickets", mine(u)), req, "Status"), "No complaint");
            default:
                return err("Unknown method " + s(req, "MethodName"));
        }
    }

    private static JsonArray one(JsonObject x) {
        JsonArray arr = new JsonArray();
        arr.add(x);
        return arr;
    }

    private double rate(String key) {
        return db.getAsJsonObject("commissionRates").get(key).getAsDouble();
    }

    private String roleName(int id) {
        JsonObject r = find("roles", x -> x.get("ID").getAsInt() == id);
        return r == null ? "" : s(r, "Name");
    }

    private String packageName(JsonObject u) {
        JsonObject p = find("packages", x -> x.get("ID").getAsInt() == u.get("PackageId").getAsInt());
        return p == null ? "" : s(p, "Name");
    }

    private String bankByIfsc(String ifsc) {
        String pre = ifsc.length() >= 4 ? ifsc.substring(0, 4).toUpperCase(Locale.ROOT) : "";
        JsonObject b = find("banks", x -> s(x, "IFSC").startsWith(pre));
        return b == null ? "Bank" : s(b, "Name");
    }

    private static String payeeName(String pa) {
        return NAMES[hash(pa) % NAMES.length];
    }

    private static String rrn(String id) {
        return String.format("%012d", Math.abs((long) id.hashCode()) * 37 % 1000000000000L);
    }

    private static String genPassword(String seed) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        long h = Math.abs((long) seed.hashCode()) + 7919;
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt((int) (h % chars.length())));
            h = h * 31 + 17;
            h = Math.abs(h);
        }
        return sb.toString();
    }

    private static String queryParam(String uri, String key) {
        int q = uri.indexOf('?');
        if (q < 0) return "";
        return BackendServer.parseForm(uri.substring(q + 1)).getOrDefault(key, "");
    }

    private void addVerifiedUpi(JsonObject u, String pa, String name) {
        if (find("upiVerified", x -> mine(u).test(x) && s(x, "account_number").equalsIgnoreCase(pa)) == null)
            a("upiVerified").add(o("Msrno", msr(u), "account_number", pa, "name", name, "AddDate", now()));
    }

    private JsonObject addTicket(JsonObject u, int sid, String msg, String serviceName) {
        JsonObject t = o("ID", ++seq, "ServiceID", sid, "Msrno", msr(u), "Message", msg, "IsApprove", false, "IsActive", true,
                "IsDelete", false, "AddDate", now(), "StatusUpdateDate", now(), "ServiceName", serviceName, "Status", "Open");
        a("tickets").add(t);
        return t;
    }

    private static JsonObject serviceIcon(JsonObject group, JsonObject sv) {
        return o("ID", sv.get("ID").getAsInt(), "Name", s(sv, "Name"), "SectionType", group.get("ID").getAsInt(), "IsActive", true,
                "OnTime", 0, "OffTime", 24, "UserID", 0, "URL", "", "Price", 0, "Image", s(sv, "Image"), "ICON", s(sv, "Image"),
                "OrderBy", sv.get("ID").getAsInt(), "IsNew", false, "IsComming", false, "Onoff", true, "Reason", "",
                "CreatedDate", "2023-01-01 10:00:00", "UpdateDate", "2023-01-01 10:00:00", "ServiceName", s(sv, "ServiceName"),
                "ActiveOrNot", 1);
    }

    private JsonObject signup(JsonObject req, JsonObject parent) {
        String mob = s(req, "Mobile");
        if (!mob.matches("\\d{10}")) return err("Enter a valid 10 digit mobile number");
        if (user(mob) != null) return err("Mobile number already registered");
        if (s(req, "Name").isEmpty() || !s(req, "Email").contains("@")) return err("Enter name and a valid email");
        int role = (int) d(req, "RoleID");
        if (find("roles", r -> r.get("ID").getAsInt() == role) == null) return err("Select a member type");
        JsonObject p = null;
        if (!s(req, "msrno").isEmpty()) p = user(s(req, "msrno"));
        if (p == null && parent != null) p = parent;
        int msrno = (int) ++seq;
        String pass = genPassword(mob), pin = String.format("%04d", hash(mob) % 10000);
        JsonObject x = o("Msrno", msrno, "USERID", "SP" + msrno, "MOBILENUMBER", mob, "Password", pass, "LoginPin", pin,
                "USERNAME", s(req, "Name"), "Email", s(req, "Email"), "ShopName", s(req, "ShopName"), "RoleID", role,
                "USERTYPE", String.valueOf(role), "PackageId", d(req, "PackageID") > 0 ? (int) d(req, "PackageID") : 1,
                "ParentMsrno", p == null ? 0 : msr(p), "WBalance", 0.0, "AEPSBalance", 0.0, "Pan", s(req, "Pan"),
                "Aadhar", s(req, "Aadhar"), "Address", s(req, "Address"), "DOB", s(req, "DOB"), "Gender", s(req, "Gender"),
                "CityName", s(req, "CityName"), "StateID", s(req, "StateID"), "PinCode", s(req, "Pin"), "IsKycApproved", false,
                "ActiveProfile", true, "ProfileAmount", 0, "IsSystemOn", true, "IsActive", true, "kycmessage", "Upload your KYC documents",
                "userimage", "", "Adddate", now(), "DeviceID", "", "AEPSDevice", "", "Token", "", "UPIID", "", "UPIName", "");
        a("users").add(x);
        return ok("Registration successful. Login ID: " + mob + " Password: " + pass + " PIN: " + pin, null);
    }

    private JsonObject operatorOf(String idOrCode) {
        return find("operators", p -> s(p, "ID").equals(idOrCode) || s(p, "OperatorCode").equalsIgnoreCase(idOrCode));
    }

    private JsonObject billFetch(JsonObject req) {
        boolean bbps = !req.has("Number");
        String num = bbps ? s(req, "Optional1") : s(req, "Number");
        JsonObject op = bbps ? find("bbpsOperators", p -> s(p, "ID").equals(s(req, "OperatorID"))) : operatorOf(s(req, "OperatorID"));
        if (op == null) return o("status", "Operator Not Available", "statuscode", "ERR", "ResponseCode", "999");
        String opName = bbps ? s(op, "Name") : s(op, "OperatorName");
        if (num.length() < 5) {
            JsonObject r = o("status", bbps ? "Invalid consumer number" : "1", "statuscode", "ERR", "ResponseCode", "001", "tel", num, "operator", opName);
            r.add("records", one(o("status", "0", "desc", "Invalid consumer number " + num)));
            return r;
        }
        int h = hash(num);
        String amount = String.valueOf(200 + h % 2800), name = NAMES[h % NAMES.length];
        LocalDate billDate = LocalDate.now().minusDays(h % 20), due = billDate.plusDays(15);
        db.add("bill:" + num, new JsonPrimitive(amount));
        JsonObject r = o("status", bbps ? "Bill fetched: " + name + ", due " + amount : "1", "statuscode", "TXN", "ResponseCode", "000", "tel", num, "operator", opName,
                "customername", name, "dueamount", amount, "billdate", billDate.toString(), "duedate", due.toString(), "billnumber", "B" + h);
        r.add("records", one(o("status", "1", "CustomerName", name, "Billamount", amount, "Netamount", amount,
                "Billdate", billDate.toString(), "Duedate", due.toString(), "desc", "Bill fetched")));
        return r;
    }

    private JsonObject charge(JsonObject u, JsonObject type, String opName, String number, double amt, String serviceName) {
        double sur = type.get("Surcharge").getAsDouble(), comm = r2(amt * type.get("Commission").getAsDouble() / 100);
        if (amt <= 0) return err("Enter a valid amount");
        if (u.get("WBalance").getAsDouble() < amt + sur) return err("Insufficient balance");
        String id = txn("RC");
        post(u, "WBalance", -amt, "Recharge", serviceName + " " + opName + " " + number, id);
        if (sur > 0) post(u, "WBalance", -sur, "RechargeSurcharge", "Surcharge " + id, id);
        if (comm > 0) post(u, "WBalance", comm, "RechargeCommission", "Commission " + id, id);
        String msg = serviceName + " of " + amt + " for " + number + " successful";
        a("recharges").add(o("ID", seq, "Msrno", msr(u), "TransID", id, "mobileno", number, "Amount", amt, "OPERATORNAME", opName,
                "SERVICENAME", serviceName, "SERVICEID", s(type, "ID"), "status", "Success", "apimessage", msg, "DisputeStatus", "Dispute",
                "Commission", comm, "Surcharge", sur, "OperatorRef", rrn(id), "AddDate", now()));
        return ok("Transaction successful", o("Status", "0", "Message", msg, "TransactionID", id, "Balance", u.get("WBalance").getAsDouble()));
    }

    private JsonObject recharge(JsonObject u, JsonObject req) {
        JsonObject op = operatorOf(s(req, "Operator"));
        if (op == null) return err("Select a valid operator");
        JsonObject type = find("serviceTypes", t -> t.get("ID").getAsInt() == op.get("ServiceTypeID").getAsInt());
        String num = s(req, "Number");
        int st = op.get("ServiceTypeID").getAsInt();
        if ((st == 1 || st == 4) ? !num.matches("\\d{10}") : num.length() < 5) return err("Invalid number " + num);
        JsonObject answer = charge(u, type, s(op, "OperatorName"), num, d(req, "Amount"), s(type, "Name"));
        JsonArray done = a("recharges");
        if (s(answer, "statuscode").equals("TXN")) done.get(done.size() - 1).getAsJsonObject().addProperty("Circle", s(req, "Circle"));
        return answer;
    }

    private JsonObject payBill(JsonObject u, JsonObject req) {
        JsonObject op = find("bbpsOperators", p -> s(p, "ID").equals(s(req, "OperatorID")));
        if (op == null) return err("Select a valid operator");
        String num = s(req, "Optional1");
        if (num.length() < 5) return err("Invalid consumer number");
        JsonObject type = find("serviceTypes", t -> t.get("ID").getAsInt() == 40);
        return charge(u, type, s(op, "Name"), num, d(req, "Amount"), s(op, "ServiceName"));
    }

    private JsonObject sendMoney(JsonObject u, JsonObject req) {
        if (!s(u, "LoginPin").equals(s(req, "TransactionPassword"))) return err("Invalid transaction PIN");
        JsonObject snd = find("senders", x -> s(x, "MOBILE").equals(s(req, "CustomerMobile")));
        if (snd == null) return err("Sender not registered");
        JsonObject b = find("beneficiaries", x -> s(x, "ID").equals(s(req, "BenID")) && s(x, "SenderMobile").equals(s(snd, "MOBILE")));
        if (b == null) return err("Beneficiary not found");
        double amt = d(req, "amount"), sur = -1;
        for (JsonElement e : a("dmtSurcharge")) {
            JsonObject sl = e.getAsJsonObject();
            if (amt >= sl.get("startval").getAsDouble() && amt <= sl.get("endval").getAsDouble())
                sur = sl.get("isFlat").getAsBoolean() ? sl.get("surcharge").getAsDouble() : r2(amt * sl.get("surcharge").getAsDouble() / 100);
        }
        if (sur < 0) return err("Amount must be between 100 and 5000");
        if (amt > snd.get("Limit").getAsDouble()) return err("Sender monthly limit exceeded");
        if (u.get("WBalance").getAsDouble() < amt + sur) return err("Insufficient balance");
        String id = txn("DMT");
        post(u, "WBalance", -amt, "DMT", "Money transfer to " + s(b, "AccountNumber"), id);
        post(u, "WBalance", -sur, "DMTSurcharge", "Money transfer surcharge " + id, id);
        snd.addProperty("Limit", r2(snd.get("Limit").getAsDouble() - amt));
        a("transfers").add(o("ID", seq, "Msrno", msr(u), "msrno", msr(u), "TransID", id, "number", s(b, "AccountNumber"), "ifsc", s(b, "ifsc"),
                "bank_name", s(b, "BankName"), "BeneName", s(b, "Name"), "SenderMobile", s(snd, "MOBILE"), "Amount", amt, "Surcharge", sur,
                "FinalAmount", r2(amt + sur), "status", "Success", "rrn", rrn(id), "reference_number", id, "AddDate", now(),
                "NAME", s(u, "USERNAME"), "LOGINID", s(u, "USERID")));
        return ok(receiptUrl(id), null);
    }

    private JsonObject profit(JsonObject u, JsonObject req) {
        LocalDate day = parseDate(s(req, "ToDate"));
        if (day == null) day = LocalDate.now();
        Map<String, Double> sum = new java.util.HashMap<>();
        double after = 0;
        for (JsonElement e : filter("ledger", mine(u))) {
            JsonObject r = e.getAsJsonObject();
            LocalDate d = parseDate(s(r, "AddDate"));
            if ("WBalance".equals(s(r, "Wallet")) && d != null && !d.isBefore(day)) after += r.get("Signed").getAsDouble();
            if (day.equals(d)) sum.merge(s(r, "Cat"), r.get("Amount").getAsDouble(), Double::sum);
        }
        JsonObject data = new JsonObject();
        for (String k : new String[]{"FundAdd", "AEPSToMainWallet", "Recharge", "RechargeCommission", "DMT", "DMTSurcharge", "Payout",
                "PayoutSurcharge", "AEPS", "AEPSCommission", "MATM", "MATMCommission", "AadharPay", "AadharPaySurcharge", "UPI",
                "UPISurcharge", "Pan", "PanCommission"})
            data.addProperty(k, String.valueOf(r2(sum.getOrDefault(k, 0.0))));
        data.addProperty("OpeningBalance", String.valueOf(r2(u.get("WBalance").getAsDouble() - after)));
        data.addProperty("MainWallet", String.valueOf(u.get("WBalance").getAsDouble()));
        data.addProperty("AEPSMainWallet", String.valueOf(u.get("AEPSBalance").getAsDouble()));
        return ok("Profit report for " + day, data);
    }

    private JsonObject aepsTxn(JsonObject u, JsonObject req) {
        String type = s(req, "TxnType").toUpperCase(Locale.ROOT);
        double amt = "CW".equals(type) || "AP".equals(type) ? d(req, "Amount") : 0;
        if (!s(req, "AadharNo").matches("\\d{12}")) return err("Enter a valid Aadhaar number");
        if (!java.util.Arrays.asList("CW", "BE", "MS", "AP").contains(type)) return err("Unknown transaction type");
        if (("CW".equals(type) || "AP".equals(type)) && (amt < 100 || amt > 10000)) return err("Amount must be between 100 and 10000");
        String id = txn("AEPS");
        double comm = 0;
        if ("CW".equals(type)) {
            comm = r2(amt * rate("AEPS") / 100);
            post(u, "AEPSBalance", amt, "AEPS", "AEPS cash withdrawal " + id, id);
            post(u, "AEPSBalance", comm, "AEPSCommission", "AEPS commission " + id, id);
        } else if ("AP".equals(type)) {
            double sur = r2(amt * rate("AadharPaySurcharge") / 100);
            post(u, "AEPSBalance", amt, "AadharPay", "Aadhaar Pay " + id, id);
            post(u, "AEPSBalance", -sur, "AadharPaySurcharge", "Aadhaar Pay surcharge " + id, id);
        }
        String masked = "XXXXXXXX" + s(req, "AadharNo").substring(8), message = "Transaction successful";
        if ("MS".equals(type)) {
            // The account's last five debits through AEPS, newest first.
            List<String> lines = new ArrayList<>();
            for (JsonElement e : a("aepsTxns")) {
                JsonObject x = e.getAsJsonObject();
                if (s(x, "adhaarnumber").equals(masked) && s(x, "BankName").equals(s(req, "BankName")) && x.get("Amount").getAsDouble() > 0)
                    lines.add(0, s(x, "AddDate") + " " + s(x, "transcationtype") + " Dr " + x.get("Amount").getAsDouble());
            }
            message = lines.isEmpty() ? "No transactions" : String.join("\n", lines.subList(0, Math.min(5, lines.size())));
        }
        JsonObject t = o("ID", seq, "Msrno", msr(u), "Amount", amt, "Commission", comm, "mobilenumber", s(req, "MobileNo"),
                "adhaarnumber", masked, "transcationtype", type, "Member Name", s(u, "USERNAME"), "MemberID", s(u, "USERID"),
                "Status", "Success", "message", message, "AddDate", now(), "bankrrn", rrn(id), "referenceno", id,
                "BankName", s(req, "BankName"), "balance", String.valueOf(5000 + hash(s(req, "AadharNo")) % 50000));
        a("aepsTxns").add(t);
        return ok("Transaction successful", one(t));
    }

    private JsonObject aepsWithdraw(JsonObject u, JsonObject req) {
        double amt = d(req, "Amount");
        boolean wallet = "Wallet".equalsIgnoreCase(s(req, "AepsWithdrwalType"));
        if (amt <= 0) return err("Enter a valid amount");
        double sur = 0;
        JsonObject bank = null;
        if (!wallet) {
            bank = find("bankAccounts", b -> mine(u).test(b) && (s(b, "ID").equals(s(req, "BankID")) || s(b, "AccountNumber").equals(s(req, "Accountno"))));
            if (bank == null) return err("Add a bank account first");
            for (JsonElement e : a("payoutSurcharge"))
                if (s(e.getAsJsonObject(), "type").equalsIgnoreCase(s(req, "TransactionMode"))) sur = e.getAsJsonObject().get("amount").getAsDouble();
            if (sur == 0 && !"".equals(s(req, "TransactionMode"))) sur = a("payoutSurcharge").get(0).getAsJsonObject().get("amount").getAsDouble();
        }
        if (u.get("AEPSBalance").getAsDouble() < amt + sur) return err("Insufficient AEPS balance");
        String id = txn("PO");
        if (wallet) {
            post(u, "AEPSBalance", -amt, "AEPSToMainWallet", "Moved to main wallet", id);
            post(u, "WBalance", amt, "AEPSToMainWallet", "Received from AEPS wallet", id);
        } else {
            post(u, "AEPSBalance", -amt, "Payout", "Payout to " + s(bank, "AccountNumber"), id);
            if (sur > 0) post(u, "AEPSBalance", -sur, "PayoutSurcharge", "Payout surcharge " + id, id);
        }
        a("aepsWithdrawals").add(o("ID", seq, "Msrno", msr(u), "Amount", amt, "RequestID", id, "RequestStatus", wallet ? "Approved" : "Success",
                "TransactionID", id, "TransID", id, "PaidDate", now(), "RequestDate", now(), "AddDate", now(), "Charge", sur, "NAME", s(u, "USERNAME"),
                "LOGINID", s(u, "USERID"), "BTNCOLOR", "#388E3C", "rrn", rrn(id), "AEPSApproveAmount", amt,
                "TotalAepsBalance", u.get("AEPSBalance").getAsDouble(), "Type", wallet ? "Wallet" : "Bank", "Remark", s(req, "Remark")));
        return wallet ? ok(amt + " moved to the main wallet. Transaction ID: " + id, null) : ok(receiptUrl(id), null);
    }

    private JsonObject cashInit(JsonObject u, JsonObject req) {
        double amt = d(req, "Amount");
        String mob = s(req, "MobileNo"), acc = s(req, "AccountNumber");
        String bad = !mob.matches("\\d{10}") || acc.length() < 6 ? "Enter mobile and account number" : amt < 100 ? "Minimum amount is 100"
                : u.get("AEPSBalance").getAsDouble() < amt ? "Insufficient AEPS balance" : null;
        if (bad != null) return o("status", bad, "statuscode", "ERR", "message", bad);
        String ref = "CD" + (++seq), otp = String.format("%06d", (hash(ref + mob) * 13 + 271828) % 1000000);
        a("cashPending").add(o("Msrno", msr(u), "merchanttxnid", ref, "onetimetoken", "OTT" + seq, "txnreferenceno", "TR" + seq,
                "OTP", otp, "MobileNo", mob, "AccountNumber", acc, "Amount", amt));
        return o("status", "true", "statuscode", "TXN", "message", "OTP " + otp + " sent to customer mobile " + mob,
                "merchanttxnid", ref, "onetimetoken", "OTT" + seq, "txnreferenceno", "TR" + seq);
    }

    private JsonObject cashDeposit(JsonObject u, JsonObject req) {
        JsonObject p = find("cashPending", x -> mine(u).test(x) && s(x, "merchanttxnid").equals(s(req, "merchanttxnid")));
        if (p == null || !s(p, "onetimetoken").equals(s(req, "onetimetoken"))) return o("status", "Invalid or expired request", "statuscode", "ERR");
        if (!s(p, "OTP").equals(s(req, "OTP"))) return o("status", "Invalid OTP", "statuscode", "ERR");
        double amt = p.get("Amount").getAsDouble();
        if (u.get("AEPSBalance").getAsDouble() < amt) return o("status", "Insufficient AEPS balance", "statuscode", "ERR");
        a("cashPending").remove(p);
        String id = s(p, "merchanttxnid");
        post(u, "AEPSBalance", -amt, "CashDeposit", "Cash deposit to " + s(p, "AccountNumber"), id);
        post(u, "AEPSBalance", r2(amt * rate("AEPS") / 100), "AEPSCommission", "Cash deposit commission " + id, id);
        JsonObject rec = o("ID", seq, "Msrno", msr(u), "accountnumber", s(p, "AccountNumber"), "mobilenumber", s(p, "MobileNo"), "Amount", amt,
                "bankrrn", rrn(id), "ackno", "ACK" + id, "status", "Approved", "AddDate", now(), "NAME", s(u, "USERNAME"), "LOGINID", s(u, "USERID"));
        a("cashDeposits").add(rec);
        return o("status", "true", "statuscode", "TXN", "message", "Cash deposit successful", "ackno", "ACK" + id, "bankrrn", rrn(id),
                "mobile", s(p, "MobileNo"), "amount", String.valueOf(amt), "datetime", now());
    }

    private JsonObject emis(JsonObject u, JsonObject req) {
        JsonObject l = find("loans", x -> x.get("MSRNO").getAsInt() == msr(u)
                && (s(x, "APPLICATIONID").equals(s(req, "ApplicationNumber")) || s(x, "LoanAccountNo").equals(s(req, "ApplicationNumber"))));
        if (l == null) return err("Application not found");
        int n = l.get("Tenure").getAsInt();
        double principal = l.get("LOANAMT").getAsDouble(), interest = l.get("INTEREST_AMOUNT").getAsDouble();
        double paid = l.get("RECEIVEDPRINCIPAL").getAsDouble(), per = r2(principal / n), intPer = r2(interest / n);
        LocalDate start = parseDate(s(l, "LOAN_GIVEN_DATE"));
        JsonArray out = new JsonArray();
        double left = principal;
        for (int i = 1; i <= n; i++) {
            left = r2(left - per);
            boolean isPaid = per * i <= paid + 0.01;
            out.add(o("ReceiptNo", isPaid ? "EMI" + l.get("APPLICATIONID").getAsInt() + "-" + i : "Due", "Amount", r2(per + intPer),
                    "Principal", per, "Interest", intPer, "Penalty", 0.0, "OSPrincipal", Math.max(0, left),
                    "DueDate", start == null ? "" : start.plusMonths(i).toString(), "Status", isPaid ? "Paid" : "Due"));
        }
        return list(out, "No EMI");
    }

    /** FCM legacy send: one result per target; a target must be a token the app registered (gettoken). */
    synchronized JsonObject fcmSend(JsonObject msg) {
        // Unlike FCM, which also accepts a topic such as "/topics/news" or a notification key in
        // "to", this stub matches each target only against tokens stored through gettoken, so such
        // a target is answered with NotRegistered.
        List<String> targets = new ArrayList<>();
        if (msg.has("to")) targets.add(s(msg, "to"));
        // Legacy FCM refuses a request with more than 1000 registration_ids; this stub takes any
        // number of them.
        if (msg.has("registration_ids")) for (JsonElement e : msg.getAsJsonArray("registration_ids")) targets.add(e.getAsString());
        JsonObject note = msg.has("notification") ? msg.getAsJsonObject("notification") : msg.has("data") ? msg.getAsJsonObject("data") : new JsonObject();
        int ok = 0, fail = 0;
        JsonArray results = new JsonArray();
        for (String t : targets) {
            boolean known = false;
            for (JsonElement e : a("fcmTokens")) known |= e.getAsString().equals(t);
            if (t.isEmpty() || !known) {
                fail++;
                results.add(o("error", t.isEmpty() ? "MissingRegistration" : "NotRegistered"));
                continue;
            }
            ok++;
            results.add(o("message_id", "0:" + (++seq) + "%stub"));
            // Unlike FCM, nothing reaches a device here. The message is only recorded in fcmSent
            // and, for each user whose Token matches, as a notifications row that getnotification
            // lists later.
            a("fcmSent").add(o("to", t, "title", s(note, "title"), "body", s(note, "body"), "image", s(note, "image")));
            for (JsonElement e : filter("users", x -> t.equals(s(x, "Token"))))
                a("notifications").add(o("ID", ++seq, "Msrno", msr(e.getAsJsonObject()), "Name", s(note, "title"), "Description", s(note, "body"),
                        "Image", s(note, "image"), "AddDate", now()));
        }
        if (targets.isEmpty()) {
            fail = 1;
            results.add(o("error", "MissingRegistration"));
        }
        // canonical_ids is fixed at 0 here, whereas FCM reports how many targets have a newer
        // canonical token.
        JsonObject r = o("multicast_id", ++seq, "success", ok, "failure", fail, "canonical_ids", 0);
        r.add("results", results);
        return r;
    }

    /** HTML receipt for GET .../BillReceipt.aspx?TransID=... (any path containing "Receipt"). */
    synchronized String receipt(String path, Map<String, String> query) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (!lower.contains("receipt") && !lower.contains("recipt") && !lower.contains("matm")) return null;
        String id = query.getOrDefault("TransID", query.getOrDefault("GUID", query.getOrDefault("ID", "")));
        for (String key : new String[]{"recharges", "transfers", "upiSends", "aepsWithdrawals", "matm", "aepsTxns"}) {
            JsonObject r = find(key, x -> id.equals(s(x, "TransID")) || id.equals(s(x, "RefID")) || id.equals(s(x, "referenceno")));
            if (r == null) continue;
            StringBuilder sb = new StringBuilder("<html><body><h2>").append(s(db.getAsJsonObject("company"), "Name"))
                    .append("</h2><h3>Transaction Receipt</h3><table border='1'>");
            for (Map.Entry<String, JsonElement> e : r.entrySet())
                if (!e.getKey().equalsIgnoreCase("Msrno")) sb.append("<tr><td>").append(e.getKey()).append("</td><td>")
                        .append(e.getValue().isJsonNull() ? "" : e.getValue().getAsString()).append("</td></tr>");
            return sb.append("</table></body></html>").toString();
        }
        return "<html><body><h3>Transaction " + id + " not found</h3></body></html>";
    }
}
