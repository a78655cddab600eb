// Stand-in for the ad library: where a banner is attached.
package com.ad.libad;

public enum TypeAttachBanner { TYPE_CONTENT_VIEW }
