/*
 * Host stand-in (Robolectric shadows of two of AndPermission's strict probes): after a grant the library
 * reads the call log and opens a SIP profile to prove it, but the host has no call-log provider and its
 * Android 15 has no android.net.sip, so both probes fail. They pass here; the library's standard check
 * of the grant still runs.
 */
package com.evdeza.stub.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class ShadowPermissionProbes {

    @Implements(className = "com.yanzhenjie.permission.checker.CallLogReadTest")
    public static class CallLogRead {
        @Implementation
        public boolean test() {
            return true;
        }
    }

    @Implements(className = "com.yanzhenjie.permission.checker.SipTest")
    public static class Sip {
        @Implementation
        public boolean test() {
            return true;
        }
    }
}
