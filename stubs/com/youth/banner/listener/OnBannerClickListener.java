/*
 * Stand-in for the banner library's click listener: OnBannerClick receives the clicked item's
 * position, counted from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
