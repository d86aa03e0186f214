// Facebook Audience Network SDK stand-in (ad services are not rebuilt): any ad.
package com.facebook.ads;

public interface Ad {
}
