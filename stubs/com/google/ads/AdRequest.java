// Stand-in for the old AdMob ad request (com.google.ads): carries nothing.
package com.google.ads;

public class AdRequest {
}
