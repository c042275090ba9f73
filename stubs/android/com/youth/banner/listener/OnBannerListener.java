// Plain stand-in of youth-banner's OnBannerListener for this app: told which page of the Banner was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
