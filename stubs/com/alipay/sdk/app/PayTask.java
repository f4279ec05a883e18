// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), a billing service no registry
// serves. It charges nothing: every payment answers unpaid (resultStatus "6001", cancelled), unless a
// test itself has called setResultStatusForTest. It records the order string it was given.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static String testResultStatus;
    private static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers with resultStatus, result and memo, as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            status = testResultStatus != null ? testResultStatus : UNPAID;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "payment not made");
        return result;
    }

    /** For tests only: the resultStatus later payments answer with ("9000" paid); null restores unpaid. */
    public static synchronized void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public static synchronized String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
