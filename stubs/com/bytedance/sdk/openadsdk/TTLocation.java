// Stand-in for the ad SDK's TTLocation.
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
