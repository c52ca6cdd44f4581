// Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads SDK): the reward a
// watched video grants. The stand-in video never plays, so none is ever made.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
