package com.aldenex.xiaoge.bean;

import java.util.Map;

/**
 * Result of Alipay's PayTask.payV2. The map holds the keys resultStatus, result and memo;
 * resultStatus "9000" means the payment succeeded.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
