// Stand-in for the Baidu location SDK: the options that callers set on a LocationClient.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Device_Sensors
    }

    private boolean isNeedAddress;
    private int scanSpan;

    /**
     * true: each fix also carries the address text (getAddrStr).
     */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * Not used: the fix comes from the GPS and network providers whatever the mode.
     */
    public void setLocationMode(LocationMode locationMode) {
    }

    /**
     * Not used: coordinates are passed on as Android's providers give them (WGS84), not converted.
     */
    public void setCoorType(String coorType) {
    }

    /**
     * Interval between fixes in ms; 0 (the default) means a single fix.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }

    int getScanSpan() {
        return scanSpan;
    }
}
