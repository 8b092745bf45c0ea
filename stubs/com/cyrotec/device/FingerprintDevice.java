// Stand-in for the fingerprint reader (the RD-service capture of a Morpho, Mantra, Startek or
// Secugen device) that the AEPS screens need; no reader can be attached here. It builds the
// capture record (PID data) from the request itself: the selected device, the customer's Aadhaar
// number and the capture time.
package com.cyrotec.device;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * capture answers like an RD service: errCode 0 with the PID XML, or an error code and text.
 */
public final class FingerprintDevice {

    /** RD-service code for "device not ready". */
    public static final int ERR_DEVICE_NOT_READY = 720;

    /** One capture: errCode 0 means captured and pidData holds the PID XML. */
    public static final class Capture {
        public final int errCode;
        public final String errInfo;
        public final String pidData;

        Capture(int errCode, String errInfo, String pidData) {
            this.errCode = errCode;
            this.errInfo = errInfo;
            this.pidData = pidData;
        }
    }

    private FingerprintDevice() {
    }

    /**
     * Captures a finger on deviceName for the customer aadharNo. Without a selected device the
     * capture fails as a real RD service does when no reader is ready.
     */
    public static Capture capture(String deviceName, String aadharNo) {
        if (deviceName == null || deviceName.trim().isEmpty()) {
            return new Capture(ERR_DEVICE_NOT_READY, "Device not ready", null);
        }
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        String data = Base64.encodeToString(sha256(deviceName + "|" + aadharNo + "|" + ts), Base64.NO_WRAP);
        String pid = "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"1\" fType=\"0\" nmPoints=\"30\" qScore=\"70\"/>"
                + "<DeviceInfo dpId=\"" + deviceName + "\" rdsId=\"STANDIN.RD\" rdsVer=\"1.0\" mi=\"" + deviceName + "\"/>"
                + "<Data type=\"X\" ts=\"" + ts + "\">" + data + "</Data>"
                + "</PidData>";
        return new Capture(0, "Capture Success", pid);
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
