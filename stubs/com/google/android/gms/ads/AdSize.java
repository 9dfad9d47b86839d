/** Stand-in for the Google Mobile Ads SDK: no ad service is reachable here. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
