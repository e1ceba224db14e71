// Stand-in for the Baidu location SDK: the listener that LocationClient hands each fix to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    /**
     * Called on the main thread with every fix.
     */
    public abstract void onReceiveLocation(BDLocation location);

    /**
     * Wi-Fi hotspot news. Android's location providers give none, so this is never called here.
     */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
