// Stand-in for the maker's banner ad (com.fwlst.lib_base.ui), an ad service that is not rebuilt:
// it shows no ad and takes no room.
package com.fwlst.lib_base.ui

import androidx.compose.runtime.Composable

@Composable
fun BannerAdView() {
}
